package com.ralnevio.v4.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.view.DialogActivity;
import com.ralnevio.v4.game.GameStateManager;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.quiz.Achievement;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The achievements a finished round still has to show; when none is left the game-finished
 * callbacks run (GameStateManager).
 */
public enum AchievementManager {
    INSTANCE;

    /** The handlers of the achievement dialogs open now, each told when its dialog closes. */
    public final List<Handler> mAchievementPushListeners = new ArrayList<Handler>();

    private final LinkedList<Achievement> earned = new LinkedList<Achievement>();

    /** The achievements the round's "finish" names ({id, name, description, url} each). */
    public synchronized void addEarned(JsonArray list) {
        for (int i = 0; list != null && i < list.size(); i++) {
            JsonValue value = list.get(i);
            if (value instanceof RequestParams) {
                RequestParams params = (RequestParams) value;
                Achievement achievement = new Achievement();
                achievement.mArchId = params.getNum("id", 0);
                achievement.name = params.getString("name");
                achievement.description = params.getString("description");
                achievement.url = params.getString("url");
                earned.add(achievement);
            }
        }
    }

    /** Shows the next earned achievement; once all are shown, the game-finished callbacks run. */
    public void notifyGameFinished() {
        Achievement next;
        synchronized (this) {
            next = earned.poll();
        }
        if (next == null) {
            GameStateManager.INSTANCE.notifyGameFinished();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DialogActivity.NEXT_CHALLENGE_MSG) {
                    mAchievementPushListeners.remove(this);
                    notifyGameFinished();
                }
            }
        };
        mAchievementPushListeners.add(handler);
        DialogActivity.showAchievementObtainDialog(QuizUpApplication.getContext(), handler, next.name,
                next.description, next.url);
    }
}
