/*
 * Lists every mission of every mission group as one row, each showing its title, reward, progress
 * and a status button. setGroups flattens the groups into one list, and getView binds a row from
 * it. A click on a finished mission's button hands the mission and its row index to
 * TaskController.pickUpMoney. Each bound button stores its row position as its tag, which is how
 * onClick finds its mission again.
 */
package com.meltavex.rrquiz.ui.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnevio.v4.quiz.Mission;
import com.ralnevio.v4.quiz.MissionGroup;
import com.meltavex.rrquiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The missions of all groups, one row each: title, reward, progress circle and a status that
 * picks up the reward of a finished mission when clicked.
 */
class TaskAdapter extends BaseAdapter implements View.OnClickListener {
    final TaskActivity activity;
    final TaskController controller;
    /**
     * Missions in group order, then in each group's own order; rebuilt whole on each setGroups
     * call.
     */
    private final List<Mission> missions = new ArrayList<Mission>();

    TaskAdapter(TaskActivity activity, TaskController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    void setGroups(List<MissionGroup> groups) {
        // Clearing first means the adapter shows only the latest groups; an empty group list
        // leaves no rows.
        missions.clear();
        for (MissionGroup group : groups) {
            // A group with no mission list adds no rows.
            if (group.missionList != null) {
                missions.addAll(group.missionList);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return missions.size();
    }

    @Override
    public Mission getItem(int position) {
        return missions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The server's missionId serves as the row id.
        return missions.get(position).missionId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.task_child_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // A recycled row reuses the holder stored as its tag, so no views are looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        Mission mission = getItem(position);
        holder.titleView.setText(mission.missionTitle);
        holder.subtitleView.setText(activity.getString(R.string.task_reward, mission.money));
        // Progress is completed over total as a fraction, e.g. 3 of 4 gives 0.75; a zero total
        // shows 0 instead of dividing by zero.
        holder.progressBar.setProgress(mission.totalCount > 0
                ? (double) mission.completedCount / mission.totalCount : 0);
        if (mission.missionState == TaskActivity.STATE_PICKED) {
            holder.valueView.setText(R.string.task_picked);
        } else if (mission.missionState == TaskActivity.STATE_FINISHED) {
            holder.valueView.setText(R.string.task_pick_up);
        } else {
            holder.valueView.setText(mission.completedCount + "/" + mission.totalCount);
        }
        // Only a finished mission's button is clickable; picked and in-progress rows stay
        // disabled.
        holder.valueView.setEnabled(mission.missionState == TaskActivity.STATE_FINISHED);
        // Rows are recycled, so the tag and listener are reset on every bind to point at this
        // position.
        holder.valueView.setTag(position);
        holder.valueView.setOnClickListener(this);
        return convertView;
    }

    /**
     * Only a finished mission is sent; the button stays off for a second against double taps.
     */
    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        Mission mission = getItem(index);
        // The state is checked again at click time, so a tag that now points at an unfinished
        // mission sends nothing.
        if (mission.missionState != TaskActivity.STATE_FINISHED) {
            return;
        }
        v.setEnabled(false);
        v.postDelayed(new ViewEnabler(this, v), 1000);
        controller.pickUpMoney(index, mission);
    }
}
