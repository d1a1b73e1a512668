/*
 * Scroll view that hides the soft keyboard whenever a touch reaches its own onTouchEvent, then
 * scrolls as usual. Touches consumed by child views do not trigger the hide.
 */
package com.meltavex.rrquiz.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import com.meltavex.rrquiz.base.QuizUpApplication;

// 触摸时隐藏软键盘
public class ScrollViewHideSoftInput extends ScrollView {

	public ScrollViewHideSoftInput(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		InputMethodManager imm = (InputMethodManager) QuizUpApplication
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the application context's input method service with this view's window token; flags
		// 0 requests neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
		imm.hideSoftInputFromWindow(getWindowToken(), 0);
		return super.onTouchEvent(ev);
	}

}
