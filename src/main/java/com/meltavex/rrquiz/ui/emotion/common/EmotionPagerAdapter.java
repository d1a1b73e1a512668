/*
 * Serves a fixed list of prebuilt page views to a ViewPager. Each page's view is added to the
 * container when instantiated and removed when destroyed, and the view itself is the page key that
 * isViewFromObject matches by identity.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class EmotionPagerAdapter extends PagerAdapter {

    private List<View> views;

    public EmotionPagerAdapter(List<View> views, Context context) {
        this.views = views;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
