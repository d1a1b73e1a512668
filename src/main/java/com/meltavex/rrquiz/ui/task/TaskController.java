/*
 * Asks the server for the current user's missions and for the reward of one mission. The list
 * reply is parsed into MissionGroup objects and handed to the activity on the UI thread. A pick-up
 * request carries the row index with its callback.
 */
package com.meltavex.rrquiz.ui.task;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.quiz.Mission;
import com.ralnevio.v4.quiz.MissionGroup;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.RrQuizUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the server for the mission screen: the mission list (/mission/list, answered here)
 * and the pick-up of a reward (/mission/pickUp, answered by PickupMoneyCallback).
 */
class TaskController implements ResponseListener {
    final TaskActivity activity;

    TaskController(TaskActivity activity) {
        this.activity = activity;
    }

    void loadMissions() {
        // The user id is read from AppConfig on each call, together with the activity's mission
        // types.
        ApiClient.getTaskList(this, AppConfig.getUserId(), TaskActivity.MISSION_TYPES);
    }

    void pickUpMoney(int index, Mission mission) {
        // The mission id is sent as a string, and the row index goes with the callback object.
        ApiClient.getTaskPickUPMoney(new PickupMoneyCallback(this, index), AppConfig.getUserId(),
                String.valueOf(mission.missionId));
    }

    /** The list reply: "data" holds one object per mission group. */
    @Override
    public void response(ApiRequest request, JsonValue result) {
        // A reply that is not a JSON object, or that noErrorNew rejects, is dropped, and the list
        // shown stays as it was.
        if (!(result instanceof RequestParams)
                || !RrQuizUtils.noErrorNew(request, (RequestParams) result, true)) {
            return;
        }
        JsonArray array = ((RequestParams) result).getJsonArray("data");
        final List<MissionGroup> groups = new ArrayList<MissionGroup>();
        // A missing "data" array yields an empty group list, which still goes to the activity and
        // clears the rows.
        for (int i = 0; array != null && i < array.size(); i++) {
            MissionGroup group = new MissionGroup();
            // Each array element is cast to RequestParams, so every entry must be a JSON object.
            group.initData((RequestParams) array.get(i));
            groups.add(group);
        }
        // showMissions touches views, so it is posted to the UI thread rather than run on the
        // thread delivering the reply.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showMissions(groups);
            }
        });
    }
}
