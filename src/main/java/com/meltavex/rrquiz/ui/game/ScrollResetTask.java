/*
 * Runnable that scrolls the activity's scrollView back to its top-left corner.
 */
package com.meltavex.rrquiz.ui.game;

class ScrollResetTask implements Runnable {
	final GameResultActivity activity;
	ScrollResetTask(GameResultActivity activity){
		this.activity = activity;
	}
	
public void run(){
	
	activity.scrollView.scrollTo(0, 0);
	

}

}
