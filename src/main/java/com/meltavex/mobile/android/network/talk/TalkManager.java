/*
 * Holds process-wide state for the talk module in one enum instance: the Application, app identity
 * from initAppInfo, and user identity and token from initUserInfo. initUserInfo also passes the
 * token to ProtocolFactory and queues ActiveAndroid initialization as a DB request. The static
 * helpers read device and network facts through the stored Application, so a context must be set
 * first by initAppInfo, initUserInfo or setContext. getClientInfoInLine fills a template with
 * those facts, and destory resets user and app fields, clears pending actions and handler
 * messages, and disposes the ORM.
 */
package com.meltavex.mobile.android.network.talk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.orm.ActiveAndroid;
import com.meltavex.mobile.android.network.talk.eventhandler.EventHandlerThread;
import com.meltavex.mobile.android.network.talk.eventhandler.SampleDBUIRequest;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.ActionEvent2;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.DBEvent;
import com.meltavex.mobile.android.network.talk.messagecenter.ConnectionManager;
import com.meltavex.mobile.android.network.talk.messagecenter.Utils;
import com.meltavex.mobile.android.network.talk.utils.L;
import com.meltavex.mobile.android.network.talk.utils.T;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import net.ProtocolFactory;

public enum TalkManager {
	INSTANCE;

	private int mAppId; // appid

	private Application mApplication;

	private int mFromId; // fromId

	private long mUserId; // 用户ID

	private String mUserName; // 用户Name

	private String mUserSecret; // 用户Secret

	private String mUserHeadUrl;

	private String mToken; // token

	private int mTalkV;

	private String mVersionName;

	public static final String SESSION_ID = "session_id";

	public static final String SESSION_SOURCE = "session_source";

	/**
	 * Written by initUserInfo and read by getLoginType; it is static, so destory leaves it
	 * unchanged.
	 */
	public static boolean sIsManualLogin = false;

	public static final String TOO_MANY_UNREAD_ACTION = "com.meltavex.rrquiz.toomanyunread";

	private static final int TALK_PUSH_ID = 0x42;

	// 将模板中的字段替换为客户端信息
	public static String getClientInfoInLine(String line) {
		TelephonyManager tm = (TelephonyManager) INSTANCE.getContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The commas are turned into semicolons first. The tokens are then replaced in a single
		// pass over the template, so values inserted for one token are never rewritten by
		// another token such as "os" or "ip".
		return replaceTokens(line.replaceAll(",", ";"),
				new String[] { "net", "ver", "model", "ip", "mac", "uniqid", "screen", "os" },
				new String[] { INSTANCE.getNetworkEnv2(),
						INSTANCE.getVersionName(),
						Build.MODEL,
						getIP(),
						getLocalMacAddress() == null ? "" : getLocalMacAddress(),
						tm.getDeviceId() == null ? "" : tm.getDeviceId(),
						getScreen(),
						"Android-" + android.os.Build.VERSION.SDK_INT });
	}

	/**
	 * Scans the text from left to right. At each position, the first token in array order that
	 * starts there is replaced by the value at the same index and skipped whole; otherwise one
	 * character is copied. Tokens match anywhere, not only as whole words. For example, "ver;os"
	 * with ver 2.1 gives "2.1;Android-" followed by the SDK level. values needs at least as many
	 * entries as tokens.
	 */
	private static String replaceTokens(String text, String[] tokens, String[] values) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		outer:
		while (i < text.length()) {
			for (int k = 0; k < tokens.length; k++) {
				if (text.startsWith(tokens[k], i)) {
					sb.append(values[k]);
					i += tokens[k].length();
					continue outer;
				}
			}
			sb.append(text.charAt(i++));
		}
		return sb.toString();
	}

	/**
	 * Returns the first address, across all interfaces in enumeration order, that is neither
	 * loopback nor link-local-only; it may be IPv4 or IPv6. A single space is returned when Utils
	 * reports a poor network, when no address qualifies, or when the interfaces cannot be listed.
	 */
	private static String getIP() {
		if(!Utils.isNetworkWell()) {
			return " ";
		}
		try {  
			for (Enumeration<NetworkInterface> en = NetworkInterface  
					.getNetworkInterfaces(); en.hasMoreElements();) {  
				NetworkInterface intf = en.nextElement();  
				for (Enumeration<InetAddress> enumIpAddr = intf  
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {  
					InetAddress inetAddress = enumIpAddr.nextElement();  
					if (!inetAddress.isLoopbackAddress() && !(inetAddress.isLinkLocalAddress() && !inetAddress.isSiteLocalAddress())) {  

						String ipaddress = inetAddress.getHostAddress().toString();  
						if (!TextUtils.isEmpty(ipaddress)) {  
							return ipaddress;
						}  
					}  
				}  
			}  
		} catch (SocketException ex) {  
		}  
		return " ";
	}
	
	/**
	 * Falls back to "000000" only when there is no WifiManager. Otherwise the connection info's
	 * value is returned as is and can be null, which is why getClientInfoInLine checks for null.
	 */
	public static String getLocalMacAddress() {
		String macAddress = "000000";
		WifiManager wifiManager = (WifiManager) TalkManager.INSTANCE.getContext().getSystemService(Context.WIFI_SERVICE);  
		if(null == wifiManager){
			return macAddress;
		}
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();  
		if(null != wifiInfo){
			macAddress = wifiInfo.getMacAddress();  
		}
		return macAddress;
	}
	
	/**
	 * Clears user and app identity, so isLogout becomes true. mApplication, mToken, mTalkV and
	 * mUserHeadUrl keep their values, so getContext still works afterwards. The protocol token is
	 * emptied, and queued EventHandlerThread messages are dropped so they do not run for the old
	 * user.
	 */
	public void destory() {
		ActionEvent2.clearActions();
		ActiveAndroid.dispose();
		ProtocolFactory.getInstance().setToken("");
		mAppId = 0;
		mFromId = 0;
		mVersionName ="";
		mUserId = 0;
		mUserName ="";
		mUserSecret ="";
		EventHandlerThread.INSTANCE.mHandler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * login 类型
	 * @return
	 */
	public static String getLoginType() {
		// Yields " login_type='2' " after a manual login and " login_type='1' " otherwise, with
		// the surrounding spaces included.
		return String.format(" login_type='%s' ", sIsManualLogin ? "2" : "1");
	}

	/**
	 * Maps the active network as follows: none gives "", Wi-Fi gives "wifi", extra info starting
	 * with "3g" or equal to "cmtds" or "cmlap" gives "3g", and every other case, including null
	 * extra info, gives "2g".
	 */
	private String getNetworkEnv2() {
		NetworkInfo nInfo = ((ConnectivityManager) getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();

		if (nInfo == null) {
			return "";
		}

		if (nInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}

		String extraInfo = nInfo.getExtraInfo();
		if ((extraInfo != null && extraInfo.startsWith("3g")) || "cmtds".equals(extraInfo)
				|| "cmlap".equals(extraInfo)) {
			return "3g";
		}

		return "2g";
	}

	public static String getScreen() {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) INSTANCE.getContext().getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);
		// Width then height in pixels, for example "1080*1920".
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	public static String getString(int resId, Object... formatArgs) {
		return INSTANCE.getContext().getString(resId, formatArgs);
	}

	public int getAppId() {
		return mAppId;
	}

	public Application getContext() {
		return mApplication;
	}

	public int getFromId() {
		return mFromId;
	}

	public int getPusherId() {
		return TALK_PUSH_ID;
	}

	public int getTalkV() {
		return mTalkV;
	}

	public String getToken() {
		return mToken;
	}

	public String getUserHeadUrl() {
		return mUserHeadUrl;
	}

	public long getUserId() {
		return mUserId;
	}

	public String getUserName() {
		return mUserName;
	}

	public String getUserSecret() {
		return mUserSecret;
	}

	public String getVersionName() {
		return mVersionName;
	}

	/**
	 * A null context keeps the previously stored Application; the other four values are always
	 * overwritten.
	 */
	public void initAppInfo(Application context, int appId, int fromId, String versionName,
			int talkVersion) {
		if (context != null) {
			mApplication = context;
		}
		mAppId = appId;
		mFromId = fromId;
		mVersionName = versionName;
		mTalkV = talkVersion;
	}

	public void initUserInfo(final Application context, final String userName,

	final long userId, final String userSecret, final String token) {
		initUserInfo(context, userName, userId, userSecret, token, false);
	}

	/**
	 * A zero userId is logged as an exception and ends the call before any user field, the login
	 * flag or the token changes, although a non-null context has already been stored. Otherwise
	 * the token goes to both this instance and ProtocolFactory, and ActiveAndroid is initialized
	 * inside a DB request instead of on the caller's thread.
	 */
	public void initUserInfo(final Application context, final String userName,

	final long userId, final String userSecret, final String token,
			final boolean isManualLogin) {
		if (context != null) {
			mApplication = context;
		}
		T.v("init TalkManager UserInfo, name:%s, uid:%d", userName, userId);
		if (userId == 0L) {
			T.exception(new Exception("uid is zero!!!!!!!"));
			return;
		}
		this.mUserId = userId;
		this.mUserName = userName;
		this.mUserSecret = userSecret;

		TalkManager.sIsManualLogin = isManualLogin;

		this.mToken = token;
		ProtocolFactory.getInstance().setToken(token);
		// Copied to a final local so the anonymous request captures the Application stored at this
		// moment.
		final Application app = mApplication;
		DBEvent.sendDbRequest(new SampleDBUIRequest() {

			@Override
			public void dbOperation() {
				ActiveAndroid.initialize(app, false);
			}

			@Override
			public void onDbOperationFinishInUI() {
			}

		});

	};

	/**
	 * True when the secret is null or empty, which is the state destory leaves behind.
	 */
	public boolean isLogout() {
		return TextUtils.isEmpty(getUserSecret());
	}

	public void onAppFore() {
		ConnectionManager.onAppFore();
	}

	public void onUpdate(MessageSource msgSource, long sessionId) {
		// nothing to do
	}

	/**
	 * source must not be null because its name() goes into the extra, and mApplication must
	 * already be set.
	 */
	public void sendTooManyUnreadBroadcast(String sid, MessageSource source) {
		L.v("send too many unread sid:%s, source:%s", sid, source);
		Intent intent = new Intent(TOO_MANY_UNREAD_ACTION);
		intent.putExtra(SESSION_ID, sid);
		intent.putExtra(SESSION_SOURCE, source.name());
		this.mApplication.sendBroadcast(intent);
	}

	public void setContext(Application context) {
		mApplication = context;
	}

	public void startTalkConnection() {
		ConnectionManager.start();
	}

	public void stopTalkConnection() {
		ConnectionManager.stop();
	}

	/**
	 * Sends all ids in one extra joined by "|"; for example, ids 12 and 34 give "12|34".
	 */
	public static void sendUnknownUserBroadcase(String... uids) {
		Intent intent = new Intent("com.meltavex.rrquiz.talk.QUERY_UNKOWN_USER");
		intent.putExtra("uids", TextUtils.join("|", uids));
		INSTANCE.getContext().sendBroadcast(intent);
	}
}
