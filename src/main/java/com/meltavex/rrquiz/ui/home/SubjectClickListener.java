/*
 * Expands or collapses the detail area of one topic row, keeping one row open per list. Type 0
 * rows track the open row in selectedTopicIndex, and other rows in pendingTopicIndex. Opening a
 * row first closes the recorded one and then records this row's position; closing resets the index
 * to -1. Type 0 clicks are also reported as "selectedSubjectTapped" events.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

import com.ralnevio.v4.quiz.Topic;
import com.ralnevio.v4.stat.SdkDebugConfig;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.SoundManager;
import com.meltavex.rrquiz.util.img.recycling.AutoAttachRecyclingImageView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;

class SubjectClickListener implements View.OnClickListener {

    final NewHomeActivity activity;

    final int type;

    final int page;

    final int index;

    final Topic topic;

    final View contentView;

    final int position;

    final AutoAttachRecyclingImageView arrowView;

    /**
     * Row views of the list this row belongs to. The stored index picks the row to close from
     * here, so position must be this row's index in it.
     */
    final ArrayList itemViews;

    SubjectClickListener(NewHomeActivity activity, int type, int page, int index, Topic topic,
                         View contentView, ArrayList itemViews, int position, AutoAttachRecyclingImageView arrowView) {
        this.activity = activity;
        this.type = type;
        this.page = page;
        this.index = index;
        this.topic = topic;
        this.contentView = contentView;
        this.itemViews = itemViews;
        this.position = position;
        this.arrowView = arrowView;
    }

    @Override
    public void onClick(View v) {
        if (activity.isClickEnabled) {
            // report talkingdata
            if (type == 0) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("page", String.valueOf(page));
                // The page title is looked up in sortLabels by the page number as a string; for
                // example, page 4 uses key "4".
                map.put("pageTitle", activity.sortLabels.get(String.valueOf(page)));
                // Reported one-based: the row at index 2 is sent as "3".
                map.put("index", String.valueOf(index + 1));
                map.put("topicId", String.valueOf(topic.mTopicId));
                map.put("title", topic.mTitle);
                SdkDebugConfig.onEvent(activity.context, "selectedSubjectTapped", map);
                TCAgent.onEvent(activity.context, "selectedSubjectTapped", NewHomeActivity.resources.getString(R.string.v501_third_selected_subject_tapped), map);
            }
            // play click sound
            SoundManager.getInstance().playSound(1, 3, 0);
            // Read once before any change, so the row closed is the one that was open before this
            // click.
            int topicIndex = -1;
            if (type == 0) {
                topicIndex = activity.selectedTopicIndex;
            } else {
                topicIndex = activity.pendingTopicIndex;
            }
            // A row that is neither GONE nor VISIBLE, that is INVISIBLE, falls through both
            // branches and only locks clicks.
            if (View.GONE == contentView.getVisibility()) {
                // -1 means no row of this list is open, so there is nothing to close.
                if (topicIndex != -1) {
                    ((View) itemViews.get(topicIndex)).findViewById(R.id.selected_content_layout).setVisibility(View.GONE);
                    ((View) itemViews.get(topicIndex)).findViewById(R.id.item_subject).setBackgroundResource(R.drawable.arrow);
                }
                if (type == 0) {
                    activity.selectedTopicIndex = position;
                } else {
                    activity.pendingTopicIndex = position;
                }
                contentView.setVisibility(View.VISIBLE);
                arrowView.setBackgroundResource(R.drawable.arrow_bottom);
            } else if (contentView.getVisibility() == View.VISIBLE) {
                contentView.setVisibility(View.GONE);
                arrowView.setBackgroundResource(R.drawable.arrow);
                if (type == 0) {
                    activity.selectedTopicIndex = -1;
                } else {
                    activity.pendingTopicIndex = -1;
                }
            }
            activity.lockClickTemporarily();
        }
    }
}
