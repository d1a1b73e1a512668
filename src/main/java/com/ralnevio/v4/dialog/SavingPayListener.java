/*
 * Handles the back action of the saving dialog and moves on to payment. It records click "3",
 * reports statistics and resets the stage, then opens the pay dialog through DialogManager2 using
 * the AuthState from TaskThread. Last, it dismisses this dialog and the remind dialog.
 */
package com.ralnevio.v4.dialog;

import android.app.Activity;
import android.view.View;

import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.common.Logger;
import com.ralnevio.v4.purchase.TaskThread;
import com.ralnevio.v4.stats.PayStatistics;

class SavingPayListener implements View.OnClickListener {

	final SavingDialog dialog;

	SavingPayListener(SavingDialog savingdialog) {
		dialog = savingdialog;
	}

	@Override
	public void onClick(View view) {
		Activity activity = (Activity) AppConfig.getContext();
		// If the Activity is finishing, it only logs and returns, and leaves every dialog as it
		// is.
		if (activity.isFinishing()) {
			Logger.d("SavingDialog", "Activity is finished!");
			return;
		}
		AppConfig.recordClick("3");
		PayStatistics.reportEvent();
		PayStatistics.stage = AppConfig.getPayStage();
		DialogManager2.getInstance().openWithPay(dialog.handler,
				dialog.callbackHandler, dialog.resultListener,
				TaskThread.getAuthManager());
		dialog.dismiss();
		dialog.manager.dismissRemindDialog();
	}
}
