/*
 * Supplies the title list shown in NameCardEditActivity's titleListContainer. loadTitles asks
 * ApiClient for a user's completed titles through a TitlesResponseCallback, which hands the parsed
 * list back to showTitles on the host activity's UI thread. showTitles stores the list, sizes the
 * container and notifies the adapter. getView renders each entry's name through a TitleViewHolder
 * kept as the row's tag.
 */
package com.meltavex.rrquiz.ui.profile;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.api.ApiClient;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.ImageUtils;

import java.util.List;
import java.util.Map;

public class TitleListAdapter extends BaseAdapter {
    final NameCardEditActivity activity;

    /**
     * Stays null until the first non-null showTitles call. The first list is adopted as it is, and
     * later lists are copied into it.
     */
    public List<Map<String, String>> mList = null;

    /**
     * Used to inflate rows, and through the callback to run updates on the UI thread.
     */
    Activity hostActivity;

    public TitleListAdapter(NameCardEditActivity activity, Activity hostActivity) {
        super();
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    void loadTitles(long userId) {

        fetchTitles(userId);



    }

    private void fetchTitles(long userId) {

        final ResponseListener callback = new TitlesResponseCallback(this);

        ApiClient.getCompletedTitle(callback, userId);

    }

    protected void showTitles(List<Map<String, String>> titles) {

        // A null list hides the container and leaves mList and the row count unchanged.
        if (titles == null) {

            activity.titleListContainer.setVisibility(View.GONE);

        } else {
            if (activity.titleListContainer.getVisibility() == View.GONE) {
                activity.titleListContainer.setVisibility(View.VISIBLE);
            }
            // After the first call, the same list object is cleared and refilled, so the adapter
            // keeps a single reference.
            if (mList == null) {
                mList = titles;
            } else {
                synchronized (mList) {
                    mList.clear();
                    mList.addAll(titles);
                }
            }
            int count = titles.size();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.titleListContainer
                    .getLayoutParams();
            // 39dp per row below three rows, otherwise a fixed 100dp. Examples: 2 titles give 78dp
            // and 5 titles give 100dp. An empty list would give 0dp, but TitlesResponseCallback
            // always sends at least one entry.
            if (count < 3) {
                params.height = ImageUtils.dip2px(activity, 39 * count);
            } else {
                params.height = ImageUtils.dip2px(activity, 100);
            }
            activity.titleListContainer.setLayoutParams(params);

            this.notifyDataSetChanged();//调用notifyDataSetChanged()通知adapter数据改变

        }

    }

    @Override
    public int getCount() {
        // Returns 0 before any titles have been loaded.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        TitleViewHolder holder = null;

        // A new row is inflated with no parent and its holder is stored as the tag. A recycled row
        // reuses the holder from its tag.
        if (convertView == null) {


            holder = new TitleViewHolder(this);

            convertView = LayoutInflater.from(hostActivity).inflate(
                    R.layout.profile_select_title_item, null);

            holder.name = (TextView) convertView
                    .findViewById(R.id.title);

            convertView.setTag(holder);
        } else {
            holder = (TitleViewHolder) convertView.getTag();
        }

        Map<String, String> title = (Map<String, String>) getItem(postion);
        if (title == null) {
            convertView = null;
        } else {
            // Only entries that contain a name key set the row text.
            if (title.containsKey("name")) {
                holder.name.setText(title.get("name"));

            }
        }

        return convertView;
    }
}
