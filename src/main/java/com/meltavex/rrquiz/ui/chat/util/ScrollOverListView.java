/*
 * Turns a downward drag at the top of the list into a refresh by growing a header that is hidden
 * through negative top padding. Touches are tracked in touchState, while currentState drives the
 * header's text and spinner; changes between the two are posted as runnables rather than applied
 * inside the touch event. A release past the header height shows the whole header and switches to
 * STATE_REFRESHING, where pulls are ignored until onRefreshComplete is called. A shorter release
 * animates the header back out of view.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.meltavex.rrquiz.R;

/**
 * A list with a pull-down header: pulled down past the header's height at the top of the list and
 * released, it tells its ScrollOverListener to refresh (load older messages).
 * States: 1 idle, 2 pulling, 3 pulled far enough, 4 refreshing (5, busy, is not set here).
 */
public class ScrollOverListView extends ListView {

    static final int STATE_IDLE = 1;
    static final int STATE_PULL = 2;
    static final int STATE_RELEASE = 3;
    static final int STATE_REFRESHING = 4;

    int currentState = STATE_IDLE;
    View headerView;
    int headerHeight;
    boolean mCanRefleash;
    ScrollOverListener scrollOverListener;

    private TextView headerText;
    private View headerProgress;
    private float downY = -1;
    private int touchState = STATE_IDLE;

    public ScrollOverListView(Context context) {
        this(context, null);
    }

    public ScrollOverListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated against this list only to get its layout params; the header is attached below
        // as a non-selectable row.
        headerView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh, this, false);
        headerText = (TextView) headerView.findViewById(R.id.pull_to_refresh_head);
        headerProgress = headerView.findViewById(R.id.pull_to_refresh_loading);
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // Measured by hand because no layout pass has run yet: a positive fixed height from the
        // params is used exactly, otherwise the header's natural height.
        headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = Math.max(1, headerView.getMeasuredHeight());
        // A top padding of minus the height pushes the header fully above the first row.
        headerView.setPadding(0, -headerHeight, 0, 0);
        addHeaderView(headerView, null, false);
        setRecyclerListener(new ScrollOverRecycleListener(this));
    }

    public void setScrollOverListener(ScrollOverListener listener) {
        scrollOverListener = listener;
    }

    /** The press is seen here first, also when a row takes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A press counts as a pull start only when the first row is visible; -1 means there is
            // no start point.
            downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (currentState == STATE_REFRESHING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
            break;
        case MotionEvent.ACTION_MOVE:
            // A drag that began further down starts the pull from the current finger position once
            // the list reaches its top.
            if (downY < 0 && getFirstVisiblePosition() == 0) {
                downY = ev.getY();
            }
            // Half the finger travel: a 200 px drag with an 80 px header gives pulled 100, padding
            // 20 and STATE_RELEASE.
            int pulled = downY < 0 ? 0 : (int) (ev.getY() - downY) / 2;
            if (pulled > 0) {
                headerView.setPadding(0, pulled - headerHeight, 0, 0);
                touchState = pulled >= headerHeight ? STATE_RELEASE : STATE_PULL;
                // Posting only on a change avoids queuing a runnable on every move event.
                if (touchState != currentState) {
                    post(touchState == STATE_RELEASE ? new ScrollOverRefreshRunnable(this)
                            : new ScrollOverPullRunnable(this));
                }
                // Consuming the move keeps the list from scrolling while the header follows the
                // finger.
                return true;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            downY = -1;
            int top = headerView.getPaddingTop();
            if (touchState == STATE_RELEASE) {
                mCanRefleash = true;
                // The loading text and spinner appear at once, then the header animates from its
                // current padding to 0, where it is fully shown.
                changeHeaderState(STATE_REFRESHING);
                animateHeader(top, 0, STATE_RELEASE, new ScrollOverResetRunnable(this, STATE_REFRESHING));
                touchState = STATE_IDLE;
                return true;
            }
            if (touchState == STATE_PULL) {
                touchState = STATE_IDLE;
                // A short pull animates back to hidden without refreshing.
                resetHeader();
                return true;
            }
            break;
        }
        return super.onTouchEvent(ev);
    }

    private void animateHeader(int from, int to, int state, Runnable finish) {
        ScrollOverAnimator animator = new ScrollOverAnimator(this);
        animator.setAnimationPosition(from, to, state);
        animator.setFinishAction(finish);
        // Posted on the header so the animator runs on the UI thread after the current event has
        // been handled.
        headerView.post(animator);
    }

    /** Called when the refresh has ended: the header tells it is done, then hides. */
    public void onRefreshComplete() {
        // Reset before posting so pulls are tracked again right away.
        currentState = STATE_IDLE;
        post(new ScrollOverDefaultMessageRunnable(this));
    }

    /** Called when the refresh has ended with a text to show in the header before it hides. */
    public void onRefreshComplete(String text) {
        currentState = STATE_IDLE;
        post(new ScrollOverMessageRunnable(this, text));
    }

    void showMessage(String message) {
        headerProgress.setVisibility(View.GONE);
        headerText.setText(message);
        // The message stays up for 600 ms before ScrollOverIdleCheckRunnable runs.
        postDelayed(new ScrollOverIdleCheckRunnable(this), 600);
    }

    void resetHeader() {
        animateHeader(headerView.getPaddingTop(), -headerHeight, STATE_IDLE,
                new ScrollOverStateRunnable(this, STATE_IDLE));
    }

    void changeHeaderState(int state) {
        currentState = state;
        updateHeader();
    }

    void updateHeader() {
        // STATE_IDLE falls to the default case and leaves the header text as it was.
        headerProgress.setVisibility(currentState == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        switch (currentState) {
        case STATE_PULL:
            headerText.setText(R.string.scrover_list_view_pull);
            break;
        case STATE_RELEASE:
            headerText.setText(R.string.scrover_list_view_release);
            break;
        case STATE_REFRESHING:
            headerText.setText(R.string.scrover_list_view_loading);
            break;
        default:
            break;
        }
    }
}
