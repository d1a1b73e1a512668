/*
 * Fills the body of a text row. It shows the message and its parent container and sets the text,
 * with links and emotions parsed where possible. It then makes links touchable and attaches a
 * long-click handler.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.meltavex.mobile.android.network.talk.utils.T;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.chat.ChatAdapter;
import com.meltavex.rrquiz.ui.chat.ChatMessage;

public class TextFacade extends ChatItemFacade {

	@Override
	public void facadeByChild(View convertView, ChatMessage data,
			final ChatAdapter adapter) {

		TextView text = (TextView) convertView.findViewById(R.id.message_text);
		T.v("set %s visible", data.messageStr);

		// getParent is cast to View, so message_text must sit inside a View container.
		View container = (View) text.getParent();
		container.setVisibility(View.VISIBLE);
		text.setVisibility(View.VISIBLE);

		// A null messageStr clears the text.
		if (data.messageStr != null) {
			Log.v("text", "messageStr----" + data.messageStr);
			SpannableStringBuilder spannableStringBuilder = LinkEmotionParser
					.getInstance().parserLinkAndEmotionForChat(adapter.mActivity, data,
							true);

			// If the parser returns null, the raw string is shown instead.
			if (spannableStringBuilder != null) {
				text.setText(spannableStringBuilder);
			} else {
				text.setText(data.messageStr);
			}
		} else {
			text.setText(null);
		}

		text.setMovementMethod(TouchLinkMovementMethod.getInstance());
		text.setOnLongClickListener(new TextLongClickListener(this, adapter, data));
	}

	@Override
	public void initViewListeners(View view) {
		view.setOnTouchListener(null);
		view.setOnClickListener(null);
		view.setOnLongClickListener(null);
		view.findViewById(R.id.chat_info_container).setVisibility(View.GONE);
	}

}
