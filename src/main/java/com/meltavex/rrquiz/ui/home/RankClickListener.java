/*
 * Opens RankActivity_ for one topic when clicks are enabled, passing topic_id, topic_name and
 * rank_type 2 as extras, then locks clicks briefly through lockClickTemporarily.
 */
package com.meltavex.rrquiz.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnevio.v4.quiz.Topic;
import com.meltavex.rrquiz.ui.RankActivity_;
import com.meltavex.rrquiz.util.SoundManager;

/**
 * 排行榜点击
 *
 */
class RankClickListener implements View.OnClickListener {

    final NewHomeActivity activity;

    final Topic topic;

    RankClickListener(NewHomeActivity activity, Topic topic) {
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        // While isClickEnabled is false the click is dropped entirely, including the sound.
        if (activity.isClickEnabled) {
            // play click sound
            SoundManager.getInstance().playSound(1, 3, 0);
            Intent rank = new Intent(activity, RankActivity_.class);
            Bundle bundle = new Bundle();
            bundle.putInt("topic_id", topic.mTopicId);
            // rank_type is fixed at 2 for every topic opened from here.
            bundle.putInt("rank_type", 2);
            bundle.putString("topic_name", topic.mName);
            rank.putExtras(bundle);
            activity.startActivity(rank);

            activity.lockClickTemporarily();
        }
    }
}
