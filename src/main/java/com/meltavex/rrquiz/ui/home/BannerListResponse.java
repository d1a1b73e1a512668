/*
 * Parses the recent-banner reply, whose "data" is itself the array, into ShareInfo entries in
 * recentList, then posts BannerListRefreshTask to the UI thread. needsRecentRefresh is cleared on
 * success and set when the reply is not a JSON object or noErrorNew rejects it.
 */
package com.meltavex.rrquiz.ui.home;

import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.quiz.ShareInfo;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.util.RrQuizUtils;

class BannerListResponse implements ResponseListener {

    final NewHomeActivity activity;

    BannerListResponse(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void response(ApiRequest request, JsonValue response) {
        if (response instanceof RequestParams) {
            if (RrQuizUtils.noErrorNew(request, (RequestParams) response, false)) {
                JsonArray bannerArray = ((RequestParams) response).getJsonArray("data");
                RequestParams bannerLists[] = new RequestParams[bannerArray.size()];
                bannerArray.copyInto(bannerLists);
                // Cleared first so each accepted reply replaces the earlier banners.
                activity.recentList.clear();
                for (int index = 0; index < bannerLists.length; index++) {
                    ShareInfo info = new ShareInfo();
                    // Here the item's "description" becomes mName, and unlike the activity banners
                    // no shareUrl is read, so mShareUrl is not set.
                    info.mName = bannerLists[index].getString("description");
                    info.mPicUrl = bannerLists[index].getString("picUrl");
                    info.mGotoUrl = bannerLists[index].getString("gotoUrl");
                    activity.recentList.add(info);
                }
                activity.runOnUiThread(new BannerListRefreshTask(this));
                activity.needsRecentRefresh = false;
            } else {
                activity.needsRecentRefresh = true;
            }
        } else {
            activity.needsRecentRefresh = true;
        }
    }
}
