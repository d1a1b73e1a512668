/*
 * Shows and hides one non-cancelable progress dialog per activity. Showing and dismissing are each
 * posted to the activity's UI thread as tasks. Those tasks read and replace the shared
 * progressDialog field, so the field is only touched on the UI thread.
 */
package com.ralnevio.v4.progress;

import android.app.Activity;
import android.app.ProgressDialog;

import com.ralnevio.v4.localization.LocalizedStrings;

public class ProgressController {
	
	Activity activity;

	public ProgressController(Activity act) {
		this.activity=act;
	}
	
	private void showProgress(final CharSequence msg){
		ShowProgressTask task=new ShowProgressTask(this,msg);
		activity.runOnUiThread(task);
	}
	
	public void showProgress(final int stringId){
		showProgress(activity.getText(stringId));
	}
	
	ProgressDialog progressDialog;
	
	public boolean isShowing(){
		if(progressDialog!=null && progressDialog.isShowing())
			return true;
		else
		  return false;
	}
	public void showProcessing(){
		showProgress(LocalizedStrings.get("processing"));
	}
	
	public void dismissProgress(){
		DismissProgressTask task=new DismissProgressTask(this);
		activity.runOnUiThread(task);
	}
	
}
