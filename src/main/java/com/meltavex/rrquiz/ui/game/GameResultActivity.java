/*
 * Shows the finished round held by ChallengeRegistry and acts on it. GameResultActivity_ binds the
 * views and then calls afterViews, which stores the current ChallengeController in game, closes
 * the screen if there is none, and fills in the title, the two player panels and one score row per
 * question. Every button handler reads that same game, and the rating and review handlers rely on
 * the rows in scoreList being indexed like game.mQuestionList. Network calls go through UiResponse
 * subclasses, whose onSuccess runs on the UI thread only for replies that pass
 * RrQuizUtils.noError.
 */
package com.meltavex.rrquiz.ui.game;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.adsmogo.interstitial.AdsMogoInterstitialManager;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.home.NewHomeActivity_;
import com.meltavex.rrquiz.ui.view.DialogActivity;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.img.ImageUtils;
import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.challenge.ChallengeController;
import com.ralnevio.v4.challenge.ChallengeRegistry;
import com.ralnevio.v4.challenge.ChallengeStarter;
import com.ralnevio.v4.challenge.ChallengeTrigger;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.quiz.Question;
import com.ralnevio.v4.quiz.ShareContent;

import java.io.File;
import java.util.ArrayList;

/**
 * The result of the round just played: win, loss or draw, both players with their totals, each
 * question's scores, and what to do next (add the opponent, rematch, challenge a friend, report
 * or review a question, share, home, back). GameResultActivity_ binds its views.
 */
public class GameResultActivity extends BaseActivity {

    static final String TAG = GameResultActivity.class.getSimpleName();

    /** /question/comment types. */
    static final int COMMENT_ZAN = 1;

    /**
     * commentQuestion sends this value as the comment type and maps 1 to mHaveZan and 2 to
     * mHaveCai.
     */
    static final int COMMENT_CAI = 2;

    /**
     * Set once in afterViews; the button handlers dereference it without a null check, so they
     * depend on afterViews having found a current game.
     */
    ChallengeController game;

    ScrollView scrollView;

    TextView resultTitle;

    /**
     * Holds one inflated row per question in mQuestionList order, so child i belongs to question
     * i; onReviewClick and commentQuestion depend on this.
     */
    LinearLayout scoreList;

    View achievement0Icon;

    View spareIcon1;

    View addFriendButton;

    GameResultPanel myPanel;

    GameResultPanel opponentPanel;

    /** Builds the players' panels: topic rounds show the topic, ladder rounds the level. */
    ResultViewFactory panelFactory = new ResultViewFactory() {
        @Override
        public GameResultPanel create(RelativeLayout rootLayout) {
            // Game type 5 gets the LadderLevelResultView panel, and every other type gets the
            // plain GameResultPanel.
            return game.mGameType == 5 ? new LadderLevelResultView(rootLayout) : new GameResultPanel(rootLayout);
        }
    };

    /** Called by GameResultActivity_ once the views are bound. */
    void afterViews(RelativeLayout myRoot, RelativeLayout opponentRoot) {
        game = ChallengeRegistry.INSTANCE.getCurrent();
        // With no current game there is nothing to show, so the screen closes before any view is
        // filled.
        if (game == null) {
            finish();
            return;
        }
        // mResultId 1 shows the win title, -1 the loss title, and any other value, e.g. 0, the
        // draw title.
        int title = game.mResultId == 1 ? R.string.game_result_win
                : game.mResultId == -1 ? R.string.game_result_lose : R.string.game_result_draw;
        resultTitle.setText(title);
        myPanel = panelFactory.create(myRoot);
        myPanel.layoutLeft();
        myPanel.bindUser(game.mMyself);
        myPanel.setTotalScore(game.mMyTotalScore);
        opponentPanel = panelFactory.create(opponentRoot);
        opponentPanel.layoutRight();
        opponentPanel.bindUser(game.mOpponent);
        opponentPanel.setTotalScore(game.mOpponentTotalScore);
        LayoutInflater inflater = LayoutInflater.from(this);
        // All three lists are read with the same index i, so both score lists must be at least as
        // long as mQuestionList.
        for (int i = 0; i < game.mQuestionList.size(); i++) {
            View item = inflater.inflate(R.layout.game_result_score_item, scoreList, false);
            ((TextView) item.findViewById(R.id.score_item_title)).setText(game.mQuestionList.get(i).mTitle);
            ((TextView) item.findViewById(R.id.score_item_my_score)).setText(String.valueOf(game.mMyScoreList.get(i)));
            ((TextView) item.findViewById(R.id.score_item_opponent_score))
                    .setText(String.valueOf(game.mOpponentScoreList.get(i)));
            item.findViewById(R.id.score_item_zan).setOnClickListener(new CommentClickListener(this, i, COMMENT_ZAN));
            item.findViewById(R.id.score_item_cai).setOnClickListener(new CommentClickListener(this, i, COMMENT_CAI));
            scoreList.addView(item);
        }
        achievement0Icon.setOnClickListener(new ResultClickListener(this));
        AdsMogoInterstitialManager.shareInstance().defaultInterstitial()
                .setAdsMogoInterstitialListener(new GameResultAdListener(this));
        // Posted rather than run now, so it runs on the UI thread after this method returns and
        // the rows just added are laid out.
        scrollView.post(new ScrollResetTask(this));
    }

    /** A small popup beside anchor with text. */
    void showTipPopup(View anchor, View icon, String text, int offsetY) {
        TextView tip = new TextView(this);
        // An empty text falls back to the achievement tip; for example, showTipPopup(anchor, null,
        // "", 0) shows that string.
        tip.setText(text.length() > 0 ? text : getString(R.string.game_result_achievement_tip));
        tip.setBackgroundResource(R.color.game_header_bg);
        tip.setTextColor(getResources().getColor(R.color.game_text));
        tip.setPadding(16, 8, 16, 8);
        PopupWindow popup = new PopupWindow(tip, RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        // The x offset is the icon's width, which places the tip beside the icon, or 0 when no
        // icon is given.
        popup.showAsDropDown(anchor, icon == null ? 0 : icon.getWidth(), offsetY);
    }

    /** The API's reply, on the UI thread when it is a success; errors show as a message. */
    abstract class UiResponse implements ResponseListener {

        @Override
        public void response(ApiRequest request, final JsonValue response) {
            // The reply is parsed and onSuccess is called inside runOnUiThread, so subclasses can
            // touch views directly.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Pair<Boolean, RequestParams> result = RrQuizUtils.noError(response);
                    // Only a reply that passes noError reaches onSuccess, with its data object; a
                    // failing reply ends here.
                    if (result.first) {
                        onSuccess(result.second.getJsonObject("data"));
                    }
                }
            });
        }

        abstract void onSuccess(RequestParams data);
    }

    void onAddFriendClick() {
        // With no opponent there is no one to add.
        if (game.mOpponent == null) {
            return;
        }
        // The button is disabled before the request and is not re-enabled here, even when the
        // request fails, so further taps send nothing.
        addFriendButton.setEnabled(false);
        ApiClient.addFriends(new UiResponse() {
            @Override
            void onSuccess(RequestParams data) {
                RrQuizUtils.showErrorMessage(getString(R.string.game_result_friend_added));
            }
        }, AppConfig.getUserId(), new long[] { game.mOpponent.mGameid });
    }

    void onBackClick() {
        finish();
    }

    /** A friend is challenged on this topic (the friend list picks who). */
    void onChallengeClick() {
        // If a trigger exists for the topic, the waiting screen starts the challenge and this
        // screen closes; otherwise the friend list opens with the game type.
        if (ChallengeTrigger.INSTANCE.triggerByTopicId(game.mTopic.mTopicId) != null) {
            WaitingActivity.show(this, GameConstants.STARTING_CHALLENGE);
            finish();
        } else {
            Intent intent = new Intent(this, com.meltavex.rrquiz.ui.friend.FriendActivity_.class);
            intent.putExtra("chat_type", "btn_other_only");
            intent.putExtra("type", "game");
            startActivity(intent);
        }
    }

    /** Home: the interstitial runs first, and its close reports the finished game. */
    void onHomeClick() {
        // interstitialShow is called before home starts; CLEAR_TOP brings back an existing home
        // activity instead of stacking a new one.
        AdsMogoInterstitialManager.shareInstance().defaultInterstitial().interstitialShow(true);
        Intent intent = new Intent(this, NewHomeActivity_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** A new round against the same opponent on the same topic. */
    void onRematchClick() {
        // A rematch needs both an opponent and a starting returned by ChallengeStarter; if either
        // is missing, the screen stays as it is.
        if (game.mOpponent != null
                && ChallengeStarter.INSTANCE.createStarting(game.mMyself, game.mOpponent, game.mTopic) != null) {
            WaitingActivity.show(this, GameConstants.STARTING_CHALLENGE);
            finish();
        }
    }

    /** Report a question: which question, then what is wrong with it (/feedBack/list). */
    void onReportClick() {
        final ArrayList<Question> questions = game.mQuestionList;
        // Titles are built in list order, so the dialog's which index is also the question index.
        String[] titles = new String[questions.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = questions.get(i).mTitle;
        }
        new AlertDialog.Builder(this).setTitle(R.string.game_result_report)
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseFeedbackType(questions.get(which));
                    }
                }).show();
    }

    private void chooseFeedbackType(final Question question) {
        ApiClient.getFeedBackType(new UiResponse() {
            @Override
            void onSuccess(RequestParams data) {
                // A missing data object or list, or a screen that is already finishing, leads to
                // no dialog.
                JsonArray list = data == null ? null : data.getJsonArray("list");
                if (list == null || isFinishing()) {
                    return;
                }
                final long[] ids = new long[list.size()];
                String[] names = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    RequestParams type = (RequestParams) list.get(i);
                    // ids and names share index i, so the chosen name's which value selects its
                    // id, which is narrowed to int when sent.
                    ids[i] = type.getNum("id");
                    names[i] = type.getString("name");
                }
                new AlertDialog.Builder(GameResultActivity.this).setTitle(question.mTitle)
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ApiClient.sendFeedBack(new UiResponse() {
                                    @Override
                                    void onSuccess(RequestParams data) {
                                        RrQuizUtils.showErrorMessage(getString(R.string.game_result_reported));
                                    }
                                }, question.mQuestionId, (int) ids[which]);
                            }
                        }).show();
            }
        });
    }

    /** Shows or hides the zan/cai buttons of each question. */
    void onReviewClick() {
        for (int i = 0; i < scoreList.getChildCount(); i++) {
            View panel = scoreList.getChildAt(i).findViewById(R.id.score_item_comment);
            // Each row's comment panel is toggled on its own, so a row that was already visible
            // becomes hidden.
            panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /** zan (1) or cai (2) on question index, once each. */
    void commentQuestion(final int index, final int type) {
        final Question question = game.mQuestionList.get(index);
        // A set flag of either kind means the question was already rated, so nothing is sent.
        if (question.mHaveZan || question.mHaveCai) {
            return;
        }
        ApiClient.commentQustion(new UiResponse() {
            @Override
            void onSuccess(RequestParams data) {
                // Exactly one flag is set according to type, and the row at the same index has
                // both of its buttons disabled.
                question.mHaveZan = type == COMMENT_ZAN;
                question.mHaveCai = type == COMMENT_CAI;
                View item = scoreList.getChildAt(index);
                item.findViewById(R.id.score_item_zan).setEnabled(false);
                item.findViewById(R.id.score_item_cai).setEnabled(false);
            }
        }, type, question.mQuestionId);
    }

    /** Shares the result: the share link of the topic, then the share counts for the mission. */
    void onShareClick() {
        ApiClient.getShareUrl(new UiResponse() {
            @Override
            void onSuccess(RequestParams data) {
                // Without a url nothing is shared.
                String url = data == null ? null : data.getString("url");
                if (url == null) {
                    return;
                }
                // the share dialog uploads a picture of this screen with the text the player types
                View root = getWindow().getDecorView();
                // Math.max keeps the bitmap at least 1x1, because Bitmap.createBitmap rejects a
                // zero width or height, for example before the window is laid out.
                Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                        Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(picture));
                ShareContent content = new ShareContent();
                content.imageData = picture;
                content.imageLocalPath = new File(getCacheDir(), "share_result.jpg").getPath();
                content.description = getString(R.string.game_result_share_text, game.mMyTotalScore, url);
                // The capture is written to the cache directory as JPEG at quality 90, at the path
                // already stored in the content.
                ImageUtils.saveBitmapAsJPG(picture, content.imageLocalPath, 90, false);
                DialogActivity.showRennShareDialog(GameResultActivity.this, null, game.mMyself.mHeadUrl, content);
                // updateShare is sent right after the dialog call, and its reply is only logged.
                ApiClient.updateShare(new UiResponse() {
                    @Override
                    void onSuccess(RequestParams data) {
                        Logger.d(TAG, "share counted");
                    }
                });
            }
        }, game.mTopic.mTopicId);
    }

    /** zan or cai on one question of the list. */
    static final class CommentClickListener implements View.OnClickListener {

        /**
         * Each row gets its own listener, which fixes that row's question index and comment type
         * when the row is inflated.
         */
        final GameResultActivity activity;

        final int index;

        final int type;

        CommentClickListener(GameResultActivity activity, int index, int type) {
            this.activity = activity;
            this.index = index;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            activity.commentQuestion(index, type);
        }
    }
}
