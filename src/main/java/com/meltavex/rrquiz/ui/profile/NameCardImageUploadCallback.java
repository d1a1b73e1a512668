/*
 * Handles the server reply to an avatar image upload for NameCardEditActivity. A status code of 0
 * copies the returned head, large, main and tiny image URLs into the activity's avatarUrl and
 * imageUrls, then calls updateAvatar. A missing status, a nonzero code or a reply that is not a
 * RequestParams calls setLoading(true) and shows the upload-error toast.
 */
package com.meltavex.rrquiz.ui.profile;

import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.Logger;

import java.util.HashMap;

class NameCardImageUploadCallback implements ResponseListener {

    final NameCardEditActivity activity;


    NameCardImageUploadCallback(NameCardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void response(ApiRequest apirequest, JsonValue response) {
        Logger.d("upload_image", "上传图片接口测试");
        if (response instanceof RequestParams) {
            RequestParams params = (RequestParams) response;

            RequestParams params_status = params.getJsonObject("status");
            // A reply without a status object takes the same two calls as the shared error path
            // below, then returns at once.
            if (params_status == null) {
                activity.setLoading(true);
                activity.showToast(activity.getResources().getString(R.string.profile_upload_error));
                return;

            }
            // Only code 0 counts as success. Any other code falls through to the error calls at
            // the end.
            int code = (int) params_status.getNum("code");
            if (code == 0) {
                RequestParams params_data = params.getJsonObject("data");

                activity.avatarUrl = params_data.getString("headUrl");
                // A fresh map replaces any earlier one, so URLs from a previous upload never mix
                // with these. headUrl is stored both here and in avatarUrl.
                activity.imageUrls = new HashMap<String, String>();
                activity.imageUrls.put("headUrl", activity.avatarUrl);
                activity.imageUrls.put("largeUrl",
                        params_data.getString("largeUrl"));
                activity.imageUrls.put("mainUrl", params_data.getString("mainUrl"));
                activity.imageUrls.put("tinyUrl", params_data.getString("tinyUrl"));


                // updateAvatar runs only after avatarUrl and all four map entries are set.
                activity.updateAvatar();
                return;

            }
        }
        // Reached when the reply is not a RequestParams or when the status code is not 0.
        activity.setLoading(true);
        activity.showToast(activity.getResources().getString(R.string.profile_upload_error));

    }
}
