/*
 * Fills ProfileActivity's views from the profile data object on the UI thread, reaching the
 * activity through the ProfileResponseCallback that posted it. It sets the avatar, name, id,
 * gender, title, school, ladder stats and game rates, and stores a non-empty ticket in AppConfig.
 * It then draws the three arcs from the displayed rate texts, picks the friend-status icon from
 * the activity's friendStatus and reveals the content.
 */
package com.meltavex.rrquiz.ui.profile;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.LadderLevelUtil;

class ProfileBindRunnable implements Runnable {
    final ProfileResponseCallback responseCallback;

    final RequestParams data;

    ProfileBindRunnable(ProfileResponseCallback responseCallback, RequestParams data) {
        this.responseCallback = responseCallback;
        this.data = data;
    }

    @Override
    public void run() {

        responseCallback.activity.avatarImage.loadImage(data.getString("largeUrl"));
        responseCallback.activity.nameText.setText(data.getString("userName"));
        // The numeric userId from getNum is formatted through the profile_user_id_format resource.
        responseCallback.activity.userIdText.setText(String.format(responseCallback.activity.getString(R.string.profile_user_id_format), data.getNum("userId")));
        responseCallback.activity.genderIcon.setVisibility(View.VISIBLE);
        // A gender of 0 selects icon 0. Every other value, including 2 or -1, selects icon 1.
        responseCallback.activity.genderIcon.setImageResource(data.getNum("gender") == 0L ? R.drawable.profile_gender_icon_0 : R.drawable.profile_gender_icon_1);
        responseCallback.activity.titleText.setText(data.getString("title"));
        String schoolName = data.getString("schoolName");
        String ticket = data.getString("ticket");
        // Only a non-empty ticket replaces the stored one. A reply without a ticket keeps the
        // current one.
        if (!TextUtils.isEmpty(ticket)) {
            AppConfig.setTicket(ticket);
        }
        // A missing or empty school name shows the profile_no_school text instead.
        if (TextUtils.isEmpty(schoolName)) {
            responseCallback.activity.schoolNameText.setText(responseCallback.activity.getResources().getString(R.string.profile_no_school));
        } else {
            responseCallback.activity.schoolNameText.setText(schoolName);
        }
        responseCallback.activity.ladderTimesText.setText(Long.toString(data.getNum("ladderTimes")));
        LadderLevelUtil.showLadderLevel(responseCallback.activity.ladderLevelText, responseCallback.activity.ladderLevelIcon, (int) data.getNum("ladderLevel"), LadderLevelUtil.LADDER_LEVEL_BG_BIG);
        // The typeface is loaded from assets on every run and applied after showLadderLevel has
        // set the level text.
        Typeface tf = Typeface.createFromAsset(responseCallback.activity.getAssets(), "gaming_score.TTF");
        responseCallback.activity.ladderLevelText.setTypeface(tf);
        // Rates arrive as fraction strings. Each is multiplied by 100, then 0.5 is added before
        // truncating to round half up. For example, "0.456" gives 45.6 + 0.5 = 46.1, which becomes
        // 46. A missing or non-numeric string makes parseFloat throw, which ends the run before
        // the content is shown.
        responseCallback.activity.ladderWinRateText.setText(Integer.toString((int) (Float.parseFloat(data.getString("ladderWinRate")) * 100.0f + 0.5)));
        int win = (int) (Float.parseFloat(data.getString("topicWinRate")) * 100.0f + 0.5);
        int equal = (int) (Float.parseFloat(data.getString("topicEqualRate")) * 100.0f + 0.5);
        int lose = (int) (Float.parseFloat(data.getString("topicLoseRate")) * 100.0f + 0.5);

        // rounding may leave the three rates off 100; the win rate absorbs the difference
        if ((win + equal + lose) != 100) {
            // Example: rates 0.333, 0.333 and 0.333 each round to 33, giving a sum of 99. win
            // becomes 100 - 33 - 33 = 34, so the three shown numbers total 100.
            win = 100 - equal - lose;
        }

        responseCallback.activity.winText.setText(Integer.toString(win));
        responseCallback.activity.equalText.setText(Integer.toString(equal));
        responseCallback.activity.loseText.setText(Integer.toString(lose));

        responseCallback.activity.playTimesText.setText(Long.toString(data.getNum("playTimes")));
        // formatScore receives the raw string, while formatCost receives the parsed float.
        responseCallback.activity.averageScoreText.setText(responseCallback.activity.formatScore(data.getString("averageScore")));
        responseCallback.activity.averageCostText.setText(responseCallback.activity.formatCost(Float.parseFloat(data.getString("averageCost"))));
        // initArcView is called with each rate text before the arc ratios are read from those
        // texts.
        responseCallback.activity.initArcView(responseCallback.activity.winText);
        responseCallback.activity.initArcView(responseCallback.activity.equalText);
        responseCallback.activity.initArcView(responseCallback.activity.loseText);


        // The arc ratios are parsed back from the displayed texts, so each arc matches the number
        // shown, including the corrected win value.
        responseCallback.activity.winArc.setRatio(Integer.parseInt(responseCallback.activity.winText.getText().toString()));
        responseCallback.activity.equalArc.setRatio(Integer.parseInt(responseCallback.activity.equalText.getText().toString()));
        responseCallback.activity.loseArc.setRatio(Integer.parseInt(responseCallback.activity.loseText.getText().toString()));


        // friendStatus was set from isGameFriend by ProfileResponseCallback before this runnable
        // was posted. Values 0, 1 and 2 each pick their icon, and any other value leaves the
        // background unchanged.
        if (responseCallback.activity.friendStatus == 0) {
            responseCallback.activity.friendStatusIcon.setBackgroundResource(R.drawable.profile_friend_status_0);
        } else if (responseCallback.activity.friendStatus == 2) {
            responseCallback.activity.friendStatusIcon.setBackgroundResource(R.drawable.profile_friend_status_2);

        } else if (responseCallback.activity.friendStatus == 1) {
            responseCallback.activity.friendStatusIcon.setBackgroundResource(R.drawable.profile_friend_status_1);

        }


        // The content is revealed only after every view above has been filled.
        responseCallback.activity.showProfileContent();
    }
}
