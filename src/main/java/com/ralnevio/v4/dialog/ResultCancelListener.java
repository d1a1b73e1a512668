/*
 * Handles the back action of the result dialog. It copies the listener's code into resultCode,
 * posts a what=5 message carrying the listener to the callback handler, then closes every dialog
 * through the manager.
 */
package com.ralnevio.v4.dialog;

import android.os.Message;
import android.view.View;

class ResultCancelListener implements View.OnClickListener {

	final ResultDialog dialog;

	ResultCancelListener(ResultDialog resultdialog) {
		dialog = resultdialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.resultCode = this.dialog.resultListener.getCode();

		this.dialog.resultListener.setCode(this.dialog.resultCode);

		Message message = this.dialog.callbackHandler.obtainMessage();
		message.what = 5;
		message.obj = this.dialog.resultListener;
		message.sendToTarget();

		this.dialog.manager.dismissAll();
	}
}
