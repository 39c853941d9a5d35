/*
 * Bridges a native game layer to the FenberixImSdk voice chat service through one process-wide
 * instance whose state is mostly static. init must run first: it stores the Activity and the
 * external files directory, creates the user record, initialises the SDK, registers this object
 * for five event codes and reports device and network details. The static entry points then log
 * in, play audio and record voice. Recording results drive a chain in handleMessageEvent: a long
 * enough recording goes to speech recognition, the recognised text and audio are posted to the
 * first bound channel, and the send result is passed back through the native callbacks.
 */
package com.zalrilin.saint;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenberix.im.sdk.lib.core.FenberixImSdk;
import com.fenberix.im.sdk.lib.event.MessageEvent;
import com.fenberix.im.sdk.lib.event.MessageEventListener;
import com.fenberix.im.sdk.lib.event.MessageEventSource;
import com.fenberix.im.sdk.lib.event.RespInfo;
import com.fenberix.im.sdk.lib.event.msgtype.MessageType;
import com.fenberix.im.sdk.lib.model.channel.ImChannelSendMsgResp;
import com.fenberix.im.sdk.lib.model.login.ImThirdLoginResp;
import com.fenberix.im.sdk.lib.model.login.ReconnectNotify;
import com.fenberix.im.sdk.lib.model.tool.ImAudioPlayResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecognizeResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecordResp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VoiceChat implements MessageEventListener {
	private static final String mAppid = "YOUR_FENBERIX_APP_ID";
	private static final boolean mIsTest = false;
	/**
	 * Set by init and used by showMsg for toasts, so the static methods assume init has already
	 * run.
	 */
	private static Activity mContext;
	private static final String TAG = VoiceChat.class.getSimpleName();
	private static VoiceChat mInstance = null;
	private static UserInfo mUserInfo;
	/**
	 * External files directory with a trailing separator, prefixed to every recording path.
	 */
	private static String mRootPath = "";

	/**
	 * Recording name with the .amr suffix, kept so later callbacks can match the recorder's reply
	 * and rebuild the file path.
	 */
	private String curAudioFileName = "";
	/**
	 * Duration reported for the latest matching recording, reused when sending the channel message
	 * and when notifying the native side.
	 */
	private int audioTime = 0;

	/** 用户绑定的频道列表 **/
	private static List<String> channelList;

	private VoiceChat() {

	}

	/**
	 * Lazily creates the single instance; synchronized so two concurrent first calls cannot create
	 * two objects.
	 */
	public static synchronized VoiceChat getInstance() {
		if (mInstance == null) {
			mInstance = new VoiceChat();
		}
		return mInstance;
	}

	public void init(Activity context) {
		mContext = context;
		mRootPath = context.getExternalFilesDir(null).toString()
				+ File.separator;
		mUserInfo = new UserInfo();
		// The SDK is initialised before the listeners are added, and every registered code is
		// dispatched back to handleMessageEvent.
		FenberixImSdk.getInstance().init(context, mAppid, mIsTest);
		// 监听返回数据
		MessageEventSource.getSingleton().addLinstener(
				MessageType.IM_THIRD_LOGIN_RESP, this);
		MessageEventSource.getSingleton().addLinstener(
				MessageType.IM_RECORD_STOP_RESP, this);
		MessageEventSource.getSingleton().addLinstener(
				MessageType.IM_RECORD_FINISHPLAY_RESP, this);
		MessageEventSource.getSingleton().addLinstener(
				MessageType.IM_SPEECH_STOP_RESP, this);

		MessageEventSource.getSingleton().addLinstener(
				MessageType.IM_CHANNEL_SENDMSG_RESP, this);

		TelephonyManager mTelephonyMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Subscriber id, device id, MAC, app version and network type are handed to the SDK
		// together; version stays null if the package lookup fails.
		String imsi = mTelephonyMgr.getSubscriberId();
		String imei = mTelephonyMgr.getDeviceId();
		String mac = getMacAddress(context);
		String version = null;
		try {
			version = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		FenberixImSdk.getInstance().setDeviceInfo(imsi, imei, mac, version,getCurrentNetType(context));
	}

	/**
	 * Reads the Wi-Fi MAC and strips the colons, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff"; a
	 * missing manager, info or address, or any exception, keeps the default string.
	 */
	private String getMacAddress(Context context) {
		String macAddress = "000000000000";
		try {
			WifiManager wifiMgr = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = null;
			if (null == wifiMgr) {
				info = null;
			} else {
				info = wifiMgr.getConnectionInfo();
			}
			if (null != info && !TextUtils.isEmpty(info.getMacAddress()))
				macAddress = info.getMacAddress().replace(":", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return macAddress;
	}
	
	/**
	 * Maps the active network to a label: no active network gives the text "null", Wi-Fi gives
	 * "wifi", and mobile subtypes are grouped into "2g", "3g" or "4g"; any other type or subtype
	 * returns an empty string.
	 */
	private String getCurrentNetType(Context context) {
		String nettype = "";
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null) {
			nettype = "null";
		} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			nettype = "wifi";
		} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			int subType = info.getSubtype();
			if (subType == TelephonyManager.NETWORK_TYPE_CDMA
					|| subType == TelephonyManager.NETWORK_TYPE_GPRS
					|| subType == TelephonyManager.NETWORK_TYPE_EDGE) {
				nettype = "2g";
			} else if (subType == TelephonyManager.NETWORK_TYPE_UMTS
					|| subType == TelephonyManager.NETWORK_TYPE_HSDPA
					|| subType == TelephonyManager.NETWORK_TYPE_EVDO_A
					|| subType == TelephonyManager.NETWORK_TYPE_EVDO_0
					|| subType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
				nettype = "3g";
			}
			else if(subType == TelephonyManager.NETWORK_TYPE_LTE){
				nettype = "4g";
			}
		}
		return nettype;
	}

	/**
	 * @param seq 传递过来的是uid和通道字符串
	 */
	public static void login(String seq) {
		System.out.print("进入java的login这个方法");
		// Expects fields joined by "&&": uid, nickname, a third value passed to Binding, then zero
		// or more channel names. For "u1&&nick&&x&&c1&&c2" the uid is "u1", the nickname is
		// "nick", Binding gets "x" and the channels are [c1, c2]. init must have run first,
		// because this writes into the record that init creates.
		String[] list = seq.split("&&");
		if (list.length < 3) {
			//如果参数小于3个
			Log.e("Voice Login Error", "No Enough Paremeter");
			return;
		}
	
		// 第三方登录信息
		mUserInfo.uid = list[0];
		mUserInfo.nickname = list[1];
		// The user record is serialised with Gson into the JSON string passed to Binding; only uid
		// and nickname are filled here.
		String userJson = new Gson().toJson(mUserInfo);
		// Each login builds a fresh list that replaces the previous channels; its first entry is
		// the target of recognised voice messages.
		channelList =  new ArrayList<String>();
		for(int i = 3;i < list.length;i++){
		  channelList.add(list[i]);
		  }
		
		Log.e("uid =",mUserInfo.uid);
		FenberixImSdk.getInstance().Binding(userJson, list[2], channelList);
	}

	/**
	 *  注销
	 */
	public static void logout(String seq){
		FenberixImSdk.getInstance().logout();
	}

	/**
	 *  开始播放
	 * @param filePath 要播放的语音文件路径
	 */
	public static void playAudio(String filePath) {
		FenberixImSdk.getInstance().playAudioByUrl(filePath, "play audio");
	}

	/**
	 *  停止播放
	 */
	public static void stopAudio() {
		FenberixImSdk.getInstance().stopPlayAudio();
	}

	/**
	 *  开始录语音
	 */
	public static void startAudioRecord(String fileName) {
		// Ensures the stored name ends in .amr: "hello" becomes "hello.amr", while "hello.amr" is
		// kept as it is. The recorder is given that stored name, so its reply matches it.
		if (!fileName.endsWith(".amr")) {
			getInstance().curAudioFileName = fileName + ".amr"; // 文件名
		} else {
			getInstance().curAudioFileName = fileName; // 文件名
		}
		/** 开始录音 **/
		boolean isStartRecord = 
		FenberixImSdk.getInstance().startAudioRecord(
				mRootPath + getInstance().curAudioFileName, "start record audio");
		// A false return from the SDK is treated as missing record permission and shown as a
		// toast.
		if(!isStartRecord){
			getInstance().showMsg(mContext, "请开启系统录音权限！");
		}
	}

	/**
	 *  停止语音录制
	 */
	public static void stopAudioRecord() {
		FenberixImSdk.getInstance().stopAudioRecord();
	}
	
	public static void setRecoredMaxTime(int times) {
		FenberixImSdk.getInstance().setRecordMaxDuration(times);
	}

	// cocos2dx 的JNI静态方法
	public static native void nativeNotifyLoginResult(int result,
			String describe, Long openId);

	/**
	 *  游戏聊天内容
	 * @param code 错误码，非0代表有错误
	 * @param errMsg 错误提示
	 * @param url 要播放的语音的url
	 * @param time 语音时长
	 * @param filePath 下载到本地的地址
	 * @param expand 参数过来的扩展内容
	 * @param textMsg 参数过来的文本内容
	 */
	public static native void nativeNotifyGameVoiceAndTextMessage(int code,
			String errMsg, String url, int time,String filePath,  String expand,
			String textMsg);
	/**
	 *  结束当前播放的语音播放回调
	 * @param result 结果码
	 * @param errMsg 错误提示
	 * @param expand 参数过来的扩展内容
	 */
	public static native void nativePlayFinish(int result,String errMsg,String expand);

	/**
	 * Calls removeAllListener on the shared event source, which stops the callbacks registered in
	 * init.
	 */
	public void onDestroy(Activity activity) {
		// 移除所有监听
		MessageEventSource.getSingleton().removeAllListener();
	}

	/** 登录相关回调信息 **/
	public class UserInfo {
		String uid;
		String nickname;
		String vip;
		String level;
		String iconUrl;
		String ext;
	}

	/**
	 * Posts the toast through runOnUiThread, so it can be called from any thread.
	 */
	private void showMsg(final Activity activity, final String msg) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void handleMessageEvent(MessageEvent event) {
		// The result code and body come from the event's RespInfo; the body's type depends on the
		// event code and is cast separately in each case.
		RespInfo msg = event.getMessage();
		int code = msg.getResultCode();
		Object msgInfo = msg.getResultBody();
		switch (event.getbCode()) {
		case MessageType.IM_THIRD_LOGIN_RESP:
			ImThirdLoginResp thirdUser = (ImThirdLoginResp) msgInfo;
			// On success the login result, description and open id go to the native side;
			// otherwise the description is shown as a toast.
			if (code == MessageType.RESP_CODE_SUCCESS) {
				// 登录成功;通知cocos2dx登录成功
				nativeNotifyLoginResult(thirdUser.getResult(),
						thirdUser.getDescribe(), thirdUser.getOpenId());
			} else {
				showMsg(mContext, thirdUser.getDescribe());
			}
			break;
		case MessageType.IM_RECONNECTION_NOTIFY:
			ReconnectNotify notify = (ReconnectNotify) msgInfo;
			if (code == MessageType.RESP_CODE_SUCCESS) {
				// 登录成功;通知cocos2dx登录成功
				nativeNotifyLoginResult(code, "", notify.getUserId());
			} 
		case MessageType.IM_RECORD_STOP_RESP:
			// 录音respCode
			ImAudioRecordResp recordResp = (ImAudioRecordResp) msgInfo;
			// Only replies for the current recording are handled; the reported path must equal the
			// root path plus the stored name.
			if (recordResp.getStrfilepath().equals(mRootPath + curAudioFileName)) {
				audioTime = recordResp.getTime();
				// A recording reporting a time of at least 1010 starts recognition on the same
				// file with speech language 1; a shorter one only gets a toast asking the user to
				// record again.
				if (audioTime >= 1010) {
					FenberixImSdk.getInstance().setSpeech_language(1);
					FenberixImSdk.getInstance().startAudioRecognize(recordResp.getStrfilepath(), "start recognize local audio");
				} else {
					// 语音太短
					showMsg(mContext, "您说话的时间太短了，请重新输入语音");

				}
			}
			break;
		case MessageType.IM_RECORD_FINISHPLAY_RESP:
			// 语音播放resp
			ImAudioPlayResp audioPlayResp = (ImAudioPlayResp) msgInfo;
			// A zero result reports playback finished to the native side; otherwise the
			// description is shown as a toast.
			if(audioPlayResp.getResult() == 0){
				nativePlayFinish(1, "2","3");
			}else{
				showMsg(mContext, audioPlayResp.getDescribe());
			}
			break;
		case MessageType.IM_SPEECH_STOP_RESP:
			// 声音识别respCode
			ImAudioRecognizeResp imresp = (ImAudioRecognizeResp) msgInfo;
			// On success the recognised text is sent as a voice message, with the recording path
			// and stored duration, to the first bound channel; with no channel bound nothing is sent.
			if (code == MessageType.RESP_CODE_SUCCESS) {
				// 语音识别成功
				String text = imresp.getResultInfo();
				if (!channelList.isEmpty())
					FenberixImSdk.getInstance().sendChannelVoiceMessage(mRootPath + curAudioFileName,
							audioTime, channelList.get(0), text, null);
			} else {
				// 语音识别失败
				getInstance().showMsg(
						mContext,""+ imresp.getErrId() + "抱歉，未能识别您说的语音！");
			}
			break;
			case MessageType.IM_CHANNEL_SENDMSG_RESP:
				ImChannelSendMsgResp channelSendMsgResp = (ImChannelSendMsgResp) msgInfo;
				// On a successful send, the message, url, expand data and text go to the native
				// side together with the stored duration and local file path; a failed send is not
				// reported.
				if (code == MessageType.RESP_CODE_SUCCESS) {
					// 发送聊天数据成功
					String errMsg = channelSendMsgResp.getMsg();
					String url = channelSendMsgResp.getUrl();
					String expand = channelSendMsgResp.getExpand();
					String textMsg = channelSendMsgResp.getTextMsg();
					nativeNotifyGameVoiceAndTextMessage(code, errMsg, url, audioTime,mRootPath + curAudioFileName, expand, textMsg);
				}
				break;

		}
	}
}
