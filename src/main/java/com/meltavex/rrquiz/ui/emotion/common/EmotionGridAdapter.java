/*
 * Adapter for the single-row package grid. It reads the list given to setData, which message 100
 * sets to EmotionComponent.emotionList. Each cell is an EmotionGridItemView that draws its
 * selection state and carries a click listener.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Iterator;
import java.util.List;

public class EmotionGridAdapter extends BaseAdapter {
    private List<Emotion> emotions;
    final EmotionComponent component;

    public EmotionGridAdapter(EmotionComponent component) {
		this.component = component;
	}
    
    @Override
    public int getCount() {
        // Null or empty data gives 0, so the grid shows nothing before message 100 arrives.
        return emotions != null && emotions.size() > 0 ? emotions.size() : 0;
    }

    public List<Emotion> getData()
    {
        return this.emotions;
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
        // 查询当前选中图片的位置
        int selectPosition = 0;
        // selectPosition becomes the index of the first emotion with show set. With none set it
        // ends at the list size, for example 3 for three unselected items.
        Iterator<Emotion> iterator = emotions.iterator();
        while (iterator.hasNext()) {
            Emotion emotion = iterator.next();
            if (emotion.isShow()) {
                break;
            } else {
                selectPosition += 1;
            }
        }//while
        // A new cell is built only when no recycled view is offered; both branches then rebind the
        // same way.
        if (convertView == null) {
            convertView = new EmotionGridItemView(component, component.context);
            ((EmotionGridItemView) convertView).updateGridViewItem(
                    emotions.get(position), position, selectPosition);
            ((EmotionGridItemView) convertView)
                    .showGifEmotions(emotions.get(position));
        } else {
            ((EmotionGridItemView) convertView).updateGridViewItem(
                    emotions.get(position), position, selectPosition);
            ((EmotionGridItemView) convertView)
                    .showGifEmotions(emotions.get(position));
        }
        return convertView;
    }

    public void setData(List<Emotion> emotions) {
        this.emotions = emotions;
    }
}
