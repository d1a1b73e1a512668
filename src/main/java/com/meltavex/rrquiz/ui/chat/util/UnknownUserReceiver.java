package com.meltavex.rrquiz.ui.chat.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.ralnevio.v4.api.ApiClient;
import com.meltavex.rrquiz.util.AppConfig;

/**
 * Answers the talk layer's "unknown user" broadcast (TalkManager.sendUnknownUserBroadcase, uids
 * joined by "|"): each user's profile is asked for, and UserInfoResponseHandler stores the name
 * and head URL in the contact, which its conversation then shows.
 */
public class UnknownUserReceiver extends BroadcastReceiver {

	public static final String ACTION = "com.meltavex.rrquiz.talk.QUERY_UNKOWN_USER";

	public static void register(Context context) {
		IntentFilter filter = new IntentFilter(ACTION);
		if (Build.VERSION.SDK_INT >= 33) {
			context.registerReceiver(new UnknownUserReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(new UnknownUserReceiver(), filter);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String uids = intent.getStringExtra("uids");
		if (TextUtils.isEmpty(uids)) {
			return;
		}
		for (String uid : uids.split("\\|")) {
			ApiClient.getProfile(new UserInfoResponseHandler(), AppConfig.getUserId(), Long.parseLong(uid));
		}
	}
}
