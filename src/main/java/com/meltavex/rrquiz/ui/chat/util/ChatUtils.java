/*
 * Static helpers for the chat screen: they build outgoing MessageHistory records for group or
 * one-to-one chats, check storage and network state, hide the soft keyboard, test whether a
 * session is on screen and build resized-image URLs. The two builders fill the same sending state
 * and differ only in source, session id and whether a room is attached.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralnevio.v4.gamedata.UserManager;
import com.meltavex.mobile.android.network.talk.db.MessageDirection;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.db.module.Room;
import com.meltavex.rrquiz.util.AppConfig;

public class ChatUtils {
	/**
	 * Builds a group message in sending state. sessionId comes from room.roomId, so room must be
	 * non-null. The speaker is the logged-in user, built from AppConfig's id and UserManager's own
	 * name and avatar.
	 */
	public static MessageHistory buildGroupChatMessageHistory(Room room,
			String text, String url, MessageType type, int messageLength) {
		MessageHistory singleMessage = new MessageHistory();
		singleMessage.type = type;
		singleMessage.source = MessageSource.GROUP;
		singleMessage.room = room;
		singleMessage.status = MessageStatus.SEND_ING;
		singleMessage.direction = MessageDirection.SEND_TO_SERVER;
		singleMessage.sessionId = room.roomId;
		singleMessage.text = text;
		singleMessage.fname = AppConfig.user_name;
		singleMessage.speaker = Contact.getContact(
				String.valueOf(AppConfig.getUserId()),
				UserManager.INSTANCE.mMyself.mUsername,
				UserManager.INSTANCE.mMyself.mHeadUrl);
		return singleMessage;
	}

	/**
	 * One-to-one variant: no room is set and sessionId is the peer uid as decimal text, so uid 42
	 * gives "42".
	 */
	public static MessageHistory buildSingleChatMessageHistory(final long uid,
			final String text, String url, final MessageType type,
			final int messageLength) {
		MessageHistory singleMessage = new MessageHistory();
		singleMessage.type = type;
		singleMessage.source = MessageSource.SINGLE;
		singleMessage.status = MessageStatus.SEND_ING;
		singleMessage.direction = MessageDirection.SEND_TO_SERVER;
		singleMessage.sessionId = String.valueOf(uid);
		singleMessage.text = text;
		singleMessage.fname = AppConfig.user_name;
		singleMessage.speaker = Contact.getContact(
				String.valueOf(AppConfig.getUserId()),
				UserManager.INSTANCE.mMyself.mUsername,
				UserManager.INSTANCE.mMyself.mHeadUrl);
		return singleMessage;
	}

	/**
	 * 
	 * @return true if external storage is mounted
	 */
	public static boolean checkHasSDCard() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 
	 * @return true if an active network is available, false otherwise
	 */
	public static boolean checkNetConnection(Context context) {
		// A null active network and a present but unavailable one both yield false.
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		if (info == null) {
			return false;
		} else {
			if (info.isAvailable()) {
				return true;
			} else {
				return false;
			}
		}
	}

	public static void hideInputMethod(View view, InputMethodManager imm) {
		imm.hideSoftInputFromWindow(view.getWindowToken(),
				InputMethodManager.RESULT_UNCHANGED_SHOWN);
	}

	/**
	 * True only when a chat state holder exists, its sessionId equals the given one and its isShow
	 * flag is set; a missing holder counts as not shown.
	 */
	public static boolean isShow(long sessionId) {
		if (AppConfig.chatStateHolder != null) {
			if (AppConfig.chatStateHolder.sessionId == sessionId
					&& AppConfig.chatStateHolder.isShow) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Puts width, height and id into the w, h and p query parameters in that order, so w_mini 120,
	 * h_mini 90 and id 7 give w=120&h=90&p=7.
	 */
	public static String transFromIdToUrl(long id, int w_mini, int h_mini) {
		return String.format("http://images.quiz.example/gn?op=resize&w=%d&h=%d&p=%d",
				Integer.valueOf(w_mini), Integer.valueOf(h_mini), Long.valueOf(id));
	}

}
