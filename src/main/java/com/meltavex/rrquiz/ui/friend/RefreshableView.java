package com.meltavex.rrquiz.ui.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltavex.rrquiz.R;

/**
 * Pull-to-refresh container: a header (layout pull_to_refresh) above the list that is its second
 * child. Pulling the list down from its top shows the header; releasing it far enough calls the
 * listener's onRefresh on a worker thread, and finishRefreshing() hides the header again.
 */
public class RefreshableView extends LinearLayout implements View.OnTouchListener {

    public static final int STATUS_PULL_TO_REFRESH = 0;
    public static final int STATUS_RELEASE_TO_REFRESH = 1;
    public static final int STATUS_REFRESHING = 2;
    public static final int STATUS_REFRESH_FINISHED = 3;

    public interface PullToRefreshListener {
        void onRefresh();
    }

    public int currentStatus = STATUS_REFRESH_FINISHED;

    private PullToRefreshListener mListener;
    private final View header;
    private final TextView description;
    private final View progressBar;
    private AbsListView listView;
    private MarginLayoutParams headerLayoutParams;
    private int hideHeaderHeight;
    private final int touchSlop;
    private float yDown;
    private boolean ableToPull;
    private boolean isSearch;
    private boolean tab = true;

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh, this, false);
        description = (TextView) header.findViewById(R.id.pull_to_refresh_head);
        progressBar = header.findViewById(R.id.pull_to_refresh_loading);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addView(header, 0);
        updateHeaderView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = (AbsListView) getChildAt(1);
        listView.setOnTouchListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The header starts hidden above the list, once its height is known.
        if (headerLayoutParams == null && header.getHeight() > 0) {
            hideHeaderHeight = -header.getHeight();
            headerLayoutParams = (MarginLayoutParams) header.getLayoutParams();
            headerLayoutParams.topMargin = hideHeaderHeight;
            header.setLayoutParams(headerLayoutParams);
        }
    }

    /**
     * The id tells the lists apart for the caller; the listener runs off the UI thread.
     */
    public void setOnRefreshListener(PullToRefreshListener listener, int id) {
        mListener = listener;
    }

    /** A list that shows search results cannot be pulled. */
    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    /** Pulling works only while the list tab is shown. */
    public void setTab(boolean tab) {
        this.tab = tab;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasAbleToPull = ableToPull;
        checkAbleToPull();
        if (ableToPull && !wasAbleToPull) {
            yDown = event.getRawY();
        }
        if (!ableToPull || headerLayoutParams == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yDown = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int distance = (int) (event.getRawY() - yDown);
                if ((distance <= 0 && headerLayoutParams.topMargin <= hideHeaderHeight)
                        || distance < touchSlop) {
                    return false;
                }
                if (currentStatus != STATUS_REFRESHING) {
                    currentStatus = headerLayoutParams.topMargin > 0
                            ? STATUS_RELEASE_TO_REFRESH : STATUS_PULL_TO_REFRESH;
                    headerLayoutParams.topMargin = distance / 2 + hideHeaderHeight;
                    header.setLayoutParams(headerLayoutParams);
                }
                break;
            default:
                if (currentStatus == STATUS_RELEASE_TO_REFRESH) {
                    startRefreshing();
                } else if (currentStatus == STATUS_PULL_TO_REFRESH) {
                    finishRefreshing();
                }
                break;
        }
        if (currentStatus == STATUS_PULL_TO_REFRESH || currentStatus == STATUS_RELEASE_TO_REFRESH) {
            updateHeaderView();
            listView.setPressed(false);
            return true;
        }
        return false;
    }

    private void startRefreshing() {
        currentStatus = STATUS_REFRESHING;
        headerLayoutParams.topMargin = 0;
        header.setLayoutParams(headerLayoutParams);
        updateHeaderView();
        if (mListener != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mListener.onRefresh();
                }
            }).start();
        }
    }

    /**
     * Hides the header; call on the UI thread when the refresh has ended.
     */
    public void finishRefreshing() {
        currentStatus = STATUS_REFRESH_FINISHED;
        if (headerLayoutParams != null) {
            headerLayoutParams.topMargin = hideHeaderHeight;
            header.setLayoutParams(headerLayoutParams);
        }
        updateHeaderView();
    }

    public void updateHeaderView() {
        switch (currentStatus) {
            case STATUS_PULL_TO_REFRESH:
                description.setText(R.string.pull_to_refresh_pull);
                break;
            case STATUS_RELEASE_TO_REFRESH:
                description.setText(R.string.pull_to_refresh_release);
                break;
            default:
                description.setText(R.string.pull_to_refresh_refreshing);
                break;
        }
        progressBar.setVisibility(currentStatus == STATUS_REFRESHING ? View.VISIBLE : View.GONE);
    }

    /**
     * The list can be pulled when its first row is at the top (or it is empty), it is not
     * showing search results and the list tab is shown.
     */
    private void checkAbleToPull() {
        View firstChild = listView.getChildAt(0);
        ableToPull = !isSearch && tab && (firstChild == null
                || (listView.getFirstVisiblePosition() == 0
                && firstChild.getTop() == listView.getPaddingTop()));
    }
}
