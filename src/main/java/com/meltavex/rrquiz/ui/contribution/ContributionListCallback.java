/*
 * Turns the raw contribution list reply into calls on a ResultCallback. A network error check
 * failure, a non-object reply and a non-zero status code each become onError with a ChanceError. A
 * "data" object holding a "list" array is parsed by the adapter and passed to onSuccess as a
 * PageResult that also carries hasMore.
 */
package com.meltavex.rrquiz.ui.contribution;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.quiz.Contribution;
import com.ralnevio.v4.quiz.PageResult;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class ContributionListCallback implements ResponseListener {
    private final ContributionListAdapter adapter;
    private final ResultCallback callback;

    ContributionListCallback(final ContributionListAdapter adapter, final ResultCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void response(final ApiRequest request, final JsonValue result) {
        if (result instanceof RequestParams) {
			Logger.d(ContributionListAdapter.tag, result.toJsonString());
            final RequestParams response = (RequestParams) result;
            // When checkErrorNetWork fails, the error carries code -99 and the reply's "error_msg"
            // text.
            if (!ApiClient.checkErrorNetWork(response)) {
                final String errorMsg = response.getString("error_msg");
                final ChanceError ce = new ChanceError(-99, errorMsg);
                this.callback.onError(ce);
            } else {
            	RequestParams status = response.getJsonObject("status");
            	// A reply with no status, or later with no data or no list, returns without
            	// calling the callback at all.
            	if (null == status){
            		Logger.e("leiting", "null == status");
            		return;
            	}
            	int code = (int) status.getNum("code");
				// A non-zero code reaches onError with the server's own code and its "msg" text.
				if(code!=0){
					String msg = status.getString("msg");
					final ChanceError ce = new ChanceError(code, msg);
                    this.callback.onError(ce);
					return;
				}
            	RequestParams data = response.getJsonObject("data");
            	if (null == data){
            		return;
            	}
            	final JsonArray items = data.getJsonArray("list");
    			// hasMore defaults to 0 when absent; any non-zero value, such as 1, marks another
    			// page as available.
    			boolean hasMore = data.getNum("hasMore",0) != 0 ? true : false;
                if(items!=null){
	                final ArrayList<Contribution> list = this.adapter.parseContributionItems(items);
					Logger.d(ContributionListAdapter.tag, "contributionArray size = " + items.size());
					final PageResult<ArrayList<Contribution>> pr = new PageResult<ArrayList<Contribution>>(list, hasMore);
                    this.callback.onSuccess(pr);
                }
            }
        } else {
            // Code -1 marks a reply that is not a JSON object.
            final ChanceError ce = new ChanceError(-1, "response is not json object");
            this.callback.onError(ce);
        }
    }

}
