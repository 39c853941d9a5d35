/*
 * Stand-in for the voice SDK's speech recognition reply (voice service stand-in, see README).
 */
package com.fenberix.im.sdk.lib.model.tool;

public class ImAudioRecognizeResp {
    private final String resultInfo;
    private final int errId;

    public ImAudioRecognizeResp(String resultInfo, int errId) {
        this.resultInfo = resultInfo;
        this.errId = errId;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public int getErrId() {
        return errId;
    }
}
