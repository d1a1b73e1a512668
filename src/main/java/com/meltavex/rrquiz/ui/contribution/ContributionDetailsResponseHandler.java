/*
 * Receives the API reply for one contribution's details and reports to the activity. A JSON object
 * reply whose status code is 0 goes to showDetails. A reply that is not an object, or that has no
 * status, goes to onLoadFailed.
 */
package com.meltavex.rrquiz.ui.contribution;

import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.rrquiz.util.Logger;

class ContributionDetailsResponseHandler implements ResponseListener {
    private final ContributionDetailsActivity activity;

    ContributionDetailsResponseHandler(final ContributionDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void response(final ApiRequest request, final JsonValue result) {
        Logger.d("contribution", "获取贡献题的详细信息");
        if (result instanceof RequestParams) {
            final RequestParams response = (RequestParams) result;
            final RequestParams status = response.getJsonObject("status");
            if (status == null) {
                Logger.d("contribution details","fail");
                this.activity.onLoadFailed();
                return;
            } else {
                final int code = (int) status.getNum("code");
                // A status with a non-zero code calls neither showDetails nor onLoadFailed, so the
                // screen stays as it was.
                if (code == 0) {
                    Logger.d("contribution details","success");

                    this.activity.showDetails(response);
                } // end if
            } // end if
        } else {
            this.activity.onLoadFailed();
            Logger.d("contribution details","fail");
            return;
        } // end if
    }

}
