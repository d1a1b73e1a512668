/*
 * Lists the user's contributed questions through ContributionListAdapter.getData. The first page
 * is requested in onCreate. The next page is requested whenever the last row comes into view and
 * no fetch is running. A fresh first page is requested on pull-to-refresh or on coming back to the
 * screen. reset is always called before getData when the list should start over.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.friend.RefreshableView;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.SoundManager;

/**
 * 我贡献的题目: the list pages in more when scrolled to its end and reloads when pulled down; the
 * add button opens ContributionQuestionActivity_.
 */
public class ContributionActivity extends BaseActivity {

    protected TopTitleBar titleBar;
    protected View listLayout;
    protected View emptyView;
    protected RefreshableView refreshListView;
    protected ListView listView;
    protected View progressBar;
    protected ContributionListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contribution);
        titleBar = (TopTitleBar) findViewById(R.id.contribution_top_title_bar);
        // The same view as refreshListView, kept under its plain View type.
        listLayout = findViewById(R.id.contribution_pull_down_refresh);
        emptyView = findViewById(R.id.no_contribution_tv);
        refreshListView = (RefreshableView) findViewById(R.id.contribution_pull_down_refresh);
        listView = (ListView) findViewById(R.id.contribution_list);
        progressBar = findViewById(R.id.contribution_progress);
        adapter = new ContributionListAdapter(this);
        listView.setAdapter(adapter);
        findViewById(R.id.contribution_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.getInstance().playSound(1, 3, 0);
                startActivity(new Intent(ContributionActivity.this, ContributionQuestionActivity_.class));
            }
        });
        refreshListView.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.reset();
                adapter.getData();
            }
        }, R.id.contribution_list);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滑到底时取下一页
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && !adapter.mIsGetingItemsFromNet) {
                    // onScroll fires repeatedly, so the mIsGetingItemsFromNet check stops a bottom
                    // position from starting a second fetch while one runs. The totalItemCount
                    // check skips an empty list, where 0 + 0 >= 0 would otherwise be true.
                    adapter.getData();
                }
            }
        });
        // Only the first page; later pages come from the scroll listener.
        adapter.getData();
    }

    /** Back from contributing: the list starts over, so a new question shows. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs on each return from a stopped state, not on the first start, so this does
        // not double the fetch in onCreate.
        adapter.reset();
        adapter.getData();
    }

    /**
     * True while the initial progress bar is still visible, that is, until dismissProgressBar has
     * run.
     */
    boolean isInitProgressBar() {
        return progressBar.getVisibility() == View.VISIBLE;
    }

    void dismissProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
