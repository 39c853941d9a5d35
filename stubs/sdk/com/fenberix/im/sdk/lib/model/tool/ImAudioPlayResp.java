/*
 * Stand-in for the voice SDK's playback reply (voice service stand-in, see README).
 */
package com.fenberix.im.sdk.lib.model.tool;

public class ImAudioPlayResp {
    private final int result;
    private final String describe;

    public ImAudioPlayResp(int result, String describe) {
        this.result = result;
        this.describe = describe;
    }

    public int getResult() {
        return result;
    }

    public String getDescribe() {
        return describe;
    }
}
