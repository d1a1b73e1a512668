/*
 * Handles the back action of the purchase dialog. It reports the current statistics stage and
 * click "1", sets the stage to 4 and reports again, then shows the remind dialog and closes the
 * pay dialog.
 */
package com.ralnevio.v4.dialog;

import android.view.View;

import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.stats.PayStatistics;

class PurchaseCancelListener implements View.OnClickListener {

	final PurchaseDialog dialog;

	PurchaseCancelListener(PurchaseDialog purchasedialog) {
		dialog = purchasedialog;
	}

	@Override
	public void onClick(View view) {
		AppConfig.reportStage(PayStatistics.stage);
		AppConfig.recordClick("1");
		PayStatistics.stage = 4;
		PayStatistics.reportEvent();

		this.dialog.manager.showRemindDialog();
		this.dialog.manager.dismissPayDialog();
	}
}
