/*
 * Handles the confirm action of the saving dialog. It closes every dialog, records click "2",
 * reports statistics and resets the stage from AppConfig. It then sends the listener, set to code
 * 1201 with null extras, to the callback handler as a what=5 message.
 */
package com.ralnevio.v4.dialog;

import android.os.Message;
import android.view.View;

import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.stats.PayStatistics;

class SavingConfirmListener implements View.OnClickListener {

	final SavingDialog dialog;

	SavingConfirmListener(SavingDialog savingdialog) {
		dialog = savingdialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.manager.dismissAll();

		AppConfig.recordClick("2");
		PayStatistics.reportEvent();
		PayStatistics.stage = AppConfig.getPayStage();
		this.dialog.resultListener.setCode(1201);
		this.dialog.resultListener.setExtras(null);
		Message msg = this.dialog.callbackHandler.obtainMessage();
		msg.what = 5;
		msg.obj = this.dialog.resultListener;
		msg.sendToTarget();
	}
}
