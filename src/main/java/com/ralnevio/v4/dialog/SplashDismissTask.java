/*
 * The Runnable that SplashDialog.show posts after a delay. When it runs, it asks the dialog's
 * manager to dismiss the login dialog.
 */
package com.ralnevio.v4.dialog;

class SplashDismissTask implements Runnable {

	final SplashDialog dialog;

	SplashDismissTask(SplashDialog splashdialog) {
		dialog = splashdialog;
	}

	@Override
	public void run() {
		dialog.manager.dismissLoginDialog();
	}
}
