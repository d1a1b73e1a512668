/*
 * Turns a profile API reply into a Player for the callback. It checks in order for a reply that is
 * not an object, an error_code field, and a status whose code is not 0 or a missing data object.
 * Only the data object is parsed, through UserManager.parseToUser.
 */
package com.ralnevio.v4.gamedata;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.base.QuizUpApplication;

/**
 * Parses a /profile reply into a Player for the callback; with needRefresh the player is also
 * stored as the cached user.
 */
class ProfileResponseListener implements ResponseListener {

    final UserManager owner;
    final ResultCallback<Player> callback;
    final boolean needRefresh;

    ProfileResponseListener(UserManager owner, ResultCallback<Player> callback, boolean needRefresh) {
        this.owner = owner;
        this.callback = callback;
        this.needRefresh = needRefresh;
    }

    @Override
    public void response(ApiRequest request, JsonValue response) {
        // callback is called here without a null check, so it must be set.
        if (!(response instanceof RequestParams)) {
            callback.onError(new ChanceError(-1, "response is not json object"));
            return;
        }
        RequestParams params = (RequestParams) response;
        if (params.containsKey("error_code")) {
            callback.onError(new ChanceError((int) params.getNum("error_code"), params.getString("error_msg")));
            return;
        }
        RequestParams status = params.getJsonObject("status");
        RequestParams data = params.getJsonObject("data");
        // A missing status reports code -1 with the text "null == status"; a status with a nonzero
        // code, or code 0 without data, reports that code and its msg.
        if (status == null || status.getNum("code") != 0 || data == null) {
            callback.onError(new ChanceError(status == null ? -1 : (int) status.getNum("code"),
                    status == null ? "null == status" : status.getString("msg")));
            return;
        }
        Player user = owner.parseToUser(data);
        if (needRefresh) {
            owner.setUserToCache(QuizUpApplication.getContext(), user);
        }
        callback.onSuccess(user);
    }
}
