/*
 * Overlay screen that leads to FriendAddActivity_. Both mask actions play the tap sound, open the
 * add-friend screen and close this one, and a touch that no child view consumes also closes it.
 */
package com.meltavex.rrquiz.ui.friend;

import android.content.Intent;
import android.view.MotionEvent;

import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.SoundManager;

public class FriendMaskActivity extends BaseActivity {

	protected void onMaskAddClick() {
		SoundManager.getInstance().playSound(1, 3, 0);
    	Intent intent = new Intent(FriendMaskActivity.this, FriendAddActivity_.class);
    	startActivity(intent);
    	finish();
	}
	
	protected void onMaskButtonClick() {
		SoundManager.getInstance().playSound(1, 3, 0);
    	Intent intent = new Intent(FriendMaskActivity.this, FriendAddActivity_.class);
    	startActivity(intent);
    	finish();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return super.onTouchEvent(event);
	}

}
