/*
 * Fills the body of a GIF emotion row: it shows the message box container, passes the message
 * string to the CoolEmotionLayout to load, and attaches a GifLongClickListener holding that same
 * string.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.chat.ChatAdapter;
import com.meltavex.rrquiz.ui.chat.ChatMessage;

public class GifEmotionFacade extends ChatItemFacade {

	private Context context;

	@Override
	public void facadeByChild(View convertView, ChatMessage data,
			ChatAdapter adapter) {
		context = convertView.getContext();
		
		Log.d("Gif", "facadeByChild " + data.messageStr);
		// The row root is cast to ViewGroup just to log its child count, so the root must be a
		// ViewGroup.
		Log.d("Gif", "childCount " + ((ViewGroup)convertView).getChildCount());
		
		CoolEmotionLayout cv = (CoolEmotionLayout) convertView
				.findViewById(R.id.cool_emotion_layout);
		View container = convertView.findViewById(R.id.text_messagebox_container);
		String text = data.messageStr;
		container.setVisibility(View.VISIBLE);
		cv.load(text);
		cv.setOnLongClickListener(new GifLongClickListener(this, text));
	}
}
