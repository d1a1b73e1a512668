/*
 * Handles a show request on the UI thread. If a dialog is already visible, only its message is
 * replaced. Otherwise any old dialog is dismissed at once, because runOnUiThread runs inline on
 * the UI thread, and a fresh non-cancelable dialog is shown.
 */
package com.ralnevio.v4.progress;

import android.app.ProgressDialog;

class ShowProgressTask implements Runnable{
	final ProgressController progressController;
	final CharSequence msg;

	ShowProgressTask(ProgressController controller,CharSequence msg){
		this.progressController=controller;
		this.msg=msg;
	}
	
	@Override
	public void run() {
		if(progressController.progressDialog!=null && progressController.progressDialog.isShowing()){
			progressController.progressDialog.setMessage(msg);
		}else{
			progressController.dismissProgress();
			progressController.progressDialog=new ProgressDialog(progressController.activity);
			progressController.progressDialog.setCancelable(false);
			progressController.progressDialog.setMessage(msg);
			progressController.progressDialog.show();
		}	
	}	
}
