/*
 * Handles a profile API response. If it is a RequestParams object that
 * RrQuizUtils.noErrorForProfile accepts, its "data" object is wrapped in a SaveContactRequest and
 * queued with DBEvent.sendDbRequest; any other response is dropped.
 */
package com.meltavex.rrquiz.ui.chat.util;

import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.DBEvent;
import com.meltavex.rrquiz.util.RrQuizUtils;

public class UserInfoResponseHandler implements ResponseListener {

	@Override
	public void response(ApiRequest request, JsonValue response) {
		if (response instanceof RequestParams) {
			RequestParams res = (RequestParams) response;
			if (RrQuizUtils.noErrorForProfile(request, res)) {
				RequestParams data = res.getJsonObject("data");
				DBEvent.sendDbRequest(new SaveContactRequest(this, data));
			}
		}
	}
}
