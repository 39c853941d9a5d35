/*
 * Stand-in for the voice SDK's reconnect notice (voice service stand-in, see README).
 */
package com.fenberix.im.sdk.lib.model.login;

public class ReconnectNotify {
    private final Long userId;

    public ReconnectNotify(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }
}
