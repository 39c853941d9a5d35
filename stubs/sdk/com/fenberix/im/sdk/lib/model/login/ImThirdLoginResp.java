/*
 * Stand-in for the voice SDK's third-party login reply (voice service stand-in, see README).
 */
package com.fenberix.im.sdk.lib.model.login;

public class ImThirdLoginResp {
    private final int result;
    private final String describe;
    private final Long openId;

    public ImThirdLoginResp(int result, String describe, Long openId) {
        this.result = result;
        this.describe = describe;
        this.openId = openId;
    }

    public int getResult() {
        return result;
    }

    public String getDescribe() {
        return describe;
    }

    public Long getOpenId() {
        return openId;
    }
}
