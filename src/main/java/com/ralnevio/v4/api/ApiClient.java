/*
 * Builds and queues every HTTP call the quiz client makes to its game server, plus one lookup
 * against a separate talk server. Each public request method fills a RequestParams map and passes
 * it with a full URL to m_buildRequest. That method adds the login ticket and the secret key and
 * wraps everything in a JsonRequest. m_sendRequest then hands the request to the shared
 * RequestQueue, and results come back only through the ResponseListener. The two base URLs are
 * static and shared: they are loaded once from preferences when the class loads, can be changed at
 * runtime, and are written back by saveServerConfig.
 */
package com.ralnevio.v4.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.network.RequestQueue;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.JsonRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.share.ShareState;
import com.ralnevio.v4.prefs.PrefsUtil;
import com.ralnevio.v4.gamedata.UserManager;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.services.PushService;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.ChatDateUtil;
import com.meltavex.rrquiz.util.DeviceUtil;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.Md5Util;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.TokenType;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * A static-only facade: it holds no instance state, and every method reads the shared base URLs,
 * the ticket in AppConfig and the user id at call time. Nearly every request method returns null,
 * even when it queues a request, so callers must wait for the listener and never use the return
 * value.
 */
public class ApiClient {
	private final static String TAG = ApiClient.class.getSimpleName();
	public static final String HTTP_SERVER_QA = "http://10.3.25.24:8080";
	public static final String HTTP_SERVER_DEVELOP = "http://10.3.25.24:5588";
	public static final String HTTP_SERVER_ONLINE = "http://api.quizapp.example";
	
	/**
	 * Holds the string resource read in the static block; m_secretKey is assigned from it, so the
	 * two always hold the same value.
	 */
	private static final String secretResource;
	/**
	 * Picks the built-in game server from RrQuizUtils.isReasing(): the online host when that is
	 * true, the develop host otherwise. The push-token calls compare against this built-in choice,
	 * not against m_test_apiUrl, so a server changed at runtime does not change their isTestEnvi
	 * flag.
	 */
	private static final String defaultHost = RrQuizUtils.isReasing() ? HTTP_SERVER_ONLINE : HTTP_SERVER_DEVELOP;
	/**
	 * Attached by m_buildRequest to every outgoing request; getSig also takes a key argument for
	 * its hash.
	 */
	public static final String m_secretKey;
	
	/**
	 * Base URL of the talk server; getDeployment returns it and getTalkRouterDns builds on it.
	 */
	public static String m_talk_apiUrl;
	/**
	 * Base URL that all game-server paths are appended to; setM_test_apiUrl can replace it, and
	 * each later m_buildRequest call uses the new value.
	 */
	public static String m_test_apiUrl ;
	
	/**
	 * Error code compared by checkErrorNetWork; a result carrying this code counts as a network
	 * failure.
	 */
	public static final int LOCAL_EC_NETWORK = -99;
	public static final String DEPLOYMENT_TALK = "http://talk-test.quizapp.example";
	public static final String DEPLOYMENT_TALK_ONLINE = "http://access.quizapp.example";
	
	static {
		// The built-in defaults must be assigned first because they serve as the fallback values
		// of the getString calls below.
		m_talk_apiUrl = RrQuizUtils.isReasing() ? DEPLOYMENT_TALK_ONLINE :DEPLOYMENT_TALK;
		m_test_apiUrl = defaultHost;
		// the servers saved by saveServerConfig win over the built-in ones
		SharedPreferences serverConfig = QuizUpApplication.getContext().getSharedPreferences("ServerConfig", Context.MODE_PRIVATE);
		// Values stored by saveServerConfig replace the defaults here. This block runs when the
		// class first loads, so QuizUpApplication.getContext() must already return a context by
		// then, or class loading fails.
		m_test_apiUrl = serverConfig.getString("httpServer", m_test_apiUrl);
		m_talk_apiUrl = serverConfig.getString("talkServer", m_talk_apiUrl);
		Logger.v(TAG, "static");
		// Reads the key from the app's string resources, so the same context requirement applies
		// to this line.
		secretResource = QuizUpApplication.getContext().getResources().getString(R.string.secret_key);
		m_secretKey = secretResource;
	}
	
	/**
	 * Uploads an image as a multipart body built by buildMultipartBody, using the user id as the
	 * userId field and in the file name. The body travels as the "data" parameter, but
	 * m_buildRequest still adds the ticket parameter to it.
	 */
	public static ApiRequest uploadContributionImage(ResponseListener response,long userId, byte[] imagedata){
		RequestParams params = new RequestParams();
		// If the body cannot be built, buildMultipartBody returns null, and that null is what goes
		// into "data".
		byte[] body = buildMultipartBody(String.valueOf(userId), imagedata,null);
		params.put("data", body);
		ApiRequest req = m_buildRequest(m_test_apiUrl + "/contribute/upload", params, response);
		// Request type 2 is used by all three upload methods; its meaning lies in the request and
		// queue classes.
		req.setType(2);
		m_sendRequest(req);
		return null;
	}
	
	/**
	 * Same body and request type as the contribution upload; only the path differs.
	 */
	public static ApiRequest uploadImage(ResponseListener response,long userId, byte[] imagedata){
		RequestParams params = new RequestParams();
		byte[] body = buildMultipartBody(String.valueOf(userId), imagedata,null);
		params.put("data", body);
		ApiRequest req = m_buildRequest(m_test_apiUrl + "/upload", params, response);
		req.setType(2);
		m_sendRequest(req);
		return null;
	}
	
	/**
	 * Passing a non-empty description adds a fourth form field to the multipart body; an empty or
	 * null description leaves it out.
	 */
	public static ApiRequest shareUploadImage(ResponseListener response,long userId, byte[] imagedata,String description){
		RequestParams params = new RequestParams();
		byte[] body = buildMultipartBody(String.valueOf(userId), imagedata,description);
		params.put("data", body);
		ApiRequest req = m_buildRequest(m_test_apiUrl + "/share/upload", params, response);
		req.setType(2);
		m_sendRequest(req);
		return null;
	}
	
	/**
	 * Fetches the achievement list for the current user from AppConfig.getUserId().
	 */
	public static ApiRequest getAchievementList(ResponseListener response){//获取成就信息列表
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/achievement/list", params, response));
		return null;
	}
	
	public static ApiRequest getCompletedTitle(ResponseListener response, long userId){//获取已完成头衔
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/achievement/titles", params, response));
		return null;
	}
	
	public static ApiRequest setCompletedTitle(ResponseListener response, long id){//设置当前头衔
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		params.put("achId", id);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/achievement/complete", params, response));
		return null;
	}
	
	public static ApiRequest getPublicNotice(ResponseListener response){ //获取全局公告信息
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/bulletin/show", params, response));
		return null;
	}
	
	public static ApiRequest getProfile(ResponseListener response,long userId,long oppoUserId){ //获取个人资料
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("oppoUserId", oppoUserId);
		m_sendRequest(m_buildRequest(m_test_apiUrl+"/profile",params, response));
		return null;
	}
	
	/**
	 * Only userId and name are always sent; every other field is added only when its input counts
	 * as set. For example, gender 2, imageUrl "" and schoolId -1 send just userId and name.
	 */
	public static ApiRequest setProfile(ResponseListener response,long userId,
			Map<String, String> userImage, String nickName, String imageUrl,
			long schoolId,String schoolName,int gender){
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("name", nickName);
		// Any gender value other than 0 or 1 leaves the field out, so the server keeps its stored
		// value.
		if (gender == 0 || gender == 1) {
			params.put("gender", gender);
		}
		if (!TextUtils.isEmpty(imageUrl)) {
			params.put("title", imageUrl);
		}
		if (userImage != null) {
			String headUrl = userImage.get("headUrl");
			String largeUrl = userImage.get("largeUrl");
			String mainUrl = userImage.get("mainUrl");
			String tinyUrl = userImage.get("tinyUrl");
			// An empty URL is only logged; all four keys are still put into the params with
			// whatever values the map held, null included.
			if (TextUtils.isEmpty(headUrl) || TextUtils.isEmpty(largeUrl) 
					|| TextUtils.isEmpty(mainUrl) || TextUtils.isEmpty(tinyUrl)) {
				Logger.d("error", "one of urls is empty");
			}
			params.put("headUrl", headUrl);
			params.put("largeUrl", largeUrl);
			params.put("mainUrl", mainUrl);
			params.put("tinyUrl", tinyUrl);
		}

		if (!TextUtils.isEmpty(schoolName)) {
			params.put("schoolName", schoolName);
		}
		// The value -1 stands for "no school" and leaves schoolId out; any other value, including
		// 0, is sent.
		if (schoolId != -1) {
			params.put("schoolId", schoolId);
		}
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/profile/updateProfile", params, response));
		return null;
	}
	/**
	 * The boolean is sent as status 1L for private and 0L for public.
	 */
	public static ApiRequest setPrivateMode(ResponseListener response,long userId, boolean isPrivate){ //设置隐私模式
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		if (isPrivate) {
			params.put("status", 1L);
		}else 
			params.put("status", 0L);
		m_sendRequest(m_buildRequest(m_test_apiUrl+"/profile/secret",params, response));
		return null;
	}
	/**
	 * Sends the pending share type from ShareState and then clears it.
	 */
	public static ApiRequest updateShare(ResponseListener response) {
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		params.put("shareType", ShareState.getShareType());
		// The type is reset to 0 before the request is queued, so each pending share is reported
		// once. A second call before another share sends 0.
		ShareState.setShareType(0);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/mission/updateShare", params,response));
		return null;
	}
	
	/**
	 * Writes the current base URLs under the same keys the static block reads, so a changed server
	 * takes effect at the next class load. commit() writes synchronously on the calling thread.
	 */
	public static void saveServerConfig() {
		SharedPreferences preference = QuizUpApplication.getContext().getSharedPreferences("ServerConfig", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preference.edit();
		edit.putString("httpServer", m_test_apiUrl);
		edit.putString("talkServer", m_talk_apiUrl);
		edit.commit();
	}
	
	/**
	 * loginType is sent as its enum ordinal, so reordering TokenType changes the number the server
	 * receives. The channel id is converted to a string before it is sent.
	 */
	public static ApiRequest login(ResponseListener response,TokenType loginType,String accessToken,String openId) {
				
		RequestParams params = new RequestParams();
		params.put("loginType", loginType.ordinal());
		params.put("accessToken", accessToken);
		params.put("openId", openId);
		params.put("channelId", String.valueOf(com.meltavex.rrquiz.base.AppConfig.getChannelId()));
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/login", params,response));
		return null;
	}
	
	/**
	 * The current AppConfig user id is sent along with the new account credentials and school.
	 */
	public static ApiRequest register(ResponseListener response,String account,String password,
			String schoolId,String schoolName,String publicKey){
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		params.put("account", account);
		params.put("password", password);
		params.put("schoolId", schoolId);
		params.put("schoolName", schoolName);
		params.put("publicKey", publicKey);
		params.put("channelId", String.valueOf(com.meltavex.rrquiz.base.AppConfig.getChannelId()));
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/register", params,response));
		return null;
	}
	
	/**
	 * Sends the app version, the versionCode, a push count, the channel and every device-info pair
	 * from DeviceUtil. The server's reply goes to the listener.
	 */
	public static ApiRequest upgrade(ResponseListener response,long userId) {
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("type", 1L);
		// Both version values come from the package's own PackageInfo, which is looked up twice,
		// once per field.
		try {
			Context app = QuizUpApplication.getContext();
			params.put("miPushCount", PushService.getInstance().getMiPushCount());
			params.put("version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
			params.put("versionCode", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
			params.put("channelId", String.valueOf(com.meltavex.rrquiz.base.AppConfig.getChannelId()));
			ArrayList<Pair<String,String>> deviceInf = DeviceUtil.getDeviceInf();
			for(Pair<String, String> p: deviceInf) {
				params.put(p.first, p.second);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/upgrade", params, response));
		return null;
	}
	/**
	 * An oppoUserId of 0 means the caller's own progress: the current user id is sent in both
	 * fields.
	 */
	public static ApiRequest getAchievementProgressList(ResponseListener response,long oppoUserId){//获取成就信息进度列表
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		if(oppoUserId != 0) {
			params.put("oppoUserId", oppoUserId);
		}else
			params.put("oppoUserId", AppConfig.getUserId());
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/achievement/progress", params, response));
		return null;
	}
	
	/**
	 * Returns without sending anything when no push token is stored, so no call reaches the
	 * listener in that case.
	 */
	public static void addPushToken(ResponseListener response) {
		if (TextUtils.isEmpty(AppConfig.MESSAGE_TOKEN)){
			return;
		}
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		params.put("ticket", AppConfig.getTicket());
		params.put("isAndroid", 1L);
		params.put("token", AppConfig.MESSAGE_TOKEN);
		// The flag is 0 only when the built-in host is the online server; otherwise it is 1.
		if(defaultHost.equals(HTTP_SERVER_ONLINE)){
			params.put("isTestEnvi", 0L);
		}else{
			params.put("isTestEnvi", 1L);
		}
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/addPushToken", params, response));
	}
	
	/**
	 * Mirrors addPushToken with the same fields and guard, but sends them to the removal path.
	 */
	public static void removePushToken(ResponseListener response) {
		if (TextUtils.isEmpty(AppConfig.MESSAGE_TOKEN)){
			return;
		}
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		params.put("ticket", AppConfig.getTicket());
		params.put("isAndroid", 1L);
		params.put("token", AppConfig.MESSAGE_TOKEN);
		if(defaultHost.equals(HTTP_SERVER_ONLINE)){
			params.put("isTestEnvi", 0L);
		}else{
			params.put("isTestEnvi", 1L);
		}
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/removePushToken", params, response));
	}
	
	/**
	 * Links a third-party token to an existing user id. As in login, the type goes over the wire
	 * as its enum ordinal.
	 */
	public static ApiRequest bindAccessToken(ResponseListener response,TokenType loginType,String accessToken,String openId,long userId) {
		RequestParams params = new RequestParams();
		params.put("loginType", loginType.ordinal());
		params.put("accessToken", accessToken);
		params.put("openId", openId);
		params.put("userId", userId);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/bind", params, response));
		return null;
	}
	
	/**
	 * Sends the same version, channel and device fields as upgrade, but adds the verify code and
	 * no user or push data. It shares upgrade's early return when the package lookup fails.
	 */
	public static ApiRequest activateChannel(ResponseListener response,String verifyCode) {
		RequestParams params = new RequestParams();
		try {
			Context app = QuizUpApplication.getContext();
			params.put("version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
			params.put("versionCode", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
			params.put("channelId", String.valueOf(com.meltavex.rrquiz.base.AppConfig.getChannelId()));
			params.put("verifyCode", verifyCode);
			params.put("type", 1L);
			ArrayList<Pair<String,String>> deviceInf = DeviceUtil.getDeviceInf();
			for(Pair<String, String> p: deviceInf) {
				params.put(p.first, p.second);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/activateChannel", params, response));
		return null;
	}
	
	
	public static ApiRequest getXiaomoCarousel(ResponseListener response) {
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/ad/recommend", params, response));
		return null;
	}
	
	public static ApiRequest getFeedBackType(ResponseListener response) {
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/feedBack/list", params, response));
		return null;
	}
	
	public static ApiRequest sendFeedBack(ResponseListener response, long questionId, int type) {
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		params.put("questionId", questionId);
		params.put("type", type);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/feedBack/add", params, response));
		return null;
	}
	/**
	 * The publicKey argument is sent as the "version" field and deviceName as "phoneType".
	 */
	public static ApiRequest sendFeedBackQuestion(ResponseListener response, String content, String publicKey, String deviceName) {
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		params.put("description", content);
		params.put("phoneType", deviceName);
		params.put("version", publicKey);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/feedBack/gameFeedBack", params, response));
		return null;
	}
	
	public static ApiRequest onClick(ResponseListener response, String ref) {
		RequestParams params = new RequestParams();
		params.put("ref", ref);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/onClick", params, response));
		return null;
	}
	
	public static ApiRequest getShareUrl(ResponseListener response, long topicId) {
		RequestParams params = new RequestParams();
		params.put("userId", AppConfig.getUserId());
		params.put("topicId", topicId);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/share/getUrl", params, response));
		return null;
	}
	
	/**
	 * A single friend id goes into the plural "friendIds" field; the friend type is sent as the
	 * TokenType ordinal.
	 */
	public static ApiRequest inviteFriend(ResponseListener response, long userId, long friendId, String account, TokenType type) {
		RequestParams params = new RequestParams();
		params.put("friendIds", friendId);
		params.put("userId", userId);
		params.put("userName", account);
		params.put("friendType", type.ordinal());
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/friends/invite", params, response));
		return null;
	}
	
	public static ApiRequest getTaskList(ResponseListener response, long userId, String type) {
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("missionTypes", type);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/mission/list", params, response));
		return null;
	}
	
	public static ApiRequest getTaskPickUPMoney(ResponseListener response, long userId, String id) {
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("missionIds", id);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/mission/pickUp", params, response));
		return null;
	}
	
	/**
	 * Queues the request on the shared RequestQueue with the queue's default start and encryption
	 * behaviour.
	 */
	public static void m_sendRequest(ApiRequest req) {
		RequestQueue.getInstance().addRequest(req);
	}
	
	/**
	 * Lets the caller choose whether the queue starts the request at once and whether it encrypts
	 * the data; no method in this class uses this form.
	 */
	public static void m_sendRequest(ApiRequest req, boolean startImmidiately, boolean encryptData) {
		RequestQueue.getInstance().addRequest(req, startImmidiately, encryptData);
	}
	
	/**
	 * Every request method here goes through this one, so it adds the ticket parameter and the
	 * secret key. Callers do not set either themselves.
	 */
	public static ApiRequest m_buildRequest(String path, RequestParams params, ResponseListener listener) {
	    // If the in-memory ticket is empty, the method reloads it from preferences and caches it
	    // in AppConfig. That way requests made after a process restart still carry the stored
	    // ticket.
	    if (TextUtils.isEmpty(AppConfig.getTicket())) {
        	String ticket = PrefsUtil.readStringInfo(QuizUpApplication.getContext(), "ticket");
        	AppConfig.setTicket(ticket);
        }
		// Put after the caller's parameters, so a caller-supplied "ticket" value is replaced by
		// the current one.
		params.put("ticket", AppConfig.getTicket());
		ApiRequest req = new JsonRequest();
		req.setUrl(path);
		req.setData(params);
		req.setResponse(listener);
		req.setSecretKey(m_secretKey);
		return req;
	}
	
	/**
	 * Rejects a null or empty keyword and negative paging values before anything else. Those calls
	 * return without queuing and never reach the listener.
	 */
	public static ApiRequest searchFriendByName(ResponseListener listener, long userId, int page, int size, String keyWord, String friendType) {
        if (keyWord == null || "".equals(keyWord) || page < 0 || size < 0) {
            return null;
        }
        Logger.d("FriendManager", "enter");
        RequestParams params = new RequestParams();
        // Three accepted type strings map to codes 0, 1 and 3. Any other string, including null,
        // logs a warning and sends nothing.
        if ("game".equals(friendType)) {
            params.put("friendType", 0L);
        } else if ("renren".equals(friendType)) {
            params.put("friendType", 1L);
        } else if ("weibo".equals(friendType)) {
            params.put("friendType", 3L);
        } else {
            Logger.w("FriendManager", "invalid friend type[" + friendType + "]");
            return null;
        }
        params.put("userId", userId);
        params.put("page", page);
        params.put("size", size);
        params.put("keyWord", keyWord);
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/friends/search", params, listener));
        return null;
    }
	public static ApiRequest searchGameUser(ResponseListener listener, long userId, int page, int size, String keyWord) {
		if (TextUtils.isEmpty(keyWord) || page < 0 || size < 0) {
			return null;
		}
		Logger.d("searchGameUser", "enter");
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("page", page);
		params.put("size", size);
		params.put("keyWord", keyWord);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/searchGameUser", params, listener));
		return null;
	}
	/**
	 * Uses the same type-to-code mapping as searchFriendByName and has the same silent return for
	 * unknown types, but it does not check paging values.
	 */
	public static ApiRequest getFriendlist(ResponseListener listener, long userId, 
            int page, int size, String friendType) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("size", size);
        params.put("userId", userId);
        if ("game".equals(friendType)) {
            params.put("friendType", 0L);
        } else if ("renren".equals(friendType)) {
            params.put("friendType", 1L);
        } else if ("weibo".equals(friendType)) {
            params.put("friendType", 3L);
        } else {
            Logger.w("FriendManager", "invalid friend type[" + friendType + "]");
            return null;
        }
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/friends/list", params, listener));
        return null;
    }
	
	/**
	 * Sends the ids as one comma-separated string. A null or empty array returns without queuing
	 * anything.
	 */
	public static ApiRequest addFriends(ResponseListener listener, long userId, long[] fids) {
        if (fids == null || fids.length == 0) {
            return null;
        }
        RequestParams params = new RequestParams();
        // Arrays.toString gives the bracketed form, for example {3, 7} becomes "[3, 7]".
        String array = Arrays.toString(fids);
        // Dropping the first and last characters removes the brackets, so "[3, 7]" becomes "3, 7",
        // with a space after each comma.
        String s = array.substring(1, array.length() - 1);
        params.put("userId", userId);
        params.put("fids", s);
        
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/friends/add", params, listener));
        
        return null;
    }
	
	/**
	 * Builds the ids exactly as addFriends does and has the same empty-array guard; only the path
	 * differs.
	 */
	public static ApiRequest deleteFriends(ResponseListener listener, long userId, long[] fids) {        
        if (fids == null || fids.length == 0) {
            return null;
        }
        
        RequestParams params = new RequestParams();
        String array = Arrays.toString(fids);
        String s = array.substring(1, array.length() - 1);
        params.put("userId", userId);
        params.put("fids", s);
        
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/friends/delete", params, listener));
        
        return null;
    }
	
	public static ApiRequest getRecentlyPlayAllTopics(ResponseListener listener) {
	    RequestParams params = new RequestParams();
	    params.put("userId", AppConfig.getUserId());
	    m_sendRequest(m_buildRequest(m_test_apiUrl+"/recentlyPlayed/all",params, listener));
	    return null;
	}
	
	public static ApiRequest getRecentlyPlayLimitTopics(ResponseListener listener) {
	    RequestParams params = new RequestParams();
	    params.put("userId", AppConfig.getUserId());
        m_sendRequest(m_buildRequest(m_test_apiUrl+"/recentlyPlayed/limit",params, listener));
        return null;
	}
	
	public static ApiRequest getCrossScreenAd(ResponseListener listener) {
	    RequestParams params = new RequestParams();
	    params.put("userId", AppConfig.getUserId());
	    m_sendRequest(m_buildRequest(m_test_apiUrl+"/ad/crossScreen",params, listener));
        return null;
	}
	
	public static ApiRequest getCarouselActivity(ResponseListener listener) {
	    RequestParams params = new RequestParams();
	    params.put("userId", AppConfig.getUserId());
        m_sendRequest(m_buildRequest(m_test_apiUrl+"/carouselActivity",params, listener));
        return null;
	}
	/**
	 * Only a catId above 0 is sent, as topicId, which asks for one category; 0 or a negative value
	 * requests the full list.
	 */
	public static ApiRequest getTopics(ResponseListener listener, long userId, int catId){//获取全部分类列表  catId有值为分类详情
		RequestParams params = new RequestParams();
		if(catId > 0) {
			params.put("topicId", catId);
		}
		params.put("userId", userId);
		m_sendRequest(m_buildRequest(m_test_apiUrl + "/topics", params, listener));
		return null;
	}
	
	public static ApiRequest getRecommendTopics(ResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("userId", AppConfig.getUserId());
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/topics/spTopics", params, listener));
        return null;
	}
	
	/**
	 * With schoolRank true, the school id of the current user is read from UserManager's own user
	 * record, which must already be loaded.
	 */
	public static ApiRequest getRankList(ResponseListener listener, int page, int size, int isLast, boolean schoolRank) {
        RequestParams params = new RequestParams();
        params.put("userId", AppConfig.getUserId());
        params.put("page", page);
        params.put("size", size);
        params.put("isLast", isLast);
        if (schoolRank) {
        	params.put("schoolId", UserManager.INSTANCE.mMyself.mSchoolId);
        }
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/ranking/list", params, listener));
        return null;
    }
	
	public static ApiRequest getFriendRankList(ResponseListener listener, int page, int size, int isLast) {
        RequestParams params = new RequestParams();
        params.put("userId", AppConfig.getUserId());
        params.put("page", page);
        params.put("size", size);
        params.put("isLast", isLast);
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/ranking/friends", params, listener));
        return null;
    }
	
	public static ApiRequest getTopicRankList(ResponseListener listener, int page, int size, int isLast, int topicId) {
	    RequestParams params = new RequestParams();
        params.put("userId", AppConfig.getUserId());
        params.put("page", page);
        params.put("size", size);
        params.put("isLast", isLast);
        params.put("topicId", topicId);
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/ranking/topic", params, listener));
        return null;
	}
	
	public static ApiRequest getGoodsList(ResponseListener listener) {
	    RequestParams params = new RequestParams();
        params.put("userId", AppConfig.getUserId());
	    m_sendRequest(m_buildRequest(m_test_apiUrl + "/goodsList", params, listener));
        return null;
	}
	
	/**
	 * The server is always asked for at most 20 matches; the count is fixed at 20L.
	 */
	public static ApiRequest getSchoolInfo(ResponseListener listener, long userId, String schoolName) {
	    RequestParams params = new RequestParams();
	    params.put("schoolName", schoolName);
        params.put("count", 20L);
        params.put("userId", userId);
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/school", params, listener));
        return null;
	}
	
	public static ApiRequest setUserTitle(ResponseListener listener, String imgUrl) {
        RequestParams params = new RequestParams();
        params.put("title", imgUrl);
        params.put("userId", AppConfig.getUserId());
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/profile/updateTitle", params, listener));
        return null;
    }
	
	public static ApiRequest getLadderLevelInterval(ResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("userId", AppConfig.getUserId());
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/profile/classification", params, listener));
        return null;
	}
	
	public static ApiRequest getMoney(ResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("userId", AppConfig.getUserId());
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/profile/money", params, listener));
        return null;
	}
	
	public static String getDeployment() {
		return m_talk_apiUrl;
	}
	
	/**
	 * Returns the live base URL, which reflects any runtime change made by setM_test_apiUrl.
	 */
	public static String getM_test_apiUrl() {
		return m_test_apiUrl;
	}
	
	/**
	 * Takes effect for requests built after this call, but is kept across restarts only if
	 * saveServerConfig is called afterwards.
	 */
	public static void setM_test_apiUrl(String url) {
		m_test_apiUrl = url;
	}
	
	/**
	 * The start argument is sent as "page" and count as "size"; dataType is always 1.
	 */
	public static ApiRequest getChallengeItemList(ResponseListener listener, long userId, int start, int count) {
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("page", start);
		params.put("size", count);
		params.put("dataType", 1L);
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/challenge", params, listener));
		return null;
	}
	
	public static ApiRequest propPurchase(ResponseListener listener, int propId) {
        RequestParams params = new RequestParams();
        params.put("userId", AppConfig.getUserId());
        params.put("id", propId);
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/prop/purchase", params, listener));
        return null;
	}
	
	public static ApiRequest getAssistProp(ResponseListener listener, long userId) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/prop/assistProp", params, listener));
        return null;
	}
	
	public static ApiRequest getFriendPhoneNumbers(ResponseListener listener, long userId) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        m_sendRequest(m_buildRequest(m_test_apiUrl + "/friends/phonenos", params, listener));
        return null;
    }
	
	 /**
	  * The userId argument is not sent; the current AppConfig user id is used instead. The image
	  * URL is added only when it is not empty.
	  */
	 public static ApiRequest addContributionQuestion(ResponseListener listener, long userId, String title, 
	            int topic, String answer, String wrong1, String wrong2, String wrong3, String companyImgUrl) {
	        RequestParams params = new RequestParams();
	        params.put("userId", AppConfig.getUserId());
	        params.put("title", title);
	        params.put("topicId", topic);
	        params.put("optionRight", answer);
	        params.put("option2", wrong1);
	        params.put("option3", wrong2);
	        params.put("option4", wrong3);
	        if (!TextUtils.isEmpty(companyImgUrl)) {
	            params.put("imgUrl", companyImgUrl);
	        }
	        m_sendRequest(m_buildRequest(m_test_apiUrl + "/contribute/add", params, listener));
	        return null;
	    }
	 
	 /**
	  * Paging uses "pageId" and "pageSize" here, not "page" and "size" as the friend and ranking
	  * calls do.
	  */
	 public static ApiRequest getContributionList(ResponseListener listener, long userId, int page, int size) {
	        RequestParams params = new RequestParams();
	        params.put("userId", userId);
	        params.put("pageId", page);
	        params.put("pageSize", size);
	        m_sendRequest(m_buildRequest(m_test_apiUrl + "/contribute/list", params, listener));
	        return null;
	    }
	 
	 public static ApiRequest getContributionDetail(ResponseListener listener, long userId, int id) {
	        RequestParams params = new RequestParams();
	        params.put("userId", userId);
	        params.put("id", id);
	        m_sendRequest(m_buildRequest(m_test_apiUrl + "/contribute/detail", params, listener));
	        return null;
	    }
	 
	 public static ApiRequest commentQustion(ResponseListener listener, int type, long id) {
	        RequestParams params = new RequestParams();
	        params.put("userId", AppConfig.getUserId());
	        params.put("type", type);
	        params.put("questionId", id);
	        m_sendRequest(m_buildRequest(m_test_apiUrl + "/question/comment", params, listener));
	        return null;
	    }
	 
	 public static ApiRequest getUnReadMessage(ResponseListener listener, long userId) {
	        RequestParams params = new RequestParams();
	        params.put("userId", userId);
	        m_sendRequest(m_buildRequest(m_test_apiUrl + "/messagePush/unread", params, listener));
	        return null;
	    }
	 
	 /**
	  * Unlike the other methods, the listener comes last; the product id goes over the wire as
	  * "productId".
	  */
	 public static ApiRequest payCreateOrder(String goodsId, int platformId, ResponseListener response) {
	        RequestParams params = new RequestParams();
	        params.put("userId", AppConfig.getUserId());
	        params.put("payType", platformId);
	        params.put("productId", goodsId);
	        m_sendRequest(m_buildRequest(m_test_apiUrl + "/pay/createOrder", params, response));
	        return null;
	    }
	 
	 /**
	  * Returns false only when the result's error_code equals LOCAL_EC_NETWORK. For example, -99
	  * gives false, while 0 or any server error code gives true. The value is narrowed from getNum
	  * to int before the comparison.
	  */
	 public static boolean checkErrorNetWork(RequestParams result){
		 int err_code=(int) result.getNum("error_code");
		 if (err_code==ApiClient.LOCAL_EC_NETWORK){
			 return false;
		 }else{
			 return true;
		 }
	 }
	 
	 /**
	  * Lays out a multipart/form-data body in four parts: text fields, a header for the image
	  * part, the raw image bytes and a closing boundary line. Any exception is printed and makes
	  * the method return null.
	  */
	 private static byte[] buildMultipartBody(String userName,byte[] imgdata,String description) {
	        byte[] result = null;
	        try {
	            // Field names and values are paired by index. The last slot of each array stays
	            // null unless a description is given.
	            String[] files = new String[] { "userId", "fileName", "ticket", null };
	            String[] strs = new String[] { userName, "head_" + userName + ".jpg", AppConfig.getTicket(), null };
	            // only the length of this array decides how many form fields are written
	            String[] pairs;
	            // A description fills the fourth slot and makes pairs three long; without one,
	            // pairs is two long.
	            if (!TextUtils.isEmpty(description)) {
	                files[files.length - 1] = "description";
	                strs[strs.length - 1] = description;
	                pairs = new String[files.length - 1];
	            } else {
	                pairs = new String[files.length - 2];
	            }
	            for (int i = 0; i < pairs.length; i++) {
	                if (strs[i] != null && strs[i].length() > 50) {
	                    pairs[i] = files[i] + "=" + strs[i].substring(0, 50);
	                } else {
	                    pairs[i] = files[i] + "=" + strs[i];
	                }
	            }
	            StringBuffer sbuf = new StringBuffer();
	            // Writes pairs.length + 1 text parts. That is three fields (userId, fileName,
	            // ticket) without a description and four with one. Each part is the boundary, a
	            // Content-Disposition line, a blank line and the value.
	            for (int i = 0; i < pairs.length + 1; i++) {
	                sbuf.append("--").append("FlPm4LpSXsE").append("\r\n");
	                sbuf.append("Content-Disposition: form-data; name=\"" + files[i] + "\"\r\n\r\n");
	                sbuf.append(strs[i]).append("\r\n");
	            }
	            // Opens the file part under the form name "data". Its file name comes from
	            // ChatDateUtil.now2() plus ".jpg", not from the fileName field.
	            sbuf.append("--").append("FlPm4LpSXsE").append("\r\n");
	            sbuf.append("Content-Disposition: form-data;" +
	                    "name=\"data\";" +
	                    "filename=\"" + ChatDateUtil.now2() + ".jpg\"\r\n");
	            sbuf.append("Content-Type: image/jpg").append("\r\n\r\n");
	            byte[] bs1 = sbuf.toString().getBytes("UTF-8");
	            // The closing delimiter starts with CRLF so that it ends the image bytes, and it
	            // adds the trailing "--" that marks the end of the body.
	            byte[] b = ("\r\n--" + "FlPm4LpSXsE" + "--\r\n").getBytes("UTF-8");
	            ByteArrayOutputStream baos = new ByteArrayOutputStream();
	            baos.write(bs1);
	            baos.write(imgdata);
	            baos.write(b);
	            result = baos.toByteArray();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return result;
	    }
	    
	    /**
	     * Builds a signature by sorting the strings, joining them in order, appending the key and
	     * hashing the result with Md5Util. For example, {"b=2","a=1"} with key K hashes "a=1b=2K".
	     * An empty array hashes the key alone.
	     */
	    public static String getSig(String[] args, String secretKey) {
	        int i, j;
	        // A bubble sort in natural String order that works on the caller's array in place, so
	        // the caller's element order is changed. A null element throws on compareTo.
	        for (i = 0; i < args.length; i++) {
	            for (j = args.length-1; j > i; j--) {
	                if (args[j].compareTo(args[j-1]) < 0) {
	                    String t = args[j];
	                    args[j] = args[j-1];
	                    args[j-1] = t;
	                }
	            }
	        }
	        // The elements are joined with no separator, so {"ab","c"} and {"a","bc"} hash the
	        // same string.
	        StringBuffer sigBuf = new StringBuffer();
	        for (i = 0; i < args.length; i++) {
	            sigBuf.append(args[i]);
	        }
	        // The key goes after the sorted values, so the same values hashed with a different key
	        // give a different result.
	        sigBuf.append(secretKey);
	        Logger.i("devlog", "ServiceProvider:getSig");
	        String ret = Md5Util.toMD5(sigBuf.toString());
	        return ret;
	    }
	    
	    // ----------------------talk api------------------
	    public static ResponseListener getTalkRouterDns(ResponseListener response, int channel, String version, long uid, String appkey) {
	        RequestParams params = new RequestParams();
	        // Every argument is placed in the query string of the talk URL, while the params map
	        // stays empty until m_buildRequest adds the ticket. The method returns null, not a
	        // listener.
	        ApiRequest req=m_buildRequest(m_talk_apiUrl+"/router/dns?appid="+channel+"&appname="+appkey+"&uid="+uid+"&version="+version, params, response);
	        // Type 4 is used only for this talk-server lookup; the game-server calls keep the
	        // default type, and the uploads use 2.
	        req.setType(4);
	        m_sendRequest(req);
	        return null;
	    }
}
