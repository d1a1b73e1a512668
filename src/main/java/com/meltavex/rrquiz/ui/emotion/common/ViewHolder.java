/*
 * Holds a grid cell's views; gridViewClick reads tag as the cell's Emotion.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.widget.ImageView;

class ViewHolder {
	ImageView image;
	EmotionImage emotionImage;
	Object tag;

}
