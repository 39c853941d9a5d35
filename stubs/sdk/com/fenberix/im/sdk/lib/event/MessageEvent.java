/*
 * Stand-in for the voice SDK's event: a MessageType code and its reply (voice service stand-in, see README).
 */
package com.fenberix.im.sdk.lib.event;

public class MessageEvent {
    private final int bCode;
    private final RespInfo message;

    public MessageEvent(int bCode, RespInfo message) {
        this.bCode = bCode;
        this.message = message;
    }

    public int getbCode() {
        return bCode;
    }

    public RespInfo getMessage() {
        return message;
    }
}
