/*
 * Supplies the cells of an AbsListView of emotion images. Each cell is an ImageView that shows the
 * first frame of a named GIF from GifEmotionPool and has click, long-click and touch handlers. The
 * constructor builds a single PopupWindow around an inflated GifView layout. The long-click and
 * touch handlers receive the adapter itself, so they can reach that popup and the item list. A
 * click reports the item name to the listener set through setListener, which is read at click
 * time, so setting it after the cells exist still takes effect.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ralnevio.v4.gifcache.GifEmotionPool;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.RrQuizUtils;

import java.util.List;

public class EmotionAdapter2 extends BaseAdapter {

    private Context context;

    List<String> items;

    GifView gifView;

    PopupWindow popupWindow;
    View contentView;

    OnCoolEmotionSelectedListener listener;
    
    public EmotionAdapter2(Context context, List<String> items) {
        this.context = context;
        this.items = items;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout parameters are not applied. The
        // PopupWindow's WRAP_CONTENT sizes set its size instead.
        contentView = inflater.inflate(R.layout.gifpopwindow, null);
        gifView = (GifView) contentView.findViewById(R.id.gif_view);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows nothing. getItem and getView index the
        // list directly and are only asked for positions below this count.
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call builds a new ImageView and new listeners.
        ImageView view = new ImageView(context);
        // Row height is 60 sp converted to pixels with the application context, and the width
        // wraps the bitmap.
        view.setLayoutParams(new AbsListView.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, RrQuizUtils.sp2px(QuizUpApplication.getContext(), 60)));
        final String gifName = items.get(position);
        view.setImageBitmap(GifEmotionPool.getInstance().getFirstFrame(gifName));
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setOnClickListener(new EmotionClickListener(this, position));
        view.setOnLongClickListener(new EmotionLongClickListener(this, position, gifName));
        view.setOnTouchListener(touchListener);
        return view;
    }

    public void setListener(OnCoolEmotionSelectedListener listener) {
        Log.d("zxc", "setListener " + listener);
        this.listener = listener;
    }

    /**
     * One touch listener instance is shared by every cell. As a field initializer it already
     * exists when the constructor body runs.
     */
    private View.OnTouchListener touchListener = new EmotionTouchDismissListener(this);
}
