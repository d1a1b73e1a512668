/*
 * Scroll listener that halts ImageLoadTask while the list moves, with separate flags for finger
 * drags and flings, and resumes it when the list goes idle. Every event is also forwarded to an
 * optional custom listener, which can be swapped at any time.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.meltavex.rrquiz.util.img.recycling.ImageLoadTask;

//当快速滑动列表的时候，停止图片加载
public class PauseOnScrollListener implements OnScrollListener {

	private final boolean pauseOnFling;
	private final boolean pauseOnTouchScroll;
	private OnScrollListener customListener;

	public PauseOnScrollListener(boolean pauseOnTouchScroll, boolean pauseOnFling) {
		this(pauseOnTouchScroll, pauseOnFling, null);
	}

	public PauseOnScrollListener(boolean pauseOnTouchScroll, boolean pauseOnFling, OnScrollListener customListener) {
		this.pauseOnTouchScroll = pauseOnTouchScroll;
		this.pauseOnFling = pauseOnFling;
		this.customListener = customListener;
	}

	public OnScrollListener getCustomListener() {
		return customListener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			// Idle resumes loading whatever the flags are, so a pause from either moving state is
			// undone once scrolling stops.
			case OnScrollListener.SCROLL_STATE_IDLE:
				ImageLoadTask.resume();
				break;
			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				if (pauseOnTouchScroll) {
					ImageLoadTask.pause();
				}
				break;
			case OnScrollListener.SCROLL_STATE_FLING:
				if (pauseOnFling) {
					ImageLoadTask.pause();
				}
				break;
		}
		// Forwarding comes after the pause or resume, so the custom listener sees image loading
		// already in its new state.
		if (customListener != null) {
			customListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (customListener != null) {
			customListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	public void setCustomListener(OnScrollListener customListener) {
		this.customListener = customListener;
	}
}
