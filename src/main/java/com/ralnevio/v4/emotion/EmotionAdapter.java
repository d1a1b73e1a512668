/*
 * Supplies one grid cell per Emotion in a shared list. Each cell is a layout that holds a GifView2
 * built from that emotion's image bytes and is tagged with its name. EmotionManager swaps the list
 * and context when the emoticon data is reloaded.
 */
package com.ralnevio.v4.emotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.emotion.common.GifView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EmotionAdapter extends BaseAdapter {

	private ArrayList<Emotion> emotions;

	private Context context;
	
	private Map<String, byte[]> emotionCache = new HashMap<String, byte[]>();

	public EmotionAdapter(Context context, ArrayList<Emotion> emotions) {
		this.context = context;
		this.emotions = emotions;
	}

	public int getCount() {
		return emotions.size();
	}

	/**
	 * Returns the position itself rather than the Emotion; the emoticon name can be read from the
	 * returned view's tag.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		byte[] bs = emotions.get(position).getEmotionImg();
		GifView2 imageView = new GifView2(context, bs);

		LinearLayout layout;

		// A recycled cell is emptied before the new GifView2 is added, so it never shows two
		// images.
		if (convertView == null) {
			// 表情格子的布局资源
			layout = (LinearLayout) inflater.inflate(R.layout.emotion, parent, false);
		} else {
			layout = (LinearLayout) convertView;
			layout.removeAllViews();
		}

		layout.setMinimumHeight(40);
		layout.setMinimumWidth(40);
		layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setTag(emotions.get(position).getEmotionName());
		return layout;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setEmotionArray(ArrayList<Emotion> emotions) {
		this.emotions = emotions;
	}

}
