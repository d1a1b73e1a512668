/*
 * Turns a list of Emotion objects into picker cells. getView inflates a LinearLayout or reuses a
 * recycled one, keeps its two image views in a ViewHolder stored as the layout's tag, and then
 * fills the cell. The last position always shows the delete icon. Every other position goes
 * through createView, which takes a GifDecoder from EmotionCache2 for the emotion's image bytes
 * and hands it to the EmotionImage.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnevio.v4.emotion.Emotion;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.GifDecoder;

import java.util.List;

public class EmotionAdapter extends BaseAdapter {

    private List<Emotion> emotions;

    private LayoutInflater inflater;

    public EmotionAdapter(Context context, List<Emotion> emotions) {
        this.emotions = emotions;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 获得view
     */
    public View createView(Emotion emotion, LinearLayout layout, ViewHolder holder) {
        // A null byte array takes the else branch: the loading image becomes INVISIBLE, so it
        // keeps its space, and the animated image is GONE.
        byte[] date = emotion.getEmotionImg();
        GifDecoder decoder = null;
        if (date != null) {
            // The decoder is looked up by emotion name together with its bytes, and the result is
            // passed straight to EmotionImage.setDecode.
            decoder = EmotionCache2.loadGIFDecode(emotion.getEmotionName(), date);
            holder.emotionImage.setDecode(decoder);
            layout.setBackgroundResource(R.drawable.emotion_shape);
            holder.emotionImage.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.tag = emotion;
        } else {
            holder.image.setVisibility(View.INVISIBLE);
            holder.emotionImage.setVisibility(View.GONE);
        }
        return layout;
    }

    @Override
    public int getCount() {
        return emotions.size();
    }

    @Override
    public Object getItem(int position) {
        return emotions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout layout = null;
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout params come from the
            // AdapterView rather than from a parent.
            layout = (LinearLayout)inflater.inflate(R.layout.emotion_view, null);
            holder = new ViewHolder();
            holder.image = (ImageView) layout.findViewById(R.id.item_emotion_loading);
            holder.emotionImage = (EmotionImage) layout.findViewById(R.id.item_emotion_image);
            // Storing the holder as the tag lets a recycled convertView skip findViewById on later
            // calls.
            layout.setTag(holder);
            convertView = layout;
        } else {
            layout = (LinearLayout) convertView;
            holder = (ViewHolder) layout.getTag();
        }

        // The list's final element is never drawn as an emotion. With 3 items, positions 0 and 1
        // go through createView and position 2 shows the delete icon.
        if (emotions.size() - 1 == position) {
            layout.setBackgroundResource(R.drawable.emotion_shape);
            holder.image.setImageResource(R.drawable.emotion_delete);
            holder.image.setVisibility(View.VISIBLE);
        } else {
            convertView = createView(emotions.get(position), layout, holder);
        }
        return convertView;
    }

}
