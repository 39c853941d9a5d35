/*
 * Stand-in for the voice SDK's channel message reply (voice service stand-in, see README).
 */
package com.fenberix.im.sdk.lib.model.channel;

/**
 * Holds four strings set at construction and returns them unchanged.
 */
public class ImChannelSendMsgResp {
    private final String msg;
    private final String url;
    private final String expand;
    private final String textMsg;

    public ImChannelSendMsgResp(String msg, String url, String expand, String textMsg) {
        this.msg = msg;
        this.url = url;
        this.expand = expand;
        this.textMsg = textMsg;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public String getExpand() {
        return expand;
    }

    public String getTextMsg() {
        return textMsg;
    }
}
