/*
 * Dismisses the controller's progress dialog if it is showing and clears the reference, so the
 * next show builds a new dialog.
 */
package com.ralnevio.v4.progress;

class DismissProgressTask implements Runnable {
	final ProgressController progressController;

	DismissProgressTask(ProgressController controller) {
		this.progressController = controller;
	}

	public void run() {
		try {
			if (progressController.isShowing()) {
				progressController.progressDialog.dismiss();
				progressController.progressDialog = null;
			}
		} catch (Exception e) {

		}
	}
}
