/*
 * Shows a friend list of one type ("game", "renren", "weibo" or "contact"), chosen by the
 * launching intent. The screen supports search, pull-to-refresh, load-more paging and
 * account-binding prompts. initFriendView runs once the views are bound: it reads the extras, sets
 * the title and buttons, gets the type's adapter from FriendListManager and starts a background
 * FriendLoadTask. Refresh, search and binding results then come back through listener and handler
 * objects that hold this activity. Because a load-more footer is added, the list's adapter is a
 * HeaderViewListAdapter, which the scroll callbacks and onSearchCleared unwrap. An SMS content
 * observer is registered from onCreate until onDestroy.
 */
package com.meltavex.rrquiz.ui.friend;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.v4.auth.AuthManager;
import com.ralnevio.v4.bind.AccountBinder;
import com.ralnevio.v4.challenge.ChallengeTrigger;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.GuideFlags;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.SoundManager;
import com.meltavex.rrquiz.util.TokenType;

public class FriendActivity extends BaseActivity implements AbsListView.OnScrollListener {

    static boolean sInitialized = false;

    public ListView mFriendListView;

    public RefreshableView refreshableView;

    public LinearLayout bar;

    public View mSearchBarView;

    protected RelativeLayout guideView;

    public View mRefreshHead;
    
    public View mBindingView;

    public View mHasnofriendsView;

    public ImageView mAddBtn;
    
    public TextView mAddView;
    
    public ImageView mBackButton;

    public TextView mHeadTextView;

    public TextView mBindingAbstractText;
    
    public TextView mBindingDetailText;
    
    public TextView mHasnofriendsPrefix;
    
    public Button mBindingButton;
    
    public EditText mSearchInput;
    
    public View mLoadMore;

    public String mType;
    
    public String mChatType;

    protected void exitActivity() {
		SoundManager.getInstance().playSound(1, 3, 0);
    	finish();
    }

    protected void onSearchCleared() {
		SoundManager.getInstance().playSound(1, 0);
        FriendListAdapter adapter;
        // Adding a footer makes ListView wrap the adapter, so the FriendListAdapter has to be
        // unwrapped.
        adapter = (FriendListAdapter) ((HeaderViewListAdapter) mFriendListView.getAdapter())
                .getWrappedAdapter();
        mSearchInput.setText("");
        // Clearing the text and restoring the adapter's full data ends the search. If the restored
        // list is empty, the list and empty views keep their current visibility.
        adapter.restoreData();
        InputMethodManager inputMethodManager = (InputMethodManager)
                this.getSystemService(this.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mSearchInput
                .getWindowToken(), 0);
        if (adapter.mList.size() > 0) {
            mHasnofriendsView.setVisibility(View.GONE);
            mFriendListView.setVisibility(View.VISIBLE);
        }
        refreshableView.setIsSearch(false);
        refreshableView.setTab(true);
    }
    
    protected void bindAccount() {
		SoundManager.getInstance().playSound(1, 3, 0);
        // Any type other than "renren" or "weibo" binds with TokenType.NULL. mType must be
        // non-null here, since equals is called on it.
        TokenType tokenType = TokenType.NULL;
        if (mType.equals("renren")) {
            tokenType = TokenType.RENREN;
        } else if (mType.equals("weibo")) {
            tokenType = TokenType.SINA;
        }
        AccountBinder.getInstance().bindAccessToken(this, tokenType, bindHandler);
    }

    /**
     * Receives the outcome of bindAccessToken. BindResultHandler holds this activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler bindHandler = new BindResultHandler(this);
    
	/**
	 * Sets the Renren binding texts and hides the search bar, binding panel and empty-friends
	 * panel. The binding panel is made visible only by reBind, which replaces the detail text and
	 * clears the abstract.
	 */
	private void showRenrenBinding() {
		mBindingAbstractText.setText(R.string.friend_bind_renren_abstract);
		mBindingDetailText.setText(R.string.friend_bind_renren_detail);
		mBindingButton.setText(R.string.friend_bind_renren_button);
		mSearchBarView.setVisibility(View.GONE);
		mBindingView.setVisibility(View.GONE);
		mHasnofriendsView.setVisibility(View.GONE);
	}
	
	/**
	 * Weibo version of showRenrenBinding, with the same visibility changes.
	 */
	private void showWeiboBinding() {
		mBindingAbstractText.setText(R.string.friend_bind_weibo_abstract);
		mBindingDetailText.setText(R.string.friend_bind_weibo_detail);
		mBindingButton.setText(R.string.friend_bind_weibo_button);
		mSearchBarView.setVisibility(View.GONE);
		mBindingView.setVisibility(View.GONE);
		mHasnofriendsView.setVisibility(View.GONE);
	}
	
    protected void initFriendView() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
    	// Without extras every cached list is cleared. With extras, only the requested type's
    	// entry is removed from FriendListManager, before its adapter is fetched again below.
    	if (extras == null) {
    		FriendListManager.INSTANCE.clear();
    	} else {
    		mType = extras.getString("type");
    		mChatType = extras.getString("chat_type");
    		FriendListManager.INSTANCE.removeType(mType);
    	}
        
        // A missing chat type defaults to "btn_other", which leaves the add controls visible on
        // game lists.
        if (TextUtils.isEmpty(mChatType)) {
        	mChatType = "btn_other";
        }
        
        // An absent type is treated as "game" and written back to mType, so the string checks
        // below and bindAccount see a concrete value. Only "btn_chat_only" hides the add controls
        // here.
        if (TextUtils.isEmpty(mType) || mType.equals("game")) {
        	if (mChatType.equals("btn_chat_only")) {
        		mAddBtn.setVisibility(View.GONE);
        		mAddView.setVisibility(View.GONE);
        	} else {
            	mAddBtn.setVisibility(View.VISIBLE);
            	mAddView.setVisibility(View.VISIBLE);
        	}
        	mType = "game";
        } else {
        	mAddBtn.setVisibility(View.GONE);
        	mAddView.setVisibility(View.GONE);
	        // Other types hide the add controls, set a type-specific title and switch the search
	        // hint. An unrecognised type keeps the layout's title.
	        if (mType.equals("renren")) {
	        	mHeadTextView.setText(getResources().getString(R.string.friend_title_renren));
	        } else if (mType.equals("weibo")) {
	        	mHeadTextView.setText(getResources().getString(R.string.friend_title_weibo));
	        } else if (mType.equals("contact")) {
	        	mHeadTextView.setText(getResources().getString(R.string.friend_title_contact));
	        }
	        mSearchInput.setHint(R.string.friend_search_hint_name);
        }
	    
        if ("renren".equals(mType)) {
        	showRenrenBinding();
        } else if ("weibo".equals(mType)) {
        	showWeiboBinding();
        }
        
        FriendListAdapter friendListAdapter = FriendListManager.INSTANCE.getFriendListAdapter(mType, this);

        // The footer is added before setAdapter, which older platform versions require. It starts
        // hidden, and the scroll callbacks toggle it.
        mLoadMore = LayoutInflater.from(this).inflate(R.layout.friendlist_loadmore, null);
        mLoadMore.setVisibility(View.GONE);
        mFriendListView.addFooterView(mLoadMore);

        mFriendListView.setAdapter(friendListAdapter);
        mFriendListView.setOnScrollListener(this);

        mSearchInput.setOnKeyListener(new SearchKeyListener(this));
    
        // The contact list shows the phone's contacts once the user allows reading them
        // (onRequestPermissionsResult loads it again then).
        if ("contact".equals(mType) && !canReadContacts()) {
            // The loader thread below starts without waiting for the user's answer.
            requestPermissions(new String[] {Manifest.permission.READ_CONTACTS}, 0);
        }
        Thread t = new Thread(new FriendLoadTask(this, friendListAdapter));
        // The search flag is set before start(), so the load task sees it once it runs.
        if ("game".equals(mType)) {
        	friendListAdapter.mIsSearchGameUser = true;
        }
        t.start();

        refreshableView.setOnRefreshListener(new FriendRefreshListener(this, friendListAdapter), 0);

        hideSoftInputMethod();
        // The guide overlay appears only the first time, because the flag is recorded as soon as
        // it is shown.
        if (!GuideFlags.isGuideShown(GuideFlags.FRIEND_GUIDE_SHOW)) {
        	guideView.setVisibility(View.VISIBLE);
        	GuideFlags.setGuideShown(GuideFlags.FRIEND_GUIDE_SHOW);
        }
    }

    protected void openAddFriend() {
		SoundManager.getInstance().playSound(1, 3, 0);
		Intent intent = new Intent(FriendActivity.this, FriendAddActivity_.class);
		startActivity(intent);
    }

    protected void hideGuide() {
    	guideView.setVisibility(View.GONE);
    }
    
    protected void showSearchGuide() {
    	guideView.setVisibility(View.GONE);
        mSearchInput.requestFocus();
        RrQuizUtils.showSoftInputMethods(mSearchInput);
    }

    protected void openAddFriendFromEmpty() {
		SoundManager.getInstance().playSound(1, 3, 0);
		Intent intent = new Intent(FriendActivity.this, FriendAddActivity_.class);
		startActivity(intent);
    }
    
    public void hideSoftInputMethod() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                this.getSystemService(this.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mSearchInput
                .getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // Activity results are passed to the Sina SSO handler only while AuthManager holds one.
         if (AuthManager.sinaSsoHandler != null) {
             AuthManager.sinaSsoHandler.authorizeCallBack(requestCode, resultCode, data);
         }
    }
    /**
     * The activity is constructed on the main thread, so this Handler uses the main looper.
     */
    SmsObserver contentObserver = new SmsObserver(this, new Handler());
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// notifyForDescendants is true, so changes under any sub-URI of the SMS provider also
		// reach the observer.
		getContentResolver().registerContentObserver(
				Uri.parse("content://sms"),
				true, contentObserver);
	}
    
    @Override
	protected void onDestroy() {
		getContentResolver().unregisterContentObserver(contentObserver);
		super.onDestroy();
	}
    
    @Override
	protected void onResume() {
    	super.onResume();
    	ChallengeTrigger.INSTANCE.resetOpponetId();
		// When the refresh view is in status 3, its header is redrawn as the screen returns.
		if (refreshableView.currentStatus == 3) {
	        refreshableView.updateHeaderView();
	        Logger.d("refreshjordan", "shi3");
		}
    }

    @Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		FriendListAdapter adapter;
		adapter = (FriendListAdapter) ((HeaderViewListAdapter) view.getAdapter())
				.getWrappedAdapter();
		// Load-more is armed when the last visible row is within 20 rows of the end. With first 10
		// and visible 8, total 38 gives 38 >= 38 and arms it, while total 39 does not.
		if (firstVisibleItem + visibleItemCount + 20 >= totalItemCount) {
			adapter.setLoadMore(true);
			// Search result adapters never toggle the footer.
			if (!(adapter instanceof SearchListAdapter)) {
				if (adapter.toShowFooter()) {
					mLoadMore.setVisibility(View.VISIBLE);
				} else {
					mLoadMore.setVisibility(View.GONE);
				}
			}
		} else {
			adapter.setLoadMore(false);
		}
	}

    @Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
    	// Once scrolling stops, a non-search adapter may show the footer and then run its action.
    	// Search adapters are left alone.
    	if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
    		FriendListAdapter adapter;
    		adapter = (FriendListAdapter) ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter();
			if (!(adapter instanceof SearchListAdapter)){
				if(adapter.toLoadMore())
					mLoadMore.setVisibility(View.VISIBLE);
				adapter.action();
			}
    	} else if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState){
    		// Starting a finger scroll clears focus from whatever view holds it, such as the
    		// search box.
    		View v = getCurrentFocus();
    		if (v != null) {
    			v.clearFocus();	
    		}
    	}
	}
    
    public void reBind(int login_type) {
    	// Only the two codes change the button text. Any other code keeps the current text, but
    	// the panel is still shown.
    	switch (login_type) {
	    	case 27026:
				mBindingButton.setText(R.string.friend_bind_renren_button);
				break;
	    	case 27027:
				mBindingButton.setText(R.string.friend_bind_weibo_button);
				break;
    	}
		mBindingAbstractText.setText("");
		mBindingDetailText.setText(R.string.friend_rebind_detail);
		mSearchBarView.setVisibility(View.GONE);
		mBindingView.setVisibility(View.VISIBLE);
		mHasnofriendsView.setVisibility(View.GONE);
    }
    
    /** Below API 23 the manifest's permission is granted at install. */
    boolean canReadContacts() {
        return Build.VERSION.SDK_INT < 23
                || checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and grant results are not read. The permission is checked again
        // directly.
        if (canReadContacts()) {
            updateFriendList();
        }
    }

    public void updateFriendList() {
    	// No reload starts once the activity is finishing. FriendUpdateTask runs on its own
    	// thread.
    	if(!FriendActivity.this.isFinishing()){
			new Thread(new FriendUpdateTask(this)).start();
		}
    }
}
