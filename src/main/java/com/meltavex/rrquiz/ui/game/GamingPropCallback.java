/*
 * Logs the outcome of sending a prop. An error is logged only when both the error and its message
 * are present, and a success logs the item id and index.
 */
package com.meltavex.rrquiz.ui.game;

import android.text.TextUtils;

import com.ralnevio.v4.challenge.PropSendListener;
import com.ralnevio.v4.api.ChanceError;
import com.meltavex.rrquiz.util.Logger;

class GamingPropCallback implements PropSendListener {
    final GamingActivity activity;

	GamingPropCallback(GamingActivity activity) {
		this.activity = activity;
	}

	public void onNetworkError(ChanceError chanceError) {
		if(chanceError == null || TextUtils.isEmpty(chanceError.mMessage)) {
			return;
		}
		Logger.e(GamingActivity.TAG, chanceError.mMessage);
	}

	public void onPropSendOK(int i, int j) {
		Logger.d(GamingActivity.TAG, (new StringBuilder()).append("use prop success:itemId = ").append(i).append(", itemIndex=").append(j).toString());
	}
}
