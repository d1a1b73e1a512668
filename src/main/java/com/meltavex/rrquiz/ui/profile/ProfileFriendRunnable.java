/*
 * Handles the private-profile reply on the UI thread. It shows the default avatar and copies
 * whichever of userName, headUrl and userId the data holds into the activity's userMap. It then
 * sets friendStatus and its icon from isGameFriend, reveals the content, and shows the server
 * message or, when there is none, the generic load-error text.
 */
package com.meltavex.rrquiz.ui.profile;

import android.text.TextUtils;

import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.img.recycling.DisplayOptions;

class ProfileFriendRunnable implements Runnable {
    final ProfileResponseCallback responseCallback;

    final RequestParams data;

    final String message;

    ProfileFriendRunnable(ProfileResponseCallback responseCallback, RequestParams data, String message) {
        this.responseCallback = responseCallback;
        this.data = data;
        this.message = message;
    }

    @Override
    public void run() {
        // The default avatar serves as both the placeholder and the failure image, and an empty
        // URL is requested with these options.
        DisplayOptions options = new DisplayOptions();
        options.imageOnFail = R.drawable.profile_avatar_default; //错误图片
        options.stubImage = R.drawable.profile_avatar_default; //等待图片
        responseCallback.activity.avatarImage.loadImage("", options, null);
        // -1 marks a missing userId, so the userId is not stored. Likewise, a name or headUrl is
        // stored only when non-empty, so any existing userMap entries for those keys are kept.
        long userId = data.getNum("userId", -1L);
        String userName = data.getString("userName");

        String headUrl = data.getString("headUrl");
        if (!TextUtils.isEmpty(userName)) {
            responseCallback.activity.userMap.put("name", userName);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            responseCallback.activity.userMap.put("headUrl", headUrl);
        }
        if (userId != -1) {
            responseCallback.activity.userMap.put("userId", userId);

        }

        // A missing isGameFriend yields -1, which matches none of 0, 1 or 2, so the icon
        // background is left as it was.
        responseCallback.activity.friendStatus = (int) data.getNum("isGameFriend", -1L);
        if (responseCallback.activity.friendStatus == 0) {
            responseCallback.activity.friendStatusIcon.setBackgroundResource(R.drawable.profile_friend_status_0);
        } else if (responseCallback.activity.friendStatus == 2) {
            responseCallback.activity.friendStatusIcon.setBackgroundResource(R.drawable.profile_friend_status_2);
        } else if (responseCallback.activity.friendStatus == 1) {
            responseCallback.activity.friendStatusIcon.setBackgroundResource(R.drawable.profile_friend_status_1);
        }


        responseCallback.activity.showProfileContent();
        // A popup follows the revealed content on every run, using the server message when present
        // and profile_load_error otherwise.
        if (!TextUtils.isEmpty(message)) {
            RrQuizUtils.showErrorMessage(message);
        } else {
            RrQuizUtils.showErrorMessage(responseCallback.activity.getResources().getString(R.string.profile_load_error));
        }
    }
}
