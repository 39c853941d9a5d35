/*
 * Stand-in for the voice SDK's recording reply (voice service stand-in, see README).
 */
package com.fenberix.im.sdk.lib.model.tool;

public class ImAudioRecordResp {
    private final String strfilepath;
    private final int time;

    public ImAudioRecordResp(String strfilepath, int time) {
        this.strfilepath = strfilepath;
        this.time = time;
    }

    public String getStrfilepath() {
        return strfilepath;
    }

    public int getTime() {
        return time;
    }
}
