/*
 * Interprets the profile request reply for ProfileActivity. Status code 0 stores the parsed user
 * map and friend status, then posts a ProfileBindRunnable. ProfileActivity.PRIVATE_CODE marks the
 * profile private and posts a ProfileFriendRunnable with the server message. Any other code, or a
 * reply that is not a RequestParams, shows the server message or the generic load-error text.
 */
package com.meltavex.rrquiz.ui.profile;

import android.text.TextUtils;

import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.userdata.UserJsonParser;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

class ProfileResponseCallback implements ResponseListener {
    final ProfileActivity activity;


    ProfileResponseCallback(ProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void response(ApiRequest apirequest, JsonValue response) {
        Logger.d("get_profile", "获取个人信息接口测试");
        if (response instanceof RequestParams) {
            RequestParams params = (RequestParams) response;
            RequestParams params_status = params.getJsonObject("status");
            // A reply without a status object is dropped silently: nothing is shown and no
            // runnable is posted.
            if (params_status == null) {
                return;
            }
            int code = (int) params_status.getNum("code");
            if (code == 0) {// 成功
                RequestParams data = params.getJsonObject("data");
                // userMap and friendStatus are assigned before posting, because
                // ProfileBindRunnable reads friendStatus to choose the icon. Here isGameFriend is
                // read without a default, unlike in ProfileFriendRunnable.
                activity.userMap = UserJsonParser.INSTANCE.getUserMapFromJson(data);
                activity.friendStatus = (int) data.getNum("isGameFriend");
                activity.runOnUiThread(new ProfileBindRunnable(this, data));
                return;
            } else if (code == ProfileActivity.PRIVATE_CODE) {
                // isPrivate is set before the runnable is posted, so it is already true when
                // ProfileFriendRunnable runs.
                activity.isPrivate = true;
                String message = params_status.getString("msg");
                final RequestParams data = params.getJsonObject("data");
                activity.runOnUiThread(new ProfileFriendRunnable(this, data, message));
                return;
            } else {// 获取个人信息错误
                String message = params_status.getString("msg");

                // On this path the error is shown directly from the callback, not posted to the UI
                // thread.
                if (!TextUtils.isEmpty(message)) {
                    RrQuizUtils.showErrorMessage(message);
                } else {
                    RrQuizUtils.showErrorMessage(activity.getResources().getString(R.string.profile_load_error));
                }

            }


        } else {
            RrQuizUtils.showErrorMessage(activity.getResources().getString(R.string.profile_load_error));


        }
    }


}
