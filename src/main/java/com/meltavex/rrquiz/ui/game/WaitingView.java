/*
 * Drives the waiting screen before a game: it fills in both players' cards, runs a seconds
 * countdown and controls the start-now button. Its view fields are set by bindViews, which the
 * WaitingView_ subclass calls after inflating its layout, so the other methods need that to have
 * run first. When an opponent is found, the countdown stops, the question mark fades for 300 ms,
 * and only then does a delayed task show the opponent's card. When the countdown reaches zero, the
 * timeout listener is told first and then the game state machine. startGamingAnimation hands off
 * to the background and fades both cards.
 */
package com.meltavex.rrquiz.ui.game;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.game.bg.WaitingBackground;
import com.meltavex.rrquiz.util.img.RoundedImageView;
import com.ralnevio.v4.quiz.Player;

/**
 * The waiting screen's cards: this player's, the opponent's (a question mark until one is found),
 * the countdown and the "start now" button.
 */
public class WaitingView extends RelativeLayout {

    /**
     * Application context from the most recent constructor; because it is static, every instance
     * shares the last value written.
     */
    static Context appContext;

    /** The background the errors show on. */
    WaitingBackground host;

    /** The "start now" button. */
    View actionButton;

    /**
     * Made visible by startCountDown and hidden by stopCountDown; each tick writes the remaining
     * count into it.
     */
    TextView timerView;

    /** This player's card. */
    View barView;

    /**
     * Shown together with this player's card in setMyInfo.
     */
    View barBackground;

    /** The opponent's card. */
    View panelView;

    View panelBackground;

    /**
     * The same view object as barView, cast to TextView in bindViews.
     */
    TextView myInfoText;

    RoundedImageView myHead;

    TextView opponentInfoText;

    RoundedImageView opponentHead;

    /**
     * The question mark that setOpponentInfo fades out and removes from layout.
     */
    View opponentUnknown;

    /**
     * The latest countdown; null until startCountDown runs, which is why stopCountDown checks it.
     */
    private CountdownTask countdown;

    public WaitingView(Context context) {
        super(context);
        appContext = context.getApplicationContext();
    }

    public WaitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
    }

    /**
     * Builds the card text as the name, then the achievement title and the topic title, each on
     * its own line and only if non-empty; a null name counts as empty. Example: name "u", no
     * achievement, topic "t" gives "u\nt".
     */
    static String describe(Player player) {
        StringBuilder text = new StringBuilder(player.mUsername == null ? "" : player.mUsername);
        if (!TextUtils.isEmpty(player.mAchievementTitle)) {
            text.append('\n').append(player.mAchievementTitle);
        }
        if (!TextUtils.isEmpty(player.getTopicTitle())) {
            text.append('\n').append(player.getTopicTitle());
        }
        return text.toString();
    }

    public void setMyInfo(Player myself, boolean isMaster) {
        // Nothing is shown when no player is given.
        if (myself == null) {
            return;
        }
        barView.setVisibility(View.VISIBLE);
        barBackground.setVisibility(View.VISIBLE);
        myInfoText.setText(describe(myself));
        myHead.loadImage(myself.mHeadUrl);
    }

    /** The opponent's card shows once the question mark has faded. */
    public void setOpponentInfo(Player opponent, boolean isMaster) {
        if (opponent == null) {
            return;
        }
        // The countdown is no longer needed once an opponent exists, so its timer stops and its
        // text hides.
        stopCountDown();
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(300);
        opponentUnknown.startAnimation(fade);
        // Setting GONE right away takes the question mark out of layout while the fade plays.
        opponentUnknown.setVisibility(View.GONE);
        // The delay matches the 300 ms fade, so the card appears after the question mark has gone.
        // The cast requires this instance to be a WaitingView_.
        GameConstants.uiHandler.postDelayed(new ShowResultTask((WaitingView_) this, opponent, isMaster), 300);
    }

    /**
     * Forwards to showResult with the same arguments.
     */
    void showResultAfterAnimation(Player opponent, boolean isMaster) {
        showResult(opponent, isMaster);
    }

    /**
     * Reveals the opponent's card, its background and head, then fills the text and starts the
     * head image load.
     */
    void showResult(Player opponent, boolean isMaster) {
        panelView.setVisibility(View.VISIBLE);
        panelBackground.setVisibility(View.VISIBLE);
        opponentHead.setVisibility(View.VISIBLE);
        opponentInfoText.setText(describe(opponent));
        opponentHead.loadImage(opponent.mHeadUrl);
    }

    /** Counts down seconds; at zero the error shows and the state machine hears of the timeout. */
    void startCountDown(int seconds, final GameState machine) {
        // Created once, before the countdown, so the timeout callback reuses the same listener.
        final WaitingTimeoutListener timeout = new WaitingTimeoutListener(this);
        countdown = new CountdownTask(new CountdownTask.Timer(seconds) {
            @Override
            void onTick(int count) {
                // Called with each remaining count, written as plain digits.
                timerView.setText(String.valueOf(count));
            }
        }, new OnTimerReachedListener() {
            @Override
            public void onTimerReached() {
                // The listener runs before the state machine is told of the timeout.
                timeout.onTimerReached();
                machine.onWaitingTimeout();
            }
        });
        // Shown before start so the first tick is visible.
        timerView.setVisibility(View.VISIBLE);
        countdown.start();
    }

    /**
     * Safe to call before any countdown exists; the timer text hides in either case.
     */
    public void stopCountDown() {
        if (countdown != null) {
            countdown.timer.stop();
        }
        timerView.setVisibility(View.GONE);
    }

    public void startGamingAnimation() {
        // The background starts its own animation first; then each card fades out over 500 ms, and
        // each fade's listener is given this view.
        host.startGamingAnimation();
        Animation hideBar = new AlphaAnimation(1f, 0f);
        hideBar.setDuration(500);
        hideBar.setAnimationListener(new HideBarAnimationListener(this));
        barView.startAnimation(hideBar);
        Animation hidePanel = new AlphaAnimation(1f, 0f);
        hidePanel.setDuration(500);
        hidePanel.setAnimationListener(new HidePanelAnimationListener(this));
        panelView.startAnimation(hidePanel);
    }

    public void setStartNowVisibility(int visibility) {
        actionButton.setVisibility(visibility);
    }

    public void setStartNowClickListener(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    /**
     * Both disabled and made non-clickable, so neither state alone lets a tap through.
     */
    public void setStartNowDisable() {
        actionButton.setEnabled(false);
        actionButton.setClickable(false);
    }

    /** Binds the views of layout game_waiting_view. */
    void bindViews(View root) {
        actionButton = root.findViewById(R.id.btn_start_now);
        timerView = (TextView) root.findViewById(R.id.count_down);
        barView = root.findViewById(R.id.my_text_info);
        barBackground = root.findViewById(R.id.waiting_head_myself_container);
        panelView = root.findViewById(R.id.opponent_text_info);
        panelBackground = root.findViewById(R.id.waiting_head_opponent_container);
        // The info text is the card view itself, so my_text_info must be a TextView in the layout,
        // or the cast fails.
        myInfoText = (TextView) barView;
        myHead = (RoundedImageView) root.findViewById(R.id.waiting_head_myself);
        // Likewise opponent_text_info must be a TextView.
        opponentInfoText = (TextView) panelView;
        opponentHead = (RoundedImageView) root.findViewById(R.id.waiting_head_opponent);
        opponentUnknown = root.findViewById(R.id.waiting_head_opponent_wenhao);
    }
}
