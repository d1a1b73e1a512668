/*
 * Runs on the UI thread to build and show an UpgradeDialog. It uses the activity and handler held
 * by its UpgradeCallback, plus the upgrade type, download URL and argument bundle captured at
 * construction.
 */
package com.ralnevio.v4.gamedata;

import android.os.Bundle;

import com.meltavex.rrquiz.ui.view.UpgradeDialog;

class UpgradeDialogRunnable implements Runnable{

	final UpgradeCallback owner;
	
	final int upgradeType;
	final String downloadUrl;
	final Bundle args;
	
	UpgradeDialogRunnable(UpgradeCallback owner, int upgradeType, 
			String downloadUrl, Bundle args) {
		
		this.owner = owner;
		this.upgradeType = upgradeType;
		this.downloadUrl = downloadUrl;
		this.args = args;
	}

	@Override
	public void run() {
		new UpgradeDialog(owner.activity, upgradeType, downloadUrl, owner.handler, args).show();
	}
}
