/*
 * Menu screen for adding friends. Each open method plays the tap sound and launches
 * FriendActivity_ with a "type" extra of "renren", "weibo" or "contact", which FriendActivity
 * reads with getString to pick its list. setupTitleBar must run after titleBar is bound.
 */
package com.meltavex.rrquiz.ui.friend;

import android.content.Intent;
import android.os.Bundle;

import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.SoundManager;

public class FriendAddActivity extends BaseActivity {

    protected TopTitleBar titleBar;
    
    protected void setupTitleBar() {
    	titleBar.setBackOnClickListener(new TitleBackClickListener(this));
    }
    
    protected void openRenrenFriends() {
		SoundManager.getInstance().playSound(1, 3, 0);
    	Intent intent = new Intent(FriendAddActivity.this, FriendActivity_.class);
    	Bundle bundle = new Bundle();
    	// Stored with putCharSequence, but the value is a String, so getString on the receiving
    	// side returns it.
    	bundle.putCharSequence("type", "renren");
    	intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void openWeiboFriends() {
		SoundManager.getInstance().playSound(1, 3, 0);
    	Intent intent = new Intent(FriendAddActivity.this, FriendActivity_.class);
    	Bundle bundle = new Bundle();
    	bundle.putCharSequence("type", "weibo");
    	intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void openContactFriends() {
		SoundManager.getInstance().playSound(1, 3, 0);
    	Intent intent = new Intent(FriendAddActivity.this, FriendActivity_.class);
    	Bundle bundle = new Bundle();
    	bundle.putCharSequence("type", "contact");
    	intent.putExtras(bundle);
        startActivity(intent);
    }

}
