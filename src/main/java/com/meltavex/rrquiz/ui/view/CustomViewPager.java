/*
 * A ViewPager that works with an external Handler to run an automatic page advance. When the
 * adapter has more than three pages, touches pause it by clearing the handler's queue, and lifting
 * the finger restarts it by sending message 1. setAdapter jumps to item 1, and single-argument
 * page changes are always animated.
 */
package com.meltavex.rrquiz.ui.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
    private Handler handler;
    /**
     * Public flags updated on each touch: mCouldAdRun is true after a touch ends, and mIsAdDown is
     * true while a finger is down.
     */
    public boolean mCouldAdRun;
    public boolean mIsAdDown;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A handler and an adapter must be set before touches arrive. On down pending messages are
        // dropped. On up or cancel they are dropped and message 1 is sent at once.
        if (getAdapter().getCount() > 3) {
            // The touch is always passed on to ViewPager below, so paging by swipe still works
            // while the handler is paused.
            int actionId = ev.getAction();
            if (actionId == MotionEvent.ACTION_DOWN) {
                this.mCouldAdRun = false;
                this.mIsAdDown = true;
                this.handler.removeCallbacksAndMessages(null);
            } else if (actionId == MotionEvent.ACTION_UP || actionId == MotionEvent.ACTION_CANCEL) {
                this.mCouldAdRun = true;
                this.mIsAdDown = false;
                this.handler.removeCallbacksAndMessages(null);
                this.handler.sendEmptyMessage(1);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Opens at item 1 instead of 0, with animation because setCurrentItem is overridden below.
        setCurrentItem(1);
    }

    @Override
    public void setCurrentItem(int item) {
        // Every single-argument page change is animated.
        super.setCurrentItem(item, true);
    }

    public void setHandlerAndAdapter(Handler handler, PagerAdapter adapter) {
        this.handler = handler;
        // The handler is assigned before the adapter, so it is already set when touches arrive.
        setAdapter(adapter);
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        super.setOffscreenPageLimit(limit);
    }
}
