/*
 * Keeps the arguments of the last loadImage call so the image can be dropped while the view is off
 * the window and requested again on reattach; released marks that a drop happened.
 */
package com.meltavex.rrquiz.util.img.recycling;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.meltavex.rrquiz.R;

/**
 * A RecyclingImageView that gives its image up when detached from the window and loads it again
 * when attached; the attribute recycling_src names a drawable to show.
 */
public class AutoAttachRecyclingImageView extends RecyclingImageView {
    private String uri;
    private DisplayOptions options;
    private ImageLoadingListener listener;
    private boolean released = false;

    public AutoAttachRecyclingImageView(Context context) {
        super(context);
    }

    public AutoAttachRecyclingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoAttachRecyclingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoRecyclingImageView, defStyle, 0);
        // 0 means recycling_src is not set, and nothing is loaded.
        int resId = a.getResourceId(R.styleable.AutoRecyclingImageView_recycling_src, 0);
        a.recycle();
        if (resId != 0) {
            loadImage(ImageSource.DRAWABLE.wrap(RecyclingImageDecoder.wrapResIdString(resId)));
        }
    }

    @Override
    public void loadImage(String uri, DisplayOptions options, ImageLoadingListener listener) {
        this.uri = uri;
        this.options = options;
        this.listener = listener;
        // Stored before loading so a reattach repeats the same request with the same options and
        // listener.
        super.loadImage(uri, options, listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (released && uri != null) {
            released = false;
            // Calls the superclass directly so the saved request stays as it is.
            super.loadImage(uri, options, listener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the view's key makes a task still loading for it see the view as reused and
        // report cancellation instead of setting the image.
        ImageLoadTask.clearViewKey(this);
        setImageDrawable(null);
        released = true;
    }
}
