/*
 * Shows a player's profile and the actions that fit it. bindViews reads the player id from the
 * intent and shows the edit and private-mode icons for myself, or the friend icon for others. It
 * then asks the server for the profile through ProfileResponseCallback. showProfileContent fills
 * the texts from userMap and may show the add-friend guide. Friend and private-mode changes go
 * through actionListener to ProfileActionCallback, and a saved name card refreshes the cached
 * player through ProfileLoadCallback.
 */
package com.meltavex.rrquiz.ui.profile;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.view.ArcView;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.GuideFlags;
import com.meltavex.rrquiz.util.SoundManager;
import com.meltavex.rrquiz.util.img.RoundedImageView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 个人资料: 自己的 (可编辑名片, 隐私模式) 或别人的 (加/删好友). The player is the intent's "userId"
 * (default: myself); ProfileActivity_ binds the views and calls bindViews.
 */
public class ProfileActivity extends BaseActivity {

    /** The /profile code of another player's private profile: only a limited card is shown. */
    public static final int PRIVATE_CODE = 4;

    /**
     * Intent extra read by bindViews and written by ProfileIntentBuilder.userId.
     */
    public static final String EXTRA_USER_ID = "userId";

    /**
     * Tags the name card editor so onActivityResult refreshes only after it.
     */
    static final int REQUEST_EDIT = 1;

    protected ArcView winArc;
    protected ArcView equalArc;
    protected ArcView loseArc;
    protected TextView ladderWinRateText;
    protected TextView playTimesText;
    protected TextView userIdText;
    protected TextView nameText;
    protected TextView ladderLevelText;
    protected TextView titleText;
    protected TextView loseText;
    protected TextView averageScoreText;
    protected TextView ladderTimesText;
    protected TextView equalText;
    protected TextView schoolNameText;
    protected TextView rankText;
    protected TextView averageCostText;
    protected TextView winText;
    protected ImageView ladderLevelIcon;
    protected ImageView editIcon;
    protected ImageView friendStatusIcon;
    protected ImageView genderIcon;
    protected ImageView actionIcon;
    protected ImageView moreIcon;
    protected TopTitleBar titleBar;
    protected RoundedImageView avatarImage;
    protected RelativeLayout headerLayout;

    /**
     * showProfileContent reads the keys money, name, userId and secretSwitch; a missing key leaves
     * that text as it was.
     */
    Map<String, Object> userMap = new HashMap<String, Object>();

    /** isGameFriend of the last reply: 1 friends, 0 not. */
    int friendStatus = -1;

    boolean isPrivate;

    /**
     * Set in bindViews and 0 before that, so isMyself and every request depend on bindViews
     * running first.
     */
    long userId;

    /**
     * Loaded on first use and then kept.
     */
    private Typeface scoreFont;

    boolean isMyself() {
        return userId == AppConfig.getUserId();
    }

    /** Runs once the views are bound: the own actions for myself, the friend action for others. */
    void bindViews() {
        titleBar.setBackOnClickListener(new ProfileBackClickListener(this));
        // Without the extra the profile is my own, which decides which icons show below.
        userId = getIntent().getLongExtra(EXTRA_USER_ID, AppConfig.getUserId());
        actionIcon.setVisibility(isMyself() ? View.VISIBLE : View.GONE);
        editIcon.setVisibility(isMyself() ? View.VISIBLE : View.GONE);
        friendStatusIcon.setVisibility(isMyself() ? View.GONE : View.VISIBLE);
        reloadProfile();
    }

    void reloadProfile() {
        // The own id goes first as the caller, and userId names whose profile is fetched. The same
        // call refreshes the screen after friend or private-mode changes.
        ApiClient.getProfile(new ProfileResponseCallback(this), AppConfig.getUserId(), userId);
    }

    void showProfileContent() {
        findViewById(R.id.profile_content).setVisibility(View.VISIBLE);
        if (userMap.containsKey("money")) {
            // The money value is shown in rankText.
            rankText.setText(String.valueOf(userMap.get("money")));
        }
        if (userMap.containsKey("name")) {
            nameText.setText(String.valueOf(userMap.get("name")));
        }
        if (userMap.containsKey("userId")) {
            userIdText.setText(getString(R.string.profile_user_id_format, userMap.get("userId")));
        }
        // Only a Long equal to 1 counts as on, so the edit icon's selected state mirrors the
        // private switch; any other value or type leaves it unselected.
        editIcon.setSelected(Long.valueOf(1).equals(userMap.get("secretSwitch")));
        // 第一次看别人 (还不是好友) 的资料时, 引导遮罩指出加好友
        if (!isMyself() && friendStatus != 1 && !GuideFlags.isGuideShown(GuideFlags.PROFILE_GUIDE_SHOW)) {
            headerLayout.setVisibility(View.VISIBLE);
        }
    }

    void hideGuide() {
        headerLayout.setVisibility(View.GONE);
        // Stored, so the guide does not return once dismissed.
        GuideFlags.setGuideShown(GuideFlags.PROFILE_GUIDE_SHOW);
    }

    /** "12.345" -> "12.3" */
    String formatScore(String score) {
        try {
            // Locale.US keeps a dot as the separator. A null or unparseable score throws a
            // RuntimeException and yields "0".
            return String.format(Locale.US, "%.1f", Float.parseFloat(score));
        } catch (RuntimeException e) {
            return "0";
        }
    }

    /** seconds per answer, one decimal */
    String formatCost(float cost) {
        // For example, 3.46f gives "3.5".
        return String.format(Locale.US, "%.1f", cost);
    }

    /** The win/draw/lose numbers under the arcs use the score font. */
    void initArcView(TextView text) {
        if (scoreFont == null) {
            scoreFont = Typeface.createFromAsset(getAssets(), "gaming_score.TTF");
        }
        text.setTypeface(scoreFont);
    }

    void openNameCardEdit() {
        SoundManager.getInstance().playSound(1, 3, 0);
        NameCardEditActivity_.intent(this).startForResult(REQUEST_EDIT);
    }

    /** Adds the player as a friend, or removes a friend. */
    void changeFriendStatus() {
        SoundManager.getInstance().playSound(1, 3, 0);
        ResponseListener listener = actionListener(new ProfileActionCallback(this));
        // Only a status of 1 removes the friend; 0 and the initial -1 both add. The player is sent
        // as a one-element id array.
        if (friendStatus == 1) {
            ApiClient.deleteFriends(listener, AppConfig.getUserId(), new long[] { userId });
        } else {
            ApiClient.addFriends(listener, AppConfig.getUserId(), new long[] { userId });
        }
    }

    void switchPrivateMode() {
        SoundManager.getInstance().playSound(1, 3, 0);
        // Asks for the opposite of the icon's selected state. The icon is not changed here;
        // showProfileContent sets it from secretSwitch when the profile is shown again.
        ApiClient.setPrivateMode(actionListener(new ProfileActionCallback(this)), AppConfig.getUserId(),
                !editIcon.isSelected());
    }

    /** Hands a status reply on to a ResultCallback: code 0 is a success. */
    private static ResponseListener actionListener(final ResultCallback<Object> callback) {
        return new ResponseListener() {
            @Override
            public void response(ApiRequest request, JsonValue response) {
                // A reply that is not a RequestParams, or that has no status, gives onError(null).
                // Code 0 passes the whole reply to onSuccess. Any other code becomes a ChanceError
                // carrying that code and the msg text; for example, code 3 reaches onError with
                // code 3.
                RequestParams status = response instanceof RequestParams
                        ? ((RequestParams) response).getJsonObject("status") : null;
                if (status != null && status.getNum("code") == 0) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(status == null ? null
                            : new ChanceError((int) status.getNum("code"), status.getString("msg")));
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 名片改过: 刷新缓存的自己, 再重新显示
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            UserManager.INSTANCE.getMyself(new ProfileLoadCallback(this), AppConfig.getUserId());
        }
    }
}
