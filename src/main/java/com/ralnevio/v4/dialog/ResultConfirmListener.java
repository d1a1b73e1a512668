/*
 * Handles the confirm action of the result dialog. It does exactly what the back action does: it
 * stores the listener's code, posts a what=5 message with the listener to the callback handler,
 * and closes all dialogs.
 */
package com.ralnevio.v4.dialog;

import android.os.Message;
import android.view.View;

class ResultConfirmListener implements View.OnClickListener {

	final ResultDialog dialog;

	ResultConfirmListener(ResultDialog resultdialog) {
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
