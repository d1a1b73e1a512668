/*
 * Keeps the current player profile. mMyself starts as a DefaultMyself placeholder; setUserToCache
 * replaces it and writes every profile field to the "user_info" preferences file. getUserFromCache
 * reads those fields back into a new Player and pushes name, avatar, private mode, token type and
 * binding flags into AppConfig. parseToUser builds a Player from a server profile object, and
 * getUser and getMyself request profiles through ApiClient with a ProfileResponseListener. The
 * preferences handle and editor are static and created lazily by initPrefs, which every cache path
 * calls first.
 */
package com.ralnevio.v4.gamedata;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralnevio.v4.api.ApiCall;
import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.prefs.PrefsUtil;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.Logger;

public class UserManager {

    public static final UserManager INSTANCE = new UserManager();

    static final String TAG = UserManager.class.getSimpleName();

    /**
     * Public and mutable; within this class, only setUserToCache replaces it.
     */
    public Player mMyself;

    private UserManager() {
        mMyself = new DefaultMyself(this);
    }

    /**
     * Shared by every instance and call, and bound to the first Context passed to initPrefs.
     */
    private static SharedPreferences prefs = null;
    private static SharedPreferences.Editor prefsEditor = null;

    public void setUserToCache(Context context, Player user) {

        // A null user or context leaves both mMyself and the cache unchanged.
        if (null == user || null == context) {
            return;
        }
        mMyself = user;
        initPrefs(context);
        prefsEditor.putString("largeUrl", user.mHeadUrl);
        prefsEditor.putString("userName", user.mUsername);
        prefsEditor.putString("title", user.mAchievementTitle);
        prefsEditor.putString("schoolName", user.mSchoolName);
        prefsEditor.putString("gender", user.mGender);

        // Keys here must match the ones getUserFromCache reads; for example, mBloodNumber is
        // stored under ladderTimes.
        prefsEditor.putLong("userId", user.mGameid);
        prefsEditor.putLong("schoolId", user.mSchoolId);

        prefsEditor.putInt("ladderTimes", user.mBloodNumber);
        prefsEditor.putInt("playTimes", user.mGameNumber);
        prefsEditor.putInt("topicWinTimes", user.mGameWinningNumber);
        prefsEditor.putInt("topicLoseTimes", user.mGameLoseNumber);
        prefsEditor.putInt("topicEqualTimes", user.mGameEqualNumber);
        prefsEditor.putInt("ladderLevel", user.mLadderLevel);
        prefsEditor.putInt("ladderStar", user.mLadderStarCount);
        prefsEditor.putInt("ladderMaxStar", user.mLadderStarMaxCount);
        prefsEditor.putInt("ladderScore", user.mLadderScore);

        prefsEditor.putFloat("ladderWinRate", user.mBloodWinningRatio);
        prefsEditor.putFloat("topicWinRate", user.mGameWinningRatio);
        prefsEditor.putFloat("topicEqualRate", user.mGameEqualRatio);
        prefsEditor.putFloat("topicLoseRate", user.mGameLoseRatio);
        prefsEditor.putFloat("averageScore", user.mAverageScore);
        prefsEditor.putFloat("averageCost", user.mAverageAnswerTime);
        prefsEditor.putInt("isHaveLadder", user.mIsHaveLadder);
        prefsEditor.putLong("money", user.mMoney);

        // Private mode is taken from AppConfig rather than from the user object, so this saves the
        // current global mode.
        prefsEditor.putBoolean("secretSwitch", AppConfig.getPrivateMode());
        // commit writes synchronously, so the file is complete before the method returns.
        prefsEditor.commit();
    }

    /**
     * Returns null when context is null. Otherwise it returns a new Player built from stored
     * values. With nothing cached, the defaults are -1 for the ids and ladderTimes, null for
     * strings, 0 for most numbers and 1 for isHaveLadder.
     */
    public Player getUserFromCache(Context context) {
        Logger.v("zhangsan", "getUserFromCache()");
        Player user = null;
        if (context != null) {
            initPrefs(context);
            user = new Player();
            user.mGameid = prefs.getLong("userId", -1);
            user.mHeadUrl = prefs.getString("largeUrl", null);
            user.mUsername = prefs.getString("userName", null);
            user.mAchievementTitle = prefs.getString("title", null);
            user.mSchoolName = prefs.getString("schoolName", null);
            user.mSchoolId = prefs.getLong("schoolId", -1);

            user.mBloodNumber = prefs.getInt("ladderTimes", -1);
            user.mBloodWinningRatio = prefs.getFloat("ladderWinRate", 0.0f);
            user.mGameWinningRatio = prefs.getFloat("topicWinRate", 0.0f);
            user.mGameEqualRatio = prefs.getFloat("topicEqualRate", 0.0f);
            user.mGameLoseRatio = prefs.getFloat("topicLoseRate", 0.0f);
            user.mGameNumber = prefs.getInt("playTimes", 0);
            user.mGameWinningNumber = prefs.getInt("topicWinTimes", 0);
            user.mGameLoseNumber = prefs.getInt("topicLoseTimes", 0);
            user.mGameEqualNumber = prefs.getInt("topicEqualTimes", 0);

            user.mGender = prefs.getString("gender", null);
            user.mLadderLevel = prefs.getInt("ladderLevel", 0);
            user.mLadderStarCount = prefs.getInt("ladderStar", 0);
            user.mLadderStarMaxCount = prefs.getInt("ladderMaxStar", 0);
            user.mLadderScore = prefs.getInt("ladderScore", 0);
            user.mAverageScore = prefs.getFloat("averageScore", 0.0f);
            user.mAverageAnswerTime = prefs.getFloat("averageCost", 0.0f);
            user.mIsHaveLadder = prefs.getInt("isHaveLadder", 1);
            user.mMoney = prefs.getLong("money", 0);
            // Reading the cache also overwrites global state in AppConfig: private mode, token
            // type, name, avatar and the three binding flags.
            AppConfig.setPrivateMode(prefs.getBoolean("secretSwitch", false));


            AppConfig.tokenType = PrefsUtil.readLoginTokenType(context);
            AppConfig.user_name = user.mUsername;
            AppConfig.head_url = user.mHeadUrl;
            // A binding counts as present whenever the stored long is anything other than -1.
            if (PrefsUtil.readLongInfo(context, SettingManager.KEY_IS_BIND_QQ) != -1) {
                AppConfig.isBindQq = true;
            } else {
                AppConfig.isBindQq = false;
            }

            if (PrefsUtil.readLongInfo(context, SettingManager.KEY_IS_BIND_RENN) != -1) {
                AppConfig.isBindRenn = true;
            } else {
                AppConfig.isBindRenn = false;
            }

            if (PrefsUtil.readLongInfo(context, SettingManager.KEY_IS_BIND_SINA) != -1) {
                AppConfig.isBindSina = true;
            } else {
                AppConfig.isBindSina = false;
            }
        }

        return user;
    }

    private static void initPrefs(Context context) {
        // Both handles are created together on first use; later calls ignore the context they
        // pass.
        if (prefs == null || prefsEditor == null) {
            prefs = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
        }
    }

    public void clearCache(Context context) {
        if (context != null) {
            initPrefs(context);
            // Empties the whole user_info file; mMyself keeps its current value.
            prefsEditor.clear();
            prefsEditor.commit();
        }
    }

    /**
     * Rates are parsed from strings and scaled to percentages; for example, a topicWinRate of
     * "0.625" becomes 62.5. averageScore and averageCost are parsed but not scaled. A missing or
     * non-numeric string makes Float.parseFloat throw.
     */
    public Player parseToUser(RequestParams mResponse) {
        Player user = new Player();
        user.mGameid = mResponse.getNum("userId");
        user.mHeadUrl = mResponse.getString("largeUrl");
        user.mUsername = mResponse.getString("userName");
        user.mAchievementTitle = mResponse.getString("title");
        user.mSchoolName = mResponse.getString("schoolName");
        user.mSchoolId = mResponse.getNum("schoolId");

        user.mBloodNumber = (int) mResponse.getNum("ladderTimes");
        user.mBloodWinningRatio = Float.parseFloat(mResponse.getString("ladderWinRate")) * 100.0f;
        user.mGameWinningRatio = Float.parseFloat(mResponse.getString("topicWinRate")) * 100.0f;
        user.mGameEqualRatio = Float.parseFloat(mResponse.getString("topicEqualRate")) * 100.0f;
        user.mGameLoseRatio = Float.parseFloat(mResponse.getString("topicLoseRate")) * 100.0f;
        user.mGameNumber = (int) mResponse.getNum("playTimes");
        user.mGameWinningNumber = (int) mResponse.getNum("topicWinTimes");
        user.mGameLoseNumber = (int) mResponse.getNum("topicLoseTimes");
        user.mGameEqualNumber = (int) mResponse.getNum("topicEqualTimes");


        // Gender is kept as the decimal text of the number; for example, 2 becomes "2".
        user.mGender = Long.toString(mResponse.getNum("gender"));

        user.mLadderLevel = (int)mResponse.getNum("ladderLevel");
        user.mLadderStarCount = (int)mResponse.getNum("ladderStar");
        user.mLadderStarMaxCount = (int)mResponse.getNum("ladderMaxStar");
        user.mLadderScore = (int)mResponse.getNum("ladderScore");

        user.mAverageScore = Float.parseFloat(mResponse.getString("averageScore"));
        user.mAverageAnswerTime = Float.parseFloat(mResponse.getString("averageCost"));
        user.mIsHaveLadder = (int)mResponse.getNum("isHaveLadder");
        user.mMoney = mResponse.getNum("money");

        //secretSwitch
        long secretSwitch = mResponse.getNum("secretSwitch");
        // Only a value of exactly 1 turns private mode on.
        if (1 == secretSwitch) {
            user.mPrivateMode = true;

        } else {
            user.mPrivateMode = false;
        }

        AppConfig.user_name = user.mUsername;
        AppConfig.head_url = user.mHeadUrl;

        // Global private mode follows this profile only when it is the signed-in user's own.
        if (user.mGameid == AppConfig.getUserId())
            AppConfig.setPrivateMode(user.mPrivateMode);

        String ticket = mResponse.getString("ticket");
        // A non-empty ticket replaces the current one in AppConfig, in the Player and in stored
        // preferences. An empty or missing ticket keeps the old one.
        if ( !TextUtils.isEmpty(ticket)) {
            AppConfig.setTicket(ticket);
            user.mTicket = ticket;
            PrefsUtil.writeStringInfo(QuizUpApplication.getContext(), "ticket", AppConfig.getTicket());
        }

        return user;
    }

    /**
     * Wraps the caller's callback in a MyselfCallback holding the same id, then fetches through
     * the ordinary getUser path without a forced refresh.
     */
    public ApiCall getMyself(final ResultCallback<Player> callback, final long myId) {
        return getUser(new MyselfCallback(this, callback, myId), myId);
    }
	
	/**
	 * Defaults needRefresh to false.
	 */
	public ApiCall getUser(final ResultCallback<Player>callback, final long userId) {
		return getUser(callback, userId, false);
	}
	
	/**
	 * Always returns null; the profile arrives through the listener. The request carries both the
	 * signed-in user's id and the id being looked up.
	 */
	public ApiCall getUser(final ResultCallback<Player>callback, final long userId, boolean needRefresh) {
		final ResponseListener listener = new ProfileResponseListener(this, callback, needRefresh);
        ApiClient.getProfile(listener, AppConfig.getUserId(), userId);
        return null;
	}

}
