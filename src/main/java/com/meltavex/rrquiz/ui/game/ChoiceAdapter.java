/*
 * Feeds a question's ChoiceItem list to a grid. setData replaces the whole list and notifies
 * observers. getView inflates a cell only when no recycled one is given, tags it with an
 * AnswerButton, and has that holder bind the item at each position.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meltavex.rrquiz.R;

import java.util.ArrayList;

/**
 * The options of the current question in the grid, each cell (game_gaming_option) tagged with
 * its AnswerButton.
 */
class ChoiceAdapter extends BaseAdapter {

    private final GamingActivity activity;

    private ArrayList<ChoiceItem> items = new ArrayList<ChoiceItem>();

    ChoiceAdapter(GamingActivity activity) {
        this.activity = activity;
    }

    void setData(ArrayList<ChoiceItem> items) {
        // The caller's list is kept by reference, so changes made to it later show up after the
        // next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than the items
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled cell already carries its holder tag, so only a fresh inflation needs one; the
        // cast in the bind below depends on every cell having that tag.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.game_gaming_option, parent, false);
            view.setTag(new AnswerButton(view));
        }
        ((OptionViewHolder) view.getTag()).bind(items.get(position));
        return view;
    }
}
