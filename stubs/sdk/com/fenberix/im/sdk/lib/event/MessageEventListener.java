/*
 * Stand-in for the voice SDK's event listener (voice service stand-in, see README).
 */
package com.fenberix.im.sdk.lib.event;

public interface MessageEventListener {
    void handleMessageEvent(MessageEvent event);
}
