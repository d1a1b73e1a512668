/*
 * Holds the talk server host and ports as mutable static fields and derives the HTTP talk/send
 * URLs from them. switchTalkURL first rebuilds the direct REAL_* URLs. It then looks at the mobile
 * network: for the three WAP APN names, HTTP_* point at the HTTP proxy and IS_ADD_XONLINEHOST
 * becomes true; in every other case HTTP_* copy REAL_*. The static block runs this once at class
 * load, through SystemService, so the TalkManager context must already be available when Config is
 * first touched.
 */
package com.meltavex.mobile.android.network.talk.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;

public final class Config {
	public static final String TALK_SERVER_ONLINE = "im-gateway.example";
	
	public static final String TALK_SERVER_QA = "203.0.113.10";

	public static final String TALK_SERVER_DEVELOP = "203.0.113.10";

	/** 最大消息数量 */
	public static final int TOO_MANY_MSG = 20;
	/** 最大未读数 */
	public static final int TOO_MANY_UNREAD_COUNT = 40;


	/** Socket通信的端口 */
	public static int SOCKET_DEFAULT_PORT = 25553;
	/**
	 * Null until switchTalkURL runs; it holds only the host, and the port stays separate in
	 * SOCKET_DEFAULT_PORT.
	 */
	public static String SOCKET_URL;
	/** HTTP通信的服务器 */
	public static String HOST_NAME = TALK_SERVER_ONLINE;
	/** HTTP通信的端口 */
	public static int HTTP_DEFAULT_PORT = 80;
	/** HTTP通信的Talk开头请求的url */
	public static String HTTP_TALK_URL = "http://" + HOST_NAME + ":"
			+ HTTP_DEFAULT_PORT + "/talk";
	/** HTTP通信的Send开头请求的url */
	public static String HTTP_SEND_URL = "http://" + HOST_NAME + ":"
			+ HTTP_DEFAULT_PORT + "/send";
	/**
	 * After switchTalkURL these always hold the direct server URLs, while HTTP_TALK_URL and
	 * HTTP_SEND_URL may point at a proxy instead.
	 */
	public static String REAL_TALK_URL = HTTP_TALK_URL;
	public static String REAL_SEND_URL = HTTP_SEND_URL;
	
	public static boolean IS_ADD_XONLINEHOST = false;//通过 WAP 网关代理访问时为 true
	static {
		// Static initializers run in textual order, so this sees the field values assigned above.
		Config.initTalkURL();
	}

	public static void initTalkURL() {
		switchTalkURL(HOST_NAME, HTTP_DEFAULT_PORT, SOCKET_DEFAULT_PORT);
	}

	/**
	 * 修改talk 服务器地址，其中包括 HTTP 和 Socket 两个Server。
	 * 
	 * @param host
	 *            服务器地址
	 * @param httpPort
	 *            HTTP服务端口
	 * @param socketPort
	 *            Socket服务端口
	 */
	public static void switchTalkURL(String host, int httpPort, int socketPort) {
		HOST_NAME = host;
		HTTP_DEFAULT_PORT = httpPort;
		SOCKET_DEFAULT_PORT = socketPort;
		SOCKET_URL = HOST_NAME;
		REAL_TALK_URL = "http://" + HOST_NAME + ":" + HTTP_DEFAULT_PORT + "/talk";
		REAL_SEND_URL = "http://" + HOST_NAME + ":" + HTTP_DEFAULT_PORT + "/send";
		// Only the mobile network type is checked; a null result takes the final else branch and
		// keeps the direct URLs.
		NetworkInfo nwInfo = SystemService.getConnectivityManager()
		.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (nwInfo != null) {
			// The extra info, which holds the APN name here, is compared case-insensitively, so
			// "CMWAP" matches as well.
			if ("cmwap".equalsIgnoreCase(nwInfo.getExtraInfo()) || "3gwap".equalsIgnoreCase(nwInfo.getExtraInfo()) || "uniwap".equalsIgnoreCase(nwInfo.getExtraInfo())) {
				String prostr = android.net.Proxy.getDefaultHost();
				if (TextUtils.isEmpty(prostr)) {
					// With no default proxy host configured, this fixed address is used.
					prostr = "10.0.0.172";
				}
				int proPort = android.net.Proxy.getDefaultPort();
				// getDefaultPort returns -1 when no proxy is set, so port 80 is used instead.
				if (proPort < 0) {
					proPort = 80;
				}
				String hostName = "http://" + prostr + ":" + proPort;
				HTTP_TALK_URL = hostName + "/talk";
				HTTP_SEND_URL = hostName + "/send";
				IS_ADD_XONLINEHOST = true;
			} else {
				HTTP_TALK_URL = REAL_TALK_URL;
				HTTP_SEND_URL = REAL_SEND_URL;
				IS_ADD_XONLINEHOST = false;
			}
		}else {
			HTTP_TALK_URL = REAL_TALK_URL;
			HTTP_SEND_URL = REAL_SEND_URL;
			IS_ADD_XONLINEHOST = false;
		}
	}
}
