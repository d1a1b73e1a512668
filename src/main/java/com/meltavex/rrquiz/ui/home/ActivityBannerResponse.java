/*
 * Handles the activity-banner reply. A "type" of 1 rebuilds the activity's topicList from the
 * "activity" array and posts BannerRefreshTask to the UI thread, while a type of 2 calls
 * runOnUiRefresh and requestAdData instead. needsActivityRefresh ends false after an accepted
 * reply, and true when the reply is not a JSON object or noErrorNew rejects it.
 */
package com.meltavex.rrquiz.ui.home;

import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.quiz.ShareInfo;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.util.RrQuizUtils;

class ActivityBannerResponse implements ResponseListener {

    final NewHomeActivity activity;

    ActivityBannerResponse(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void response(ApiRequest request, JsonValue response) {
        if (response instanceof RequestParams) {
            if (RrQuizUtils.noErrorNew(request, (RequestParams) response, false)) {
                RequestParams data = ((RequestParams) response).getJsonObject("data");
                // The number is truncated to int, so 1.0 selects the banner branch. Any type other
                // than 1 or 2 changes nothing here but still clears needsActivityRefresh.
                activity.pendingCount = (int) data.getNum("type");
                if (activity.pendingCount == 1) {
                    JsonArray bannerArray = data.getJsonArray("activity");
                    RequestParams bannerLists[] = new RequestParams[bannerArray.size()];
                    bannerArray.copyInto(bannerLists);
                    // Cleared before filling, so a repeated reply replaces the banners instead of
                    // appending to them.
                    activity.topicList.clear();
                    for (int index = 0; index < bannerLists.length; index++) {
                        ShareInfo info = new ShareInfo();
                        info.mName = bannerLists[index].getString("name");
                        info.mPicUrl = bannerLists[index].getString("imageUrl");
                        info.mGotoUrl = bannerLists[index].getString("gotoUrl");
                        info.mShareUrl = bannerLists[index].getString("shareUrl");
                        activity.topicList.add(info);
                    }
                    // Posted only after the list is complete; initTopicBanner then runs on the UI
                    // thread.
                    activity.runOnUiThread(new BannerRefreshTask(this));
                } else if (activity.pendingCount == 2) {
                    activity.runOnUiRefresh();
                    activity.requestAdData();
                }
                activity.needsActivityRefresh = false;
            } else {
                activity.needsActivityRefresh = true;
            }
        } else {
            activity.needsActivityRefresh = true;
        }
    }
}
