/*
 * Adapts the PlatformBase contract to YYHSDKAPI and reports results back to the game through
 * ListenerUtil and sdkInterface. callCreate builds the SDK credentials and registers
 * mAccountCallback, callLogin registers mLoginCallback, and callPayRecharge registers paycallback,
 * so every outcome arrives through these callbacks rather than as return values. The login
 * callbacks keep login_info and mIsLogined in step. Once isEnteredGame() is true, any account
 * change only opens a dialog that asks the game to restart.
 */
package com.zalrilin.sdks.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.appchina.usersdk.Account;
import com.appchina.usersdk.ErrorMsg;
import com.zalrilin.sdks.beans.LoginInfo;
import com.zalrilin.sdks.beans.PayInfo;
import com.zalrilin.sdks.beans.PlatformContacts;
import com.zalrilin.sdks.beans.PlatformInfo;
import com.zalrilin.sdks.beans.ShareInfo;
import com.zalrilin.sdks.beans.YALastLoginHelp;
import com.zalrilin.sdks.callback.YASdkInterface;
import com.zalrilin.sdks.utils.ListenerUtil;
import com.zalrilin.sdks.utils.YAToast;
import com.yyh.sdk.AccountCallback;
import com.yyh.sdk.CPInfo;
import com.yyh.sdk.LoginCallback;
import com.yyh.sdk.PayParams;
import com.yyh.sdk.PayResultCallback;
import com.yyh.sdk.YYHSDKAPI;

public class PlatformYingYongHui extends PlatformBase {
	
	/**
	 * Maps the two pay outcomes onto Pay_Success and Pay_Failure; waresId is ignored, and info
	 * appears only in the failure message.
	 */
	PayResultCallback paycallback = new PayResultCallback() {
		public void onPaySuccess(int waresId, String info) {
			ListenerUtil.returnPayState(PlatformContacts.PayState.Pay_Success,"支付成功");
		}

		public void onPayFaild(int waresId, String info) {
			ListenerUtil.returnPayState(PlatformContacts.PayState.Pay_Failure,"支付失败:"+info);
		}
	};
		
	
	private AccountCallback mAccountCallback = new AccountCallback() {

        @Override
        public void onSwitchAccount(Account preAccount, Account crtAccount) {
        	// Once the game is entered, the new account is not adopted; the dialog's only result
        	// is a restart request.
        	if (isEnteredGame())
            {
            	showExitDialog(context, "切换账号需要重新启动游戏!!");
            }else
            {
        		int uid = crtAccount.userId;
        		// The name comes from nickName here, while a normal login takes userName, so uName
        		// can differ depending on how the account arrived.
        		String uname = crtAccount.nickName;
        		String sesid = crtAccount.ticket;
        		
        		PlatformYingYongHui.this.login_info.loginState = PlatformContacts.LoginState.Login_Success;
        		PlatformYingYongHui.this.login_info.sessionId = sesid;
        		PlatformYingYongHui.this.login_info.uId = String.valueOf(uid);
        		PlatformYingYongHui.this.login_info.uName = uname;
        		mIsLogined = true;
            	YYHSDKAPI.showToolbar(true);
        		// Reports through sdkInterface rather than ListenerUtil, unlike a fresh login.
        		sdkInterface.onSwitchAccount(PlatformContacts.SwitchAccount.USER_SWITCH_ACCOUNT_SUCCESS);
            }
        }

        @Override
        public void onLogout() {
        	if (isEnteredGame())
            {
            	showExitDialog(context, "切换账号需要重新启动游戏!!");
            }else
            {
            	// Clears both flags and login_info, then reports Login_Not.
            	isEnteredGame = false;
            	mIsLogined = false;
            	PlatformYingYongHui.this.login_info = new LoginInfo();
				ListenerUtil.returnLogoutResult(PlatformContacts.LoginState.Login_Not, "注销成功");
            }
        }
    };
    
	private LoginCallback mLoginCallback = new LoginCallback() {

        @Override
        public void onLoginSuccess(Activity context, Account account) {
        	// Same guard as a switch: after entering the game, a new login is turned into a
        	// restart request.
        	if (isEnteredGame())
            {
            	showExitDialog(context, "切换账号需要重新启动游戏!!");
            }else
            {
        		int uid = account.userId;
        		String uname = account.userName;
        		String sesid = account.ticket;
        		
        		PlatformYingYongHui.this.login_info.loginState = PlatformContacts.LoginState.Login_Success;
        		PlatformYingYongHui.this.login_info.sessionId = sesid;
        		PlatformYingYongHui.this.login_info.uId = String.valueOf(uid);
        		PlatformYingYongHui.this.login_info.uName = uname;
        		
        		mIsLogined = true;
        		YYHSDKAPI.showToolbar(true);
				ListenerUtil.returnLoginState(PlatformContacts.LoginState.Login_Success, "登录成功");
            }
        }

        @Override
        public void onLoginCancel() {
        	// Only the flag is cleared; login_info is left as it was.
        	mIsLogined = false;
			ListenerUtil.returnLoginState(PlatformContacts.LoginState.Login_Cancel,"取消登录");
        }

        @Override
        public void onLoginError(Activity activity, ErrorMsg errorMsg) {
        	// Clears every login_info field to an empty string, so a failed login leaves no stale
        	// session id or uid.
        	PlatformYingYongHui.this.login_info.loginState = PlatformContacts.LoginState.Login_Not;
    		PlatformYingYongHui.this.login_info.sessionId = "";
    		PlatformYingYongHui.this.login_info.uId = "";
    		PlatformYingYongHui.this.login_info.uName = "";
    		mIsLogined = false;
			ListenerUtil.returnLoginState(PlatformContacts.LoginState.Login_Error, "注销成功:"+errorMsg.message);	
        }
    };
	
	@Override
	public void callCreate(Activity activity, PlatformInfo platformInfo) {
		super.callCreate(activity, platformInfo);
		//初始化sdk
        CPInfo cpinfo =new  CPInfo();
        // PlatformInfo fields map across by position, not name: payidstr becomes appid and
        // appsecret becomes publicKey.
        cpinfo.loginId =Integer.valueOf(platformInfo.appID);
        cpinfo.loginKey = platformInfo.appkey;
        cpinfo.appid = platformInfo.payidstr;
        cpinfo.privateKey = platformInfo.privatestr;
        cpinfo.publicKey = platformInfo.appsecret;
        // The same orientation value is used for both the splash and init.
        cpinfo.orientation = 1;
        YYHSDKAPI.setDebugModel(false);
		YYHSDKAPI.startSplash(activity, cpinfo.orientation, 3000);
        YYHSDKAPI.init(activity, cpinfo, mAccountCallback);
	}
	
	@Override
	public void init(Activity activity, PlatformInfo platformInfo, YASdkInterface sdkInterface) {
		super.init(activity, platformInfo, sdkInterface);
		mIsLogined = false;
		// Reports success (1) unconditionally; the actual SDK setup happens in callCreate.
		ListenerUtil.returnInitResult(1);
	}
	
	@Override
	public void unInit() {
		super.unInit();
	}
	
	/**
	 * Does nothing; the toolbar is shown only by the login and switch callbacks.
	 */
	@Override
	public void callToolBar(boolean visible) {

	}

	@Override
	public void setDebugMode(boolean debug) {

	}
	
	@Override
	public void setScreenOrientation(PlatformContacts.ScreenOrientation orientation) {

	}

	@Override
	public int isSupportInSDKGameUpdate() {
		return 0;
	}
	
	@Override
	public PlatformInfo getPlatformInfo() {
		return platformInfo;
	}
	
	@Override
	public LoginInfo getLoginInfo() {
		return super.getLoginInfo();
	}
	
	@Override
	public void callLogout(Activity activity) {
		// mIsLogined is not cleared here; it changes only in the callbacks and in reserve.
		YYHSDKAPI.logout();
	}

	@Override
	public void reserve() {
		super.reserve();
		// Resets both flags after the base reset, so the next login is handled as a fresh one.
		isEnteredGame = false;
		mIsLogined = false;
	}
	   
	@Override
	public void callCheckVersionUpate() {

	}

	@Override
	public void callAccountManage(Activity activity) {
		// Inside the game, account management only shows a message and stops.
		if (isEnteredGame())
        {
			YAToast.showMsg(activity, "暂未开通");
            return;
        }
		// Tests the SDK's own login state rather than mIsLogined.
		if (!YYHSDKAPI.isLogined()) {
			callLogin(activity);
        }else{
        	YYHSDKAPI.openAccountCenter(activity);
        }
	}

	@Override
	public int callPlatformFeedback(Activity activity, YALastLoginHelp yaLastLoginHelp) {
		return 0;
	}

	@Override
	public void callPlatformSupportThirdShare(Activity activity, ShareInfo shareInfo) {

	}
	
	@Override
	public void callPlatformGameBBS(Activity activity, String url) {

	}

	@Override
	public boolean isLogin() {
		// Returns the local flag that the login and switch callbacks set and that cancel, error,
		// logout and reserve clear.
		return mIsLogined;
	}
	@Override
	public void callLogin(Activity activity) {
		YYHSDKAPI.login(activity, mLoginCallback);
	}
	
	@Override
	public int callPayRecharge(Activity activity, PayInfo payInfo) {
		pay_info = payInfo;
		// For example, description "Gems", product_id "p1", enShortName "yyh" and uId "123" give
		// "Gems-p1-yyh123", with no separator before the uid.
		String appinfo = pay_info.description
				+ "-" + pay_info.product_id + "-"
		+ platformInfo.enShortName + login_info.uId;
		
		PayParams payParams = new PayParams();
    	payParams.buildWaresid(Integer.valueOf(payInfo.waresId)) // 应用计费代码
    	.buildCporderid(pay_info.order_serial) /// 订单ID
        .buildCpprivateinfo(appinfo) // CP私有信息
        .buildWaresName(payInfo.product_name)
        .buildPrice(payInfo.price)
        .buildNotifyurl(platformInfo.payaddr);  // 通知地址
		YYHSDKAPI.startPay(activity, payParams, paycallback);
    
		// Always 0; the pay outcome reaches the game only through paycallback.
		return 0;
	}
	
	/**
	 * Both the OK button and a cancel send USER_SWITCH_ACCOUNT_RESTART, so the dialog has no path
	 * that keeps the current account.
	 */
	private void showExitDialog(Activity activity,String message){
    	AlertDialog dlg = new AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            	sdkInterface.onSwitchAccount(PlatformContacts.SwitchAccount.USER_SWITCH_ACCOUNT_RESTART);
            }
        })
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
        	public void onCancel(DialogInterface dialog) {
        		sdkInterface.onSwitchAccount(PlatformContacts.SwitchAccount.USER_SWITCH_ACCOUNT_RESTART);
        	};
        })
        .create();
         
        // Taps outside do not dismiss it; leaving needs OK or a cancel.
        dlg.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes(); 
        
        dlg.getWindow().setAttributes(lp);
        dlg.show(); 
    }
    
}
