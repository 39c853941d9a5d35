/*
 * Stand-in for the game engine (C++, reached through JNI) on the receiving end of VoiceChat's
 * native callbacks: each call is logged with its arguments under the engine's tag. Named in
 * robolectric.properties.
 */
package com.zalrilin.engine;

import com.zalrilin.saint.VoiceChat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VoiceChat.class)
public class ShadowVoiceChat {
    @Implementation
    protected static void nativeNotifyLoginResult(int result, String describe, Long openId) {
        ShadowListenerUtil.log("nativeNotifyLoginResult", result, describe, openId);
    }

    @Implementation
    protected static void nativeNotifyGameVoiceAndTextMessage(int code, String errMsg, String url, int time,
            String filePath, String expand, String textMsg) {
        ShadowListenerUtil.log("nativeNotifyGameVoiceAndTextMessage", code, errMsg, url, time, filePath, expand,
                textMsg);
    }

    @Implementation
    protected static void nativePlayFinish(int result, String errMsg, String expand) {
        ShadowListenerUtil.log("nativePlayFinish", result, errMsg, expand);
    }
}
