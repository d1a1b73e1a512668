/*
 * Handles a long press on an emotion cell. It picks a popup background by grid column, shows the
 * adapter's popup window above the pressed view, and starts the adapter's GifView on the emotion
 * name. It works through the contentView, popupWindow and gifView fields of EmotionAdapter2.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.view.Gravity;
import android.view.View;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.RrQuizUtils;

class EmotionLongClickListener implements View.OnLongClickListener {

    final EmotionAdapter2 holder;
    final int index;
    final String emotionName;

    EmotionLongClickListener(EmotionAdapter2 holder, int index, String emotionName) {
        this.holder = holder;
        this.index = index;
        this.emotionName = emotionName;
    }

    @Override
    public boolean onLongClick(View p1) {
        // In a four-column grid, index % 4 gives the column: 0 is the left edge, 3 the right edge,
        // and 1 or 2 the middle. For example, index 7 gives 3, the right-hand background.
        int w = index % 4;
        if ((w == 0)) { // 左图
            holder.contentView.setBackgroundResource(R.drawable.emotion_longclick_bg2);
        } else if (w == 3) { // 右图
            holder.contentView.setBackgroundResource(R.drawable.emotion_longclick_bg4);
        } else { // 中间图
            holder.contentView.setBackgroundResource(R.drawable.emotion_longclick_bg3);
        }

        int[] location = new int[2];
        p1.getLocationOnScreen(location);

        // x is moved left by half the cell width. y is the cell's screen top minus 120 sp in
        // pixels minus the cell height, which places the popup above the cell.
        int int_x = location[0] - p1.getWidth() / 2;
        int int_y = location[1]
                - RrQuizUtils.sp2px(QuizUpApplication.getContext(),
                120f) - p1.getHeight();

        holder.popupWindow.showAtLocation(p1, Gravity.NO_GRAVITY, int_x,
                int_y);

        // The emotion name is passed where GifView.start takes a URL, and no listener is given.
        holder.gifView.start(emotionName, null);
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

}
