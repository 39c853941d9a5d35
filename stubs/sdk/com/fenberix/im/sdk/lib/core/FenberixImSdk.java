/*
 * Stand-in for the voice SDK: the device's microphone, speaker and recogniser and the voice
 * server, all local (see README). Every reply is worked out from what it is given (paths, the
 * clock, the bound channels, the granted permission) and goes out through MessageEventSource on
 * the main thread with MessageType's codes. Calls are logged under TAG.
 */
package com.fenberix.im.sdk.lib.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.fenberix.im.sdk.lib.event.MessageEventSource;
import com.fenberix.im.sdk.lib.event.msgtype.MessageType;
import com.fenberix.im.sdk.lib.model.channel.ImChannelSendMsgResp;
import com.fenberix.im.sdk.lib.model.login.ImThirdLoginResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioPlayResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecognizeResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecordResp;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FenberixImSdk {
    public static final String TAG = "FenberixImSdk";
    /** Error id of a recognition whose recording file is missing. */
    public static final int ERR_NO_AUDIO_FILE = 1001;

    private static FenberixImSdk instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private final List<String> channels = new ArrayList<>();
    private String recordPath;
    private long recordStart;
    private int recordMaxSeconds = 60;
    private String playing;

    public static synchronized FenberixImSdk getInstance() {
        if (instance == null) {
            instance = new FenberixImSdk();
        }
        return instance;
    }

    private static void reply(int code, int resultCode, Object body) {
        MessageEventSource.getSingleton().notifyMessageEvent(code, resultCode, body);
    }

    public void init(Context context, String appId, boolean isTest) {
        this.context = context.getApplicationContext();
        Log.i(TAG, "init " + appId + " test=" + isTest);
    }

    public void setDeviceInfo(String imsi, String imei, String mac, String version, String netType) {
        Log.i(TAG, "setDeviceInfo " + imsi + " " + imei + " " + mac + " " + version + " " + netType);
    }

    /** Logs the user of the JSON record in, the open id made from its uid, and binds the channels. */
    public void Binding(String userJson, String ext, List<String> channelList) {
        Object uid = new Gson().fromJson(userJson, Map.class).get("uid");
        Log.i(TAG, "Binding " + userJson + " " + ext + " " + channelList);
        if (uid == null || uid.toString().isEmpty()) {
            reply(MessageType.IM_THIRD_LOGIN_RESP, MessageType.RESP_CODE_FAILURE,
                    new ImThirdLoginResp(MessageType.RESP_CODE_FAILURE, "uid is empty", 0L));
            return;
        }
        channels.clear();
        channels.addAll(channelList);
        long openId = uid.toString().hashCode() & 0xffffffffL;
        reply(MessageType.IM_THIRD_LOGIN_RESP, MessageType.RESP_CODE_SUCCESS,
                new ImThirdLoginResp(MessageType.RESP_CODE_SUCCESS, "login " + uid, openId));
    }

    public void logout() {
        channels.clear();
        Log.i(TAG, "logout");
    }

    public void setRecordMaxDuration(int seconds) {
        recordMaxSeconds = seconds;
    }

    public void setSpeech_language(int language) {
        Log.i(TAG, "setSpeech_language " + language);
    }

    /** Starts recording into path; false without the record permission or a file to write. */
    public boolean startAudioRecord(String path, String expand) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            new File(path).createNewFile();
        } catch (IOException e) {
            return false;
        }
        recordPath = path;
        recordStart = SystemClock.uptimeMillis();
        return true;
    }

    public void stopAudioRecord() {
        if (recordPath == null) {
            return;
        }
        long time = Math.min(SystemClock.uptimeMillis() - recordStart, recordMaxSeconds * 1000L);
        reply(MessageType.IM_RECORD_STOP_RESP, MessageType.RESP_CODE_SUCCESS,
                new ImAudioRecordResp(recordPath, (int) time));
        recordPath = null;
    }

    /** There is no recogniser here: a recording that exists is recognised as empty text. */
    public void startAudioRecognize(String path, String expand) {
        if (new File(path).isFile()) {
            reply(MessageType.IM_SPEECH_STOP_RESP, MessageType.RESP_CODE_SUCCESS, new ImAudioRecognizeResp("", 0));
        } else {
            reply(MessageType.IM_SPEECH_STOP_RESP, MessageType.RESP_CODE_FAILURE,
                    new ImAudioRecognizeResp(null, ERR_NO_AUDIO_FILE));
        }
    }

    public void sendChannelVoiceMessage(String path, int time, String channel, String text, String expand) {
        File file = new File(path);
        if (channels.contains(channel) && file.isFile()) {
            reply(MessageType.IM_CHANNEL_SENDMSG_RESP, MessageType.RESP_CODE_SUCCESS,
                    new ImChannelSendMsgResp("sent to " + channel, Uri.fromFile(file).toString(), expand, text));
        } else {
            reply(MessageType.IM_CHANNEL_SENDMSG_RESP, MessageType.RESP_CODE_FAILURE,
                    new ImChannelSendMsgResp("channel not bound: " + channel, null, expand, text));
        }
    }

    /** Plays the file at url; the play finishes on the main thread unless stopPlayAudio ends it. */
    public void playAudioByUrl(final String url, String expand) {
        if (!new File(url).isFile()) {
            reply(MessageType.IM_RECORD_FINISHPLAY_RESP, MessageType.RESP_CODE_FAILURE,
                    new ImAudioPlayResp(MessageType.RESP_CODE_FAILURE, "no audio at " + url));
            return;
        }
        playing = url;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (url.equals(playing)) {
                    playing = null;
                    reply(MessageType.IM_RECORD_FINISHPLAY_RESP, MessageType.RESP_CODE_SUCCESS,
                            new ImAudioPlayResp(MessageType.RESP_CODE_SUCCESS, ""));
                }
            }
        });
    }

    public void stopPlayAudio() {
        playing = null;
    }
}
