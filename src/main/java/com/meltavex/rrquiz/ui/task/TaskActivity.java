package com.meltavex.rrquiz.ui.task;

import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.quiz.Mission;
import com.ralnevio.v4.quiz.MissionGroup;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.SoundManager;

import java.util.List;

/**
 * The mission list: each mission shows its progress, and a finished one pays its reward when
 * picked up. Views are bound by TaskActivity_ before initTaskView runs.
 */
public class TaskActivity extends BaseActivity {

    /** The mission types shown: daily missions and new-player missions. */
    static final String MISSION_TYPES = "1,2";

    /** missionState: still running, finished with the reward waiting, reward picked up. */
    public static final int STATE_UNFINISHED = 0;
    public static final int STATE_FINISHED = 1;
    public static final int STATE_PICKED = 2;

    protected TopTitleBar titleBar;

    protected ListView taskList;

    protected TextView moneyText;

    TaskAdapter adapter;

    TaskController controller;

    protected void initTaskView() {
        controller = new TaskController(this);
        adapter = new TaskAdapter(this, controller);
        taskList.setAdapter(adapter);
        showMoney();
        controller.loadMissions();
    }

    protected void handleClick() {
        SoundManager.getInstance().playSound(1, 3, 0);
        finish();
    }

    void showMissions(List<MissionGroup> groups) {
        adapter.setGroups(groups);
    }

    void showMoney() {
        Player myself = UserManager.INSTANCE.mMyself;
        moneyText.setText(myself == null ? "" : String.valueOf(myself.mMoney));
    }

    /** The caller learns that the player's money changed. */
    public void onPickupMoneySuccess() {
        setResult(RESULT_OK);
    }

    /**
     * Marks the mission at index picked and adds its reward to the player's money, once; called
     * on the request thread after the server paid it.
     */
    void onMissionPicked(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Mission mission = adapter.getItem(index);
                if (mission.missionState != STATE_PICKED) {
                    mission.missionState = STATE_PICKED;
                    Player myself = UserManager.INSTANCE.mMyself;
                    if (myself != null) {
                        myself.mMoney += mission.money;
                    }
                }
                adapter.notifyDataSetChanged();
                showMoney();
            }
        });
    }
}
