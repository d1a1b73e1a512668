/*
 * Runs the home screen. After the subclass binds the views, initHome shows the cached recommended
 * topics, requests fresh data when signed in, and shows the ladder guide mask until it is
 * dismissed. requestHomeData sends the topic, recently played, carousel, own-player and app-update
 * requests, and hands each result to a response class given this activity; a signed-in broadcast
 * triggers it as well. Once home data has been requested, onResume refreshes the header from
 * UserManager and repeats the carousel or banner request when its flag is set. Game-finished
 * callbacks and both broadcast receivers are registered in onCreate and removed in onDestroy.
 */
package com.meltavex.rrquiz.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.game.GameFinishedCallback;
import com.ralnevio.v4.game.GameStateManager;
import com.ralnevio.v4.gamedata.AppUpdater;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.manager.PushMessageManager;
import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.ShareInfo;
import com.ralnevio.v4.quiz.Topic;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.BaseWebViewActivity;
import com.meltavex.rrquiz.ui.RankActivity_;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.chat.ChatSessionActivity;
import com.meltavex.rrquiz.ui.contribution.ContributionActivity;
import com.meltavex.rrquiz.ui.friend.FriendActivity_;
import com.meltavex.rrquiz.ui.game.LadderGuideActivity;
import com.meltavex.rrquiz.ui.profile.ProfileActivity_;
import com.meltavex.rrquiz.ui.task.TaskActivity_;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.GuideFlags;
import com.meltavex.rrquiz.util.JsonFileCache;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.StartupTask;
import com.meltavex.rrquiz.util.img.recycling.AutoAttachRecyclingImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页: 推荐题目的三个列表, 最近玩过的题目, 活动和推荐横幅, 头部按钮.
 * 视图由NewHomeActivity_绑定, 之后运行initHome.
 */
public class NewHomeActivity extends BaseActivity {

    /**
     * Log tag for the failed getMyself message.
     */
    private static final String TAG = "new_home";

    public static boolean mIsLatestVersion = false;

    /**
     * Replaced by every onCreate.
     */
    static Resources resources;

    /**
     * This activity, set in onCreate; banner and popup clicks use it to open web pages.
     */
    Context context;

    /** 弹出队列: 消息1 = 下一个弹出 */
    Handler upgradeHandler;

    /**
     * A HomeMessageHandler; showErrorMessage sends it the error code as an empty message when
     * there is no text.
     */
    Handler messageHandler;

    /**
     * Cleared by lockClickTemporarily and set back 500 ms later.
     */
    boolean isClickEnabled = true;
    /**
     * onResume reads this flag and needsRecentRefresh: once home data was requested, a set flag
     * repeats the carousel activity request or the banner request.
     */
    boolean needsActivityRefresh;
    boolean needsRecentRefresh;
    boolean needsDataRefresh;

    /** 解锁天梯的提示, 有值时游戏结束后显示UnlockLadderActivity_ */
    String title;

    /**
     * Popup queue consumed from the front by showNextPopup, one entry per message.
     */
    List<ShareInfo> adList = new ArrayList<ShareInfo>();
    /**
     * Banners that initTopicBanner puts into activityBannerLayout.
     */
    List<ShareInfo> topicList = new ArrayList<ShareInfo>();
    /**
     * Banners that initRecentBanner puts into recommendBannerLayout.
     */
    List<ShareInfo> recentList = new ArrayList<ShareInfo>();

    int pendingCount;
    /**
     * Selected tab: 0, 1 or 2 as in showPage; the subclass marks this tab selected at startup.
     */
    int currentPageIndex = 0;
    /**
     * -1 means no topic is selected; reset each time the recommended list is rebuilt.
     */
    int selectedTopicIndex = -1;
    int pendingTopicIndex = -1;

    View headerView;
    View recentLayout;
    View startButton;
    WebView webView;
    RelativeLayout bannerLayout;
    ImageView extraImage;
    ViewGroup editorLayout;
    ViewGroup hotLayout;

    ViewGroup activityBannerLayout;
    ViewGroup recommendBannerLayout;
    View guideOverlay;
    View panelLayout;
    TextView nameView;
    TextView levelView;
    /**
     * The three tabs, in the order of showPage's indices.
     */
    TextView[] tabViews;

    ArrayList<Topic> latestTopics = new ArrayList<Topic>();
    ArrayList<Topic> editorTopics = new ArrayList<Topic>();
    ArrayList<Topic> hotTopics = new ArrayList<Topic>();
    ArrayList<Topic> extraTopics = new ArrayList<Topic>();

    /**
     * Item views built by populateTopicList; showPage puts editorViews, latestViews or hotViews
     * into editorLayout for tab 0, 1 or 2.
     */
    List<View> latestViews = new ArrayList<View>();
    List<View> editorViews = new ArrayList<View>();
    List<View> hotViews = new ArrayList<View>();
    List<View> extraViews = new ArrayList<View>();

    /**
     * Maps sort keys "1", "2" and "3" to the tab label strings; filled in onCreate.
     */
    Map<String, String> sortLabels = new HashMap<String, String>();

    /**
     * Kept so that onDestroy removes exactly the instances onCreate added to the shared
     * GameStateManager.
     */
    private final List<GameFinishedCallback> gameFinishedCallbacks = new ArrayList<GameFinishedCallback>();

    /**
     * Set by requestHomeData; until then onResume does nothing beyond super.
     */
    private boolean homeDataRequested;

    /**
     * Each signed-in broadcast sends all the home requests again.
     */
    private final BroadcastReceiver signedInReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            requestHomeData();
        }
    };

    /** Shows or hides the pushed challenges' reminder (PushMessageManager, DialogActivity). */
    private final BroadcastReceiver pushMessagesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // The reminder view may be absent from the layout, hence the null check.
            View remind = findViewById(R.id.new_home_new_push_message);
            if (remind != null) {
                // A missing "remind" extra counts as false, which hides the reminder.
                remind.setVisibility(intent.getBooleanExtra("remind", false) ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        resources = getResources();
        sortLabels.put("1", getString(R.string.home_tab_recommend));
        sortLabels.put("2", getString(R.string.home_tab_new));
        sortLabels.put("3", getString(R.string.home_tab_hot));
        messageHandler = new HomeMessageHandler(this);
        // Bound to the thread running onCreate. A message with what 1 shows the next popup; the
        // handler is also given to AppUpdater and used for the click-lock delay.
        upgradeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    showNextPopup();
                }
            }
        };
        gameFinishedCallbacks.add(new GameFinishedListener(this));
        gameFinishedCallbacks.add(new GameFinishedQueueListener(this));
        // Registered with the global GameStateManager, so each one must be removed in onDestroy.
        for (GameFinishedCallback callback : gameFinishedCallbacks) {
            GameStateManager.INSTANCE.addGameFinishedCallback(callback);
        }
        IntentFilter signedIn = new IntentFilter(StartupTask.ACTION_SIGNED_IN);
        // From API 33 the receivers are registered as not exported, so only broadcasts from this
        // app reach them.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(signedInReceiver, signedIn, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(signedInReceiver, signedIn);
        }
        IntentFilter pushMessages = new IntentFilter(PushMessageManager.ACTION_PUSH_MESSAGES);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(pushMessagesReceiver, pushMessages, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(pushMessagesReceiver, pushMessages);
        }
    }

    @Override
    protected void onDestroy() {
        // These receivers were registered in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(signedInReceiver);
        unregisterReceiver(pushMessagesReceiver);
        for (GameFinishedCallback callback : gameFinishedCallbacks) {
            GameStateManager.INSTANCE.removeGameFinishedCallback(callback);
        }
        super.onDestroy();
    }

    /**
     * 视图绑定之后: 先显示缓存的推荐列表, 已登录时再向服务器请求.
     */
    void initHome() {
        // Starts web view setup before any data is shown.
        new WebViewInitTask(this).run();
        JsonValue cached = JsonFileCache.getJsonValueFromCache("recommendTopicsList");
        if (cached != null) {
            // The cached list is shown at once through the same response class as a live reply,
            // with a null request.
            new RecommendTopicsResponse(this).response(null, cached);
        }
        // Without sign-in, the signed-in broadcast or onSettingClick requests the data later.
        if (StartupTask.isSignedIn()) {
            requestHomeData();
        }
        // 引导遮罩指出天梯入口, 直到第一次点天梯 (hideGuideOverlay)
        if (!GuideFlags.isGuideShown(GuideFlags.HOME_GUIDE_SHOW)) {
            guideOverlay.setVisibility(View.VISIBLE);
        }
    }

    void requestHomeData() {
        // Set before the requests so that onResume can tell they have been sent.
        homeDataRequested = true;
        ApiClient.getRecommendTopics(new RecommendTopicsResponse(this));
        ApiClient.getRecentlyPlayLimitTopics(new TopicsResponseListener(this));
        ApiClient.getCarouselActivity(new ActivityBannerResponse(this));
        UserManager.INSTANCE.getMyself(new MyselfResult(), AppConfig.getUserId());
        // The upgrade check gets upgradeHandler, whose message 1 shows the next popup.
        AppUpdater.INSTANCE.upgradeApp(this, upgradeHandler, false);
    }

    private class MyselfResult implements ResultCallback<Player> {
        @Override
        public void onSuccess(Player player) {
            // May run off the UI thread; the subclass's override posts the work to the main thread
            // in that case.
            initializeTopicLayout(player);
        }

        @Override
        public void onError(ChanceError error) {
            Logger.e(TAG, "getMyself failed");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到首页时显示UserManager现在的自己 (例如首次填写资料后的新名字)
        if (homeDataRequested) {
            // The player held by UserManager can be null, in which case initializeTopicLayout
            // returns without change.
            initializeTopicLayout(UserManager.INSTANCE.mMyself);
        }
        // 之前的请求失败的部分在回到首页时重新请求
        if (homeDataRequested && needsActivityRefresh) {
            ApiClient.getCarouselActivity(new ActivityBannerResponse(this));
        }
        if (homeDataRequested && needsRecentRefresh) {
            requestAdData();
        }
    }

    /** 显示下一个弹出 */
    void showNextPopup() {
        // Shows at most one entry per call; an empty queue shows nothing.
        if (adList.size() > 0) {
            ShareInfo ad = adList.remove(0);
            BaseWebViewActivity.show(context, ad.mName, ad.mGotoUrl, ad.mShareUrl, false);
        }
    }

    void showErrorMessage(int code, String message) {
        // A null or empty text sends only the code to messageHandler; any other text is shown
        // directly.
        if (TextUtils.isEmpty(message)) {
            messageHandler.sendEmptyMessage(code);
        } else {
            RrQuizUtils.showErrorMessage(message);
        }
    }

    void initializeTopicLayout(Player player) {
        if (player == null) {
            return;
        }
        nameView.setText(player.mUsername);
        // The ladder level fills the placeholder in home_ladder_level.
        levelView.setText(getString(R.string.home_ladder_level, player.mLadderLevel));
    }

    void lockClickTemporarily() {
        isClickEnabled = false;
        // Posted on upgradeHandler, so clicks come back on that handler's thread after 500 ms.
        upgradeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isClickEnabled = true;
            }
        }, 500L);
    }

    /** 活动横幅的类型2: 收起活动横幅, 改为显示推荐横幅 */
    void runOnUiRefresh() {
        // Posted to the UI thread, so any thread may call it; the carousel views are removed and
        // the area hidden.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activityBannerLayout.removeAllViews();
                activityBannerLayout.setVisibility(View.GONE);
            }
        });
    }

    void requestAdData() {
        // The reply goes to BannerListResponse.
        ApiClient.getXiaomoCarousel(new BannerListResponse(this));
    }

    void initTopicBanner() {
        fillBanners(activityBannerLayout, topicList);
    }

    void initRecentBanner() {
        fillBanners(recommendBannerLayout, recentList);
    }

    private void fillBanners(ViewGroup layout, List<ShareInfo> banners) {
        // Old items are removed first, so refilling does not duplicate banners.
        layout.removeAllViews();
        for (final ShareInfo info : banners) {
            // Inflated with the layout as parent only for layout params; the item is attached by
            // addView below.
            View item = LayoutInflater.from(this).inflate(R.layout.new_home_banner_item, layout, false);
            ((AutoAttachRecyclingImageView) item.findViewById(R.id.new_home_banner_image)).loadImage(info.mPicUrl);
            ((TextView) item.findViewById(R.id.new_home_banner_name)).setText(info.mName);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each item opens its own banner's page, name and share URL in the web view
                    // activity.
                    BaseWebViewActivity.show(context, info.mName, info.mGotoUrl, info.mShareUrl, false);
                }
            });
            layout.addView(item);
        }
        // An empty list hides the whole area.
        layout.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 建立一个列表的题目项. type 0 = 推荐列表 (page 1..3), 1 = 最近玩过 (page 0).
     */
    void populateTopicList(List<View> views, List<Topic> topics, int type, int page) {
        // The list is rebuilt from scratch; the views are not added to any layout here, which is
        // showPage's job.
        views.clear();
        if (type == 0) {
            selectedTopicIndex = -1;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < topics.size(); i++) {
            Topic topic = topics.get(i);
            // editorLayout supplies layout params only; the item is not attached.
            View item = inflater.inflate(R.layout.new_home_topic_item, editorLayout, false);
            ((TextView) item.findViewById(R.id.new_home_topic_name)).setText(topic.mName);
            View content = item.findViewById(R.id.selected_content_layout);
            AutoAttachRecyclingImageView arrow = (AutoAttachRecyclingImageView) item.findViewById(R.id.item_subject);
            // The raw cast needs views to be an ArrayList at run time, as all four view-list
            // fields are.
            item.findViewById(R.id.new_home_topic_title).setOnClickListener(new SubjectClickListener(this, type, page, i,
                    topic, content, (ArrayList) views, i, arrow));
            item.findViewById(R.id.new_home_topic_rank).setOnClickListener(new RankClickListener(this, topic));
            item.findViewById(R.id.new_home_topic_challenge).setOnClickListener(new ChallengeClickListener(this, topic, this));
            item.findViewById(R.id.new_home_topic_random).setOnClickListener(new RandomPkClickListener(this, topic));
            views.add(item);
        }
    }

    /** 切换推荐列表的标签页 */
    void showPage(int index) {
        currentPageIndex = index;
        // Only the tab whose index equals the argument is marked selected.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        // Any index other than 0 or 1 falls through to hotViews; for example, 2 shows the hot
        // list.
        List<View> views = index == 0 ? editorViews : index == 1 ? latestViews : hotViews;
        // The stored views are reused, so they must be detached here before being added again, or
        // addView fails because they already have a parent.
        editorLayout.removeAllViews();
        for (View view : views) {
            editorLayout.addView(view);
        }
    }

    void onHeadIconClick() {
        startActivity(new Intent(this, ProfileActivity_.class));
    }

    void onChallengeClick() {
        Intent intent = new Intent(this, FriendActivity_.class);
        // The friend list is opened in game mode with only the other-player button.
        intent.putExtra("type", "game");
        intent.putExtra("chat_type", "btn_other_only");
        startActivity(intent);
    }

    void onChatClick() {
        startActivity(new Intent(this, ChatSessionActivity.class));
    }

    void onTaskClick() {
        startActivity(new Intent(this, TaskActivity_.class));
    }

    void onContributionClick() {
        startActivity(new Intent(this, ContributionActivity.class));
    }

    /** 天梯入口: 收起引导遮罩, 打开天梯 */
    void hideGuideOverlay() {
        guideOverlay.setVisibility(View.GONE);
        // The flag is stored, so initHome does not show the mask again.
        GuideFlags.setGuideShown(GuideFlags.HOME_GUIDE_SHOW);
        startActivity(new Intent(this, LadderGuideActivity.class));
    }

    void openRank() {
        Intent intent = new Intent(this, RankActivity_.class);
        // Rank type 0 is sent to the rank screen.
        intent.putExtra("rank_type", 0);
        startActivity(intent);
    }

    /** 刷新首页的数据; 还没有登录时重新登录 */
    void onSettingClick() {
        if (StartupTask.isSignedIn()) {
            requestHomeData();
        } else {
            new StartupTask().execute();
        }
    }

    void onToggleButtonClick() {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        panelLayout.setVisibility(panelLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
