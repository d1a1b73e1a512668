/*
 * One grid cell: it inflates emotion_grid_item_layout, loads the base emotion drawable, and sets
 * its marks and background from the emotion's show flag and its distance from the selected
 * position. The adapter calls updateGridViewItem and then showGifEmotions on every bind, so a
 * recycled cell gets a new click listener for its new emotion.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.img.recycling.AutoAttachRecyclingImageView;
import com.meltavex.rrquiz.util.img.recycling.ImageSource;

/**
 * 单个表情展示
 */
public class EmotionGridItemView extends LinearLayout {
	private Context context;

	private View itemView, unselectedMark, nearMark, farMark;
	private AutoAttachRecyclingImageView image;
	final EmotionComponent component;

	public EmotionGridItemView(EmotionComponent component, Context context) {
		super(context);
		this.component = component;
		this.context = context;
		initViews();
	}

	private void initViews() {
		itemView = View.inflate(context, R.layout.emotion_grid_item_layout,
				null);
		image = (AutoAttachRecyclingImageView) itemView
				.findViewById(R.id.emotion_selected_image);
		unselectedMark = itemView.findViewById(R.id.emotion_unselected_mark);
		farMark = itemView.findViewById(R.id.emotion_far_selected_mark);
		nearMark = itemView.findViewById(R.id.emotion_near_selected_mark);

		addView(itemView);
	}

	public void showGifEmotions(final Emotion emotion) {
		image.setOnClickListener(new EmotionItemClickListener(this, emotion));
	}

	public void updateGridViewItem(final Emotion emotion, int currentItem,
			int selectPosition) {
		// The same base drawable is shown whatever the emotion's name.
		image.loadImage(ImageSource.DRAWABLE.wrap(String
				.valueOf(R.drawable.emotion_baseemotion)));
		if (emotion.isShow()) {// 显示当前选中项
			unselectedMark.setVisibility(View.INVISIBLE);
			image.setBackgroundColor(getResources().getColor(
					R.color.emotion_bg_clicked));
		} else {
			unselectedMark.setVisibility(View.VISIBLE);
			image.setBackgroundColor(getResources().getColor(
					R.color.emotion_bg_common));
		}

		// 选中项及其前一项显示一组标记，其余项显示另一组标记
		if (currentItem == selectPosition || currentItem == selectPosition - 1) {
			nearMark.setVisibility(View.VISIBLE);
			farMark.setVisibility(View.GONE);
		} else {
			nearMark.setVisibility(View.GONE);
			farMark.setVisibility(View.VISIBLE);
		}
	}
}
