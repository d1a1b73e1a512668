/*
 * Binds one chat row view to its message. facade runs the shared steps in a fixed order: it shows
 * the base container, binds the avatar and send state unless the message is C_WEAK, binds the time
 * label and clears the root listeners. It then hands over to the subclass's facadeByChild for the
 * body. Clicks go back to the ChatAdapter through HeadClickListener, MyHeadClickListener and
 * ResendClickListener.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnevio.v4.gamedata.UserManager;
import com.meltavex.mobile.android.network.talk.db.MessageDirection;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.chat.ChatAdapter;
import com.meltavex.rrquiz.ui.chat.ChatMessage;
import com.meltavex.rrquiz.util.ChatDateUtil;
import com.meltavex.rrquiz.util.img.RoundedImageView;
import com.meltavex.rrquiz.util.img.recycling.DisplayOptions;

public abstract class ChatItemFacade {
	/**
	 * @param view
	 *            getview返回的convertView
	 * @param data
	 *            数据item
	 * @param adapter对应的adapter
	 *            ，内部包含必要的监听器以及Context等
	 */
	public void facade(View view, ChatMessage data, ChatAdapter adapter) {
		// 基本的view绑定
		view.findViewById(R.id.chat_base_item_container).setVisibility(
				View.VISIBLE);
		View messageStatusView = view.findViewById(R.id.chat_status);
		// C_WEAK rows skip avatar and send-state binding and hide the status view; both branches
		// tolerate a null status view.
		if (data.getMessageHistory().type != MessageType.C_WEAK) {
			bindHead(view, data, adapter);
			bindSendStatus(view, data, adapter);
			if (messageStatusView != null) {
				messageStatusView.setVisibility(View.VISIBLE);
			}
		} else {
			if (messageStatusView != null) {
				messageStatusView.setVisibility(View.GONE);
			}
		}
		bindTime(view, data);
		// This runs after the avatar and error listeners are set, but it clears only the root
		// view's listeners, so those child listeners stay. It runs before facadeByChild, so a
		// subclass can set root listeners without losing them.
		initViewListeners(view);
		facadeByChild(view, data, adapter);
	}

	protected void bindTime(View convertView, ChatMessage data) {
		TextView time = (TextView) convertView.findViewById(R.id.chat_time);
		FrameLayout timeFlag = (FrameLayout) convertView.findViewById(R.id.chat_time_flag);
		// The flag is made visible first and hidden again in the else branch, so a recycled view
		// always ends with the flag and the label in matching states.
		timeFlag.setVisibility(View.VISIBLE);
		if (data.isShowingTime) {
			time.setVisibility(View.VISIBLE);
			time.setText(ChatDateUtil.getDateByChat(data.messagePublishTime));
		} else {
			timeFlag.setVisibility(View.GONE);
			time.setVisibility(View.GONE);
		}
	}

	protected void bindHead(View convertView, final ChatMessage data, final ChatAdapter adapter) {
		TextView name = (TextView) convertView.findViewById(R.id.guest_name);
		MessageHistory history = data.getMessageHistory();
			// The name label is hidden for every message here.
			name.setVisibility(View.GONE);

		RoundedImageView node = (RoundedImageView) convertView
				.findViewById(R.id.head_img);
		
		// 读取头像URL
		String headUrl;
		// Received messages show the speaker's avatar and open that speaker's profile by session
		// id. Other messages show the user's own avatar, falling back to the speaker's URL when
		// the user's is empty, and open the user's own profile.
		if (history.direction == MessageDirection.RECV_FROM_SERVER) {
			headUrl = history.speaker.headUrl;
			node.setOnClickListener(new HeadClickListener(this , adapter,history));
		} else {
			if(TextUtils.isEmpty(UserManager.INSTANCE.mMyself.mHeadUrl)){
				headUrl = history.speaker.headUrl;
			}else{
				 headUrl = UserManager.INSTANCE.mMyself.mHeadUrl;
			}
			node.setOnClickListener(new MyHeadClickListener(this ,adapter ));
		}
		
		DisplayOptions displayOptions = new DisplayOptions();
    	Resources res = QuizUpApplication.getContext().getResources();
		// The image is requested as a square whose side is the head container width, with the
		// default avatar shown while loading and on failure.
		int imageSide = res.getDimensionPixelSize(R.dimen.chat_list_item_head_container_width);
		displayOptions.setSize(imageSide, imageSide);
		displayOptions.stubImage = R.drawable.user_avatar_default_icon;
		displayOptions.imageOnFail = R.drawable.user_avatar_default_icon;
		node.loadImage(headUrl, displayOptions, null);
		node.setVisibility(View.VISIBLE);
	}

	protected void bindSendStatus(View convertView, ChatMessage data, ChatAdapter adapter) {
		ImageView error = (ImageView) convertView.findViewById(R.id.chat_error);
		ProgressBar sending = (ProgressBar) convertView.findViewById(R.id.chat_sending);
		// Only messages not received from the server get a resend listener and a visible state: a
		// failed message shows the error icon, SEND_ING shows the spinner, and anything else hides
		// both.
		if (!data.isRecvFromServer()) {
				error.setOnClickListener(new ResendClickListener(data, adapter));
			// The failure check comes before the status check, so a failed message shows the error
			// icon whatever its status field holds.
			if (data.isSendFailed()) {
				error.setVisibility(View.VISIBLE);
				sending.setVisibility(View.GONE);
			} else if (data.getMessageHistory().status == MessageStatus.SEND_ING) {
				error.setVisibility(View.GONE);
				sending.setVisibility(View.VISIBLE);
			} else {
				if (error != null)
					error.setVisibility(View.GONE);
				if (sending != null)
					sending.setVisibility(View.GONE);
			}
		} else {
			if (error != null)
				error.setVisibility(View.GONE);
			if (sending != null)
				sending.setVisibility(View.GONE);
		}
	}

	/**
	 * Drops any touch, click and long-click listeners that a previous bind left on the root of a
	 * recycled view; subclasses may override this to reset more.
	 */
	public void initViewListeners(View view) {
		view.setOnTouchListener(null);
		view.setOnClickListener(null);
		view.setOnLongClickListener(null);
	}

	/**
	 * Fills the part of the row that depends on the message type; facade calls it last.
	 */
	protected abstract void facadeByChild(View view, ChatMessage data, ChatAdapter adapter);
}
