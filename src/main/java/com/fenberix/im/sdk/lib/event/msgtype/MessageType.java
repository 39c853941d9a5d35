/*
 * Holds the integer codes that label each request, response and notification, plus two result
 * codes and four string tags for cloud messages. Codes are grouped by feature: login and session,
 * friends, groups, one-to-one and group chat, cloud messages, channels, troops, and recording and
 * speech. Read in hexadecimal, most groups start on a multiple of 4096 (0x1000), and their low
 * digits run 0–9 before skipping to the next ten, so decimal values jump by 7 at each rollover.
 * Nothing here ties a request to its response, so pairs must be matched by name, not by adding
 * one.
 */
package com.fenberix.im.sdk.lib.event.msgtype;

/**
 * Only static members are declared, so nothing here depends on an instance. The static final int
 * values are compile-time constants, which Java copies into every class that reads them, so
 * changing one means recompiling those callers as well.
 */
public class MessageType {
	
	/**
	 * Unlike every other code here this one is not final, so it is not a compile-time constant: it
	 * is read at run time, any assignment changes it for every reader, and it cannot be used as a
	 * switch case label.
	 */
	public static int IM_DEVICE_SETINFO						= 69650;       //上传设备信息
	
	/**登入**/
	public static final int IM_LOGIN_REQ					= 69632;       //软件登入请求
    /**
     * The login block starts at 69632 (0x11000) on the request above, and this response is 69633
     * (0x11001).
     */
    public static final int IM_LOGIN_RESP					= 69633;       //软件登入响应

    public static final int IM_THIRD_LOGIN_REQ				= 69634;	   //用于第三方登入
    public static final int IM_THIRD_LOGIN_RESP				= 69635;
    
    public static final int IM_LOGOUT_REQ					= 69636;       //软件登出请求

 
    /**
     * 69651 is 0x11013, directly after the device code 69650 (0x11012) at the top. The
     * session-level codes stay in the 0x110xx range.
     */
    public static final int IM_RECONNECTION_NOTIFY          = 69651;       //重连提醒
    
    public final static int IM_GET_THIRDBINDINFO_REQ        = 69652;
    public final static int IM_GET_THIRDBINDINFO_RESP       = 69653;
    
    public final static int IM_NET_STATE_NOTIFY             = 69654;       //网络切换或断开通知
    
    /**
     * These are outcome values, not message types. They cannot collide with a type code, since
     * every type code in this class is at least 69632.
     */
    public final static int RESP_CODE_SUCCESS				= 0;		   //响应码
    
    public final static int RESP_CODE_FAILURE				= 1;		   //响应码
    
    /**一、  好友相关**/   
    public final static int IM_FRIEND_ADD_REQ              = 73728;
    /**
     * The friend block starts at 73728 (0x12000) on the request above.
     */
    public final static int IM_FRIEND_ADD_RESP    			= 73729;
    public final static int IM_FRIEND_ADD_NOTIFY			= 73730;
    
    public final static int IM_FRIEND_ADD_ACCEPT			= 73731;
    public final static int IM_FRIEND_ACCEPT_RESP			= 73732;  
    
    public final static int IM_FRIEND_DEL_REQ               = 73733;    
    public final static int IM_FRIEND_DEL_RESP              = 73734;
    public final static int IM_FRIEND_DEL_NOTIFY            = 73735;    
    
    public final static int IM_FRIEND_RECOMMAND_REQ         = 73736;
    public final static int IM_FRIEND_RECOMMAND_RESP        = 73737;
    
    /**
     * 73737 is 0x12009 and 73744 is 0x12010. The decimal values 73738–73743 (0x1200A–0x1200F) are
     * skipped, which keeps the hex low digits decimal-looking.
     */
    public final static int IM_FRIEND_OPER_REQ              = 73744;
    public final static int IM_FRIEND_OPER_RESP             = 73745;    
        
    public final static int IM_FRIEND_LIST_NOTIFY           = 73746;
    
    public final static int IM_FRIEND_BLACKLIST_NOTIFY      = 73747;
    
    public final static int IM_FRIEND_NEARLIST_NOTIFY  		= 73748;
    
    public final static int IM_FRIEND_STATUS_NOTIFY    		= 73749;
    
    public final static int IM_FRIEND_INFOSET_REQ    		= 73750;
    public final static int IM_FRIEND_INFOSET_RESP    		= 73751;
    
    public final static int IM_FRIEND_SEARCH_REQ    		= 73752;
    public final static int IM_FRIEND_SEARCH_RESP    		= 73753;
    
    
    /**
     * 73760 is 0x12020, the next ten in the friend block after the search pair (0x12018/0x12019).
     */
    public final static int IM_USER_GETINFO_REQ         = 73760;   
    public final static int IM_USER_GETINFO_RESP        = 73761; 
    
    /** 群聊  相关**/
    
    public final static int IM_GROUP_USERLIST_NOTIFY  	     = 77824; //群成员信息通知
    /**
     * The group block starts at 77824 (0x13000) on the notify above. Both notify codes carry the
     * same description, so only the value tells them apart.
     */
    public final static int IM_GROUP_USERMDY_NOTIFY          = 77825; //群成员信息通知
    
    public final static int IM_GROUP_CREATE_REQ              = 77826; //创建群组
    public final static int IM_GROUP_CREATE_RESP             = 77827;
    
  
    public final static int IM_GROUP_SEARCH_REQ     		 = 77828; //模糊查找群组
    public final static int IM_GROUP_SEARCH_RESP    	     = 77829;
   
   
    public final static int IM_GROUP_JOIN_REQ     		 	 = 77830; //加入群聊
    public final static int IM_GROUP_JOIN_NOTIFY    	     = 77831; 
    
    public final static int IM_GROUP_JOIN_ACCEPT     		 = 77832; // 同意加群请求
    public final static int IM_GROUP_JOIN_RESP    	         = 77833; 
    
    /**
     * 77833 (0x13009) rolls over to 77840 (0x13010), the same hex jump as in the friend block.
     */
    public final static int IM_GROUP_EXIT_REQ                = 77840; //退出群聊
    public final static int IM_GROUP_EXIT_RESP    	         = 77841; 
    
    public final static int IM_GROUP_EXIT_NOTIFY			 = 77842; //退群通知
    
    public final static int IM_GROUP_MODIFY_REQ              = 77843;//群属性修改
    public final static int IM_GROUP_MODIFY_RESP             = 77844;

    public final static int IM_GROUP_SHIFTOWNER_REQ =77845;//群主转移人
    /**
     * This response is 77847, one above the notify 77846 below it, so it is not the request plus
     * one.
     */
    public final static int IM_GROUP_SHIFTOWNER_RESP =77847;
    public final static int IM_GROUP_SHIFTOWNER_NOTIFY =77846;
    
    public final static int IM_GROUP_KICK_REQ = 77848; //踢人请求
    /**
     * 77856 is 0x13020, eight above the request 77848 (0x13018). The kick notify takes 77849
     * (0x13019) in between.
     */
    public final static int IM_GROUP_KICK_RESP = 77856; 
    
    public final static int IM_KGROUP_KICK_NOTIFY = 77849;//群组踢人通知
    
    
    public final static int IM_GROUP_INVITE_ACCEPT = 77859;//邀请接受
    public final static int IM_GROUP_INVITE_REQ = 77857;//邀请群聊
    public final static int IM_GROUP_INVITE_NOTIFY = 77858;

    /**
     * The invite codes fill 77857–77860 (0x13021–0x13024). The accept code is declared first but
     * comes one below this response.
     */
    public final static int IM_GROUP_INVITE_RESP = 77860;
    
   
    public final static int IM_GROUP_SETROLE_REQ = 77861;//设置群成员角色
    public final static int IM_GROUP_SETROLE_RESP = 77862;
    public final static int IM_GROUP_SETROLE_NOTIFY = 77863;
    
    
    public final static int IM_GROUP_DISSOLVE_REQ = 77864;//解散群组
    public final static int IM_GROUP_DISSOLVE_RESP = 77865;
    
   
    /**
     * 77872 is 0x13030. The notify is one above the request, and the response is two above it.
     */
    public final static int IM_GROUP_SETOTHER_REQ = 77872;//群独特属性修改
    public final static int IM_GROUP_SETOTHER_NOTIFY = 77873;
    public final static int IM_GROUP_SETOTHER_RESP = 77874;

    public final static int IM_GROUP_PROPERTY_NOTIFY = 77875;
    
    public final static int IM_GROUP_MEMBER_ONLINE = 77876;
	
    public final static int IM_GROUP_USERJOIN_NOTIFY = 77877;
    
    
    /**   聊天相关  **/
    /**一对一聊天  **/
    
    public final static int IM_CHAT_FRIEND_TEXT_REQ            = 81920; //文本消息请求
    
   
    public final static int IM_CHAT_FRIEND_IMAGE_REQ           = 81921; //图片消息请求
    
    
    
    public final static int IM_CHAT_FRIEND_AUDIO_REQ    	   = 81922; //语音消息请求
    /**
     * One response code (81924) serves all three friend chat requests 81920–81922, while the
     * notify 81923 sits between them numerically. The spelling of the name is used as it stands.
     */
    public final static int IM_CHATT_FRIEND_RESP               = 81924;
    
    public final static int IM_CHAT_FRIEND_NOTIFY              = 81923;  //聊天消息通知
    
    
    /**一对多聊天**/
    public final static int IM_CHAT_GROUP_TEXT_REQ             = 81926; //文本消息请求
    public final static int IM_CHAT_GROUP_IMAGE_REQ            = 81927; //图片消息请求
    public final static int IM_CHATA_GROUP_AUDIO_REQ           = 81928; //语音消息请求  
    public final static int IM_CHAT_GROUP_NOTIFY               = 81929;  //聊天消息通知
    /**
     * 81936 (0x14010) is the single response shared by the group text, image and audio requests
     * 81926–81928 (0x14006–0x14008).
     */
    public final static int IM_CHAT_GROUPMSG_RESP              = 81936;
    
    
	/**OHTER 电子商务消息接口**/
    public final static int IM_CLOUDMSG_NOTIFY              = 86018; //云消息接收通知
        
    public final static int IM_CLOUDMSG_LIMIT_REQ           = 86019; //云消息发送受限制
    public final static int IM_CLOUDMSG_LIMIT_RESP          = 86020; 
    
    public final static int IM_CLOUDMSG_LIMIT_NOTIFY        = 86021;	//云消息接受被受限制
    
    /**
     * The cloud codes run 86018–86025 (0x15002–0x15009). The block's base 86016 (0x15000) and
     * 86017 are not assigned here.
     */
    public final static int IM_MSG_PUSH    					= 86022; //消息推送响应
    
    public final static int IM_CLOUDMSG_READ_STATUS   	    = 86023;  //用户消息已读状态
    
    public final static int IM_CLOUDMSG_IGNORE_REQ   	    = 86024;  //忽略陌生人消息请求
    public final static int IM_CLOUDMSG_IGNORE_RESP   	    = 86025;  //忽略陌生人消息响应
    
    
    /**P2P电子商务消息接口**/
    public final static int IM_CLOUD_P2PMSG_NOTIFY     		= 115002; //电子商务 P2P消息接口

    /**
     * 115002 and 215002 do not fall on 4096 boundaries and do not follow the hex layout. They
     * differ by exactly 100000 decimal, and each limit notify is its message code plus 3.
     */
    public final static int IM_CLOUD_P2PMSG_LIMIT_NOTIFY    = 115005; //电子商务被禁言通知
 
    /**群聊电子商务消息接口**/
    public final static int IM_CLOUD_GROUPMSG_NOTIFY     	= 215002; //电子商务群 消息接口

    public final static int IM_CLOUD_GROUPMSG_LIMIT_NOTIFY  = 215005; //电子商务群 被禁言通知
    
    
    /**
     * These are String tags, not numbers. A strict check against a string built at run time needs
     * equals, because == only matches when both sides are the same interned instance.
     */
    public static final String CLOUDMSG_PUSH				= "PUSH";
    public static final String CLOUDMSG_FRIEND				= "P2P";
    public static final String CLOUDMSG_GROUP				= "GROUP";
    public static final String CLOUDMSG_SYSTEM				= "SYSTEM";
    
    
    
    /**频道相关*/
    public static final int IM_CHANNEL_LOGIN_REQ            = 90119;
    /**
     * Channel codes are declared out of numeric order. The base 90112 (0x16000) is the get-info
     * request, login is 90119/90120 (0x16007/0x16008), and the send response 90128 (0x16010) is
     * shared by the text and voice requests 90114/90115.
     */
    public static final int IM_CHANNEL_LOGIN_RESP           = 90120;
    public static final int IM_CHANNEL_LOGOUT_REQ           = 90121;
    public static final int IM_CHANNEL_GETINFO_REQ          = 90112;
    public static final int IM_CHANNEL_GETINFO_RESP         = 90113;
    public static final int IM_CHANNEL_SENDMSG_RESP         = 90128;
    public static final int IM_CHANNEL_TEXTMSG_REQ          = 90114;
    public static final int IM_CHANNEL_VOICEMSG_REQ         = 90115;
    public static final int IM_CHANNEL_MESSAGE_NOTIFY       = 90116;
    public static final int IM_CHANNEL_HISTORY_MSG_REQ      = 90117;
    public static final int IM_CHANNEL_HISTORY_MSG_RESP     = 90118;
    
    
    /**群聊相关*/
    
    public static final int CMDNO_TROOPS_CREATE_REQ  				= 94209; 		//创建聊天组
    /**
     * The troops block's base 94208 (0x17000) is unassigned, and create starts at 94209 (0x17001).
     */
    public static final int CMDNO_TROOPS_CREATE_RESP  				= 94210; 		//创建聊天组
    public static final int CMDNO_TROOPS_LOGIN_REQ  				= 94211; 		//用户登入聊天组
    public static final int CMDNO_TROOPS_LOGIN_RESP  				= 94212; 		//用户登入聊天组
    public static final int CMDNO_TROOPS_LOGOUT_REQ  				= 94213; 		//用户退出聊天组
    public static final int CMDNO_TROOPS_LOGOUT_RESP  				= 94214; 		//用户退出聊天组
    public static final int CMDNO_TROOPS_USERLOGIN_NOTIFY			= 94215; 		//用户登录通知
    public static final int CMDNO_TROOPS_USERLOGOUT_NOTIFY			= 94216; 		//用户退出通知
    public static final int CMDNO_TROOPS_USERLIST_NOTIFY			= 94217; 		//用户列表通知 
    
    /**
     * 94217 (0x17009) jumps to 94229 (0x17015) because 94224–94228 (0x17010–0x17014) are taken by
     * the troops chat codes declared further down.
     */
    public static final int CMDNO_TROOPS_APPOINT_REQ				= 94229; 		//设置管理员请求
    public static final int CMDNO_TROOPS_APPOINT_RESP				= 94230; 		//设置管理员响应
    
    public static final int CMDNO_TROOPS_APPOINT_NOTIFY				= 94231; 		//设置管理员通知
    public static final int CMDNO_TROOPS_GAG_REQ					= 94232; 		//设置禁言请求
    public static final int CMDNO_TROOPS_GAG_RESP					= 94233; 		//设置禁言响应
    /**
     * 94240 is 0x17020, following the gag response 94233 (0x17019) after the usual rollover.
     */
    public static final int CMDNO_TROOPS_GAG_NOTIFY					= 94240; 		//禁言通知
    public static final int CMDNO_TROOPS_ROB_WHEAT_REQ				= 94241; 		//抢麦请求
    public static final int CMDNO_TROOPS_ROB_WHEAT_RESP				= 94242; 		//抢麦响应
    
    public static final int CMDNO_TROOPS_PUT_WHEAT_REQ				= 94243; 		//上下麦序请求
    public static final int CMDNO_TROOPS_PUT_WHEAT_RESP				= 94244; 		//上下麦序响应
    /**
     * The name is spelled with a doubled T and must be referenced exactly so.
     */
    public static final int CMDNO_TTROOPS_WHEAT_LIST_NOTIFY			= 94245; 		//麦序列表通知
    
    public static final int CMDNO_TROOPS_CONTROL_WHEAT_REQ			= 94246; 		//抢麦操控请求
    public static final int CMDNO_TROOPS_CONTROL_WHEAT_RESP			= 94247; 		//抢麦操控响应
    
    public static final int CMDNO_TROOPS_DISABLE_WHEAT_REQ			= 94248; 		//禁麦请求
    public static final int CMDNO_TROOPS_DISABLE_WHEAT_RESP			= 94249; 		//禁麦响应
    
    public static final int CMDNO_TROOPS_DEL_WHEAT_REQ				= 94258; 		//删除用户麦序
    public static final int CMDNO_TROOPS_DEL_WHEAT_RESP				= 94259; 		//删除用户麦序
    
    public static final int CMDNO_TROOPS_CLEAR_WHEAT_REQ			= 94260; 		//清除队列麦序
    public static final int CMDNO_TROOPS_CLEAR_WHEAT_RESP			= 94261; 		//清除队列麦序
    
    /**
     * These values (94256/94257, 0x17030/0x17031) are numerically below the delete pair 94258
     * declared above them. Source order does not follow numeric order in this block.
     */
    public static final int CMDNO_TROOPS_ADD_WHEAT_TIME_REQ			= 94256; 		//麦上加时间请求
    public static final int CMDNO_TROOPS_ADD_WHEAT_TIME_RESP		= 94257; 		//麦上加数时间响应
    
    
    public static final int CMDNO_TROOPS_TOP_WHEAT_REQ			    = 94262; 		//置顶麦序请求
    public static final int CMDNO_TROOPS_TOP_WHEAT_RESP			    = 94263; 		//置顶麦序响应
    
    public static final int CMDNO_TROOPS_OPEN_AUDIO_REQ			    = 94264; 		//开启队列麦序
    public static final int CMDNO_TROOPS_OPEN_AUDIO_RESP			= 94265; 		//开启队列麦序
    
    /**
     * No response code follows this request. Its value 94273 (0x17041) is one above the speak-list
     * notify 94272 declared later.
     */
    public static final int CMDNO_TROOPS_CLOSE_AUDIO_REQ		    = 94273; 		//关闭队列麦序
    
    public static final int CMDNO_TROOPS_KICK_REQ			        = 94274; 		//踢人请求
    public static final int CMDNO_TROOPS_KICK_RESP					= 94275; 		//踢人响应
    
    public static final int CMDNO_TROOPS_KICK_NOTIFY			    = 94276; 		//踢人通知
    
    public static final int CMDNO_TROOPS_SET_PARAM_REQ			    = 94277; 		//设置群属性参数请求
    public static final int CMDNO_TROOPS_SET_PARAM_RESP			    = 94278; 		//设置群属性参数响应
    public static final int CMDNO_TROOPS_PARAM_NOTIFY			    = 94279;        //群属性参数通知
    
    /**
     * Declared after 94279 but valued 94272 (0x17040), which sits before the close-audio request
     * 94273.
     */
    public static final int CMDNO_TROOPS_SPEAK_LIST_NOTIFY			= 94272;        //授权用户变动
    
    public static final int CMDNO_TROOPS_CHANGE_MODE_REQ			= 94280;        //变更群模式请求
    public static final int CMDNO_TROOPS_CHANGE_MODE_RESP			= 94281;        //变更群模式响应
    /**
     * 94288 is 0x17050, the rollover after the response 94281 (0x17049).
     */
    public static final int CMDNO_TROOPS_CHANGE_MODE_NOTIFY	 		= 94288;        //变更群模式通知
    
    
    
    public static final int CMDNO_TROOPS_SENDTEXT_REQ			    = 94224;        //发送文本消息
    public static final int CMDNO_TROOPS_SENDAUDIO_REQ			    = 94225;        //发送语音消息
    public static final int CMDNO_TROOPS_SENDIMAGE_REQ				= 94226;        //发送图片消息
    public static final int CMDNO_TROOPS_CHATMSG_NOTIFY			    = 94228;        //聊天消息通知
    /**
     * The response 94227 is shared by the three send requests 94224–94226, and the chat notify
     * 94228 follows it.
     */
    public static final int CMDNO_TROOPS_SENDCHATMSG_RESP			= 94227;        //发送语聊消息响应

    
    
    /**
     * The media block starts at 102400 (0x19000) on the record start request below, and the file
     * codes begin at 102416 (0x19010).
     */
    public static final int IM_UPLOAD_FILE_REQ				        = 102416; 		//文件上传
    public static final int IM_UPLOAD_FILE_RESP				        = 102417; 		//文件上传响应
    public static final int IM_DOWNLOAD_FILE_REQ			        = 102418; 		//文件下载
    public static final int IM_DOWNLOAD_FILE_RESP			        = 102419; 		//文件下载响应
    
    public static final int IM_RECORD_SETINFO_REQ			        = 102420; 		//录音参数设置
    public static final int IM_RECORD_VOLUME_NOTIFY			        = 102421; 		//录音音量通知
    
    /**
     * The name's spelling is used as it stands, and 102400 is the block base.
     */
    public final static int IM_RECORD_STRART_REQ        = 102400;
    public final static int IM_RECORD_STOP_REQ          = 102401;
    public final static int IM_RECORD_STOP_RESP         = 102402;
    public final static int IM_RECORD_STARTPLAY_REQ     = 102403;
    public final static int IM_RECORD_FINISHPLAY_RESP   = 102404;
    public final static int IM_RECORD_STOPPLAY_REQ      = 102405;
    
    public final static int IM_SPEECH_START_REQ       = 102406;
    public final static int IM_SPEECH_STOP_REQ        = 102407;
    /**
     * The speech stop response 102409 is one above the set-language request 102408 declared after
     * it, not one above the stop request 102407.
     */
    public final static int IM_SPEECH_STOP_RESP       = 102409;
    public final static int IM_SPEECH_SETLANGUAGE_REQ = 102408;  
    
    
	

}
