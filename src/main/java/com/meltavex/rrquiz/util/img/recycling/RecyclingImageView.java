/*
 * Shows images in a standard ImageView and keeps each RecyclingDrawable's display flag in step
 * with what the view holds. setImageDrawable and setImageBitmap mark the new drawable as displayed
 * and the replaced one as no longer displayed. setImageResource only releases the replaced one.
 * loadImage hands the view to RecyclingImageLoader, which fills it.
 */
package com.meltavex.rrquiz.util.img.recycling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that tells each {@link RecyclingDrawable} when it starts and stops showing it.
 */
public class RecyclingImageView extends ImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadImage(String uri) {
        loadImage(uri, null, null);
    }

    public void loadImage(String uri, DisplayOptions options, ImageLoadingListener listener) {
        RecyclingImageLoader.loadImage(this, uri, options, listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Read before super replaces it; afterwards getDrawable returns the new drawable and the
        // old one could no longer be told.
        final Drawable previousDrawable = getDrawable();
        super.setImageDrawable(drawable);
        // The new drawable is marked displayed before the replaced one is released.
        notifyDrawable(drawable, true);
        notifyDrawable(previousDrawable, false);
    }

    @Override
    public void setImageResource(int resId) {
        final Drawable previousDrawable = getDrawable();
        // Only the replaced drawable is told; the resource drawable is not notified.
        super.setImageResource(resId);
        notifyDrawable(previousDrawable, false);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // newer ImageViews drop their drawable before setImageDrawable, so it would not be told
        setImageDrawable(new BitmapDrawable(getResources(), bm));
    }

    /**
     * Null and any drawable that is not a RecyclingDrawable fail the instanceof test, so they are
     * ignored.
     */
    private static void notifyDrawable(Drawable drawable, boolean isDisplayed) {
        if (drawable instanceof RecyclingDrawable) {
            ((RecyclingDrawable) drawable).setIsDisplayed(isDisplayed);
        }
    }
}
