/*
 * Handles the confirm action of the purchase dialog. It marks the start time, sets the stage to 3,
 * sends one message to the dialog's handler, then reopens through DialogManager2 with the same
 * callback and dismisses this dialog.
 */
package com.ralnevio.v4.dialog;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.ralnevio.v4.stats.PayStatistics;

class PurchaseConfirmListener implements View.OnClickListener {

	final PurchaseDialog dialog;

	PurchaseConfirmListener(PurchaseDialog purchasedialog) {
		dialog = purchasedialog;
	}

	@Override
	public void onClick(View view) {
		PayStatistics.markStartTime();
		PayStatistics.stage = 3;

		Bundle bundle = new Bundle();

		// The bundle carries OrderCount, taken from the callback's getVersion(), and multiSubs,
		// taken from isReady(). The message also holds what=2, arg1=1 and the result listener.
		int orderVersion = this.dialog.callback.getVersion();
		boolean multiOrder = this.dialog.callback.isReady();
		bundle.putInt("OrderCount", orderVersion);
		bundle.putBoolean("multiSubs", multiOrder);

		Message message = this.dialog.handler.obtainMessage();
		message.what = 2;
		message.obj = this.dialog.resultListener;

		message.arg1 = 1;
		message.setData(bundle);
		message.sendToTarget();

		DialogManager2.getInstance().openWithOrder(this.dialog.callback);
		this.dialog.dismiss();
	}
}
