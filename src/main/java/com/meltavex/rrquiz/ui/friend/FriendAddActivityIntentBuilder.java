/*
 * Builds one Intent aimed at FriendAddActivity_ up front and starts it afterwards. The constructor
 * used decides which object launches it and so where onActivityResult is called. Extras can be put
 * on the intent from get before starting, because the same instance is launched.
 */
package com.meltavex.rrquiz.ui.friend;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

/**
 * Builds an intent for FriendAddActivity_ from a context or from either kind of fragment, then starts
 * it.
 */
public class FriendAddActivityIntentBuilder {
    private Context context;
    private Fragment fragment;
    private final Intent intent;
    private android.support.v4.app.Fragment supportFragment;

    public FriendAddActivityIntentBuilder(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.intent = new Intent(this.context, FriendAddActivity_.class);
    }

    public FriendAddActivityIntentBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, FriendAddActivity_.class);
    }

    /**
     * The support fragment's activity supplies the context; it is null if the fragment is not
     * attached yet.
     */
    public FriendAddActivityIntentBuilder(android.support.v4.app.Fragment fragment) {
        this.supportFragment = fragment;
        this.context = fragment.getActivity();
        this.intent = new Intent(this.context, FriendAddActivity_.class);
    }

    public FriendAddActivityIntentBuilder flags(int flags) {
        this.intent.setFlags(flags);
        return this;
    }

    public Intent get() {
        return this.intent;
    }

    public void start() {
        this.context.startActivity(this.intent);
    }

    public void startForResult(int requestCode) {
        // The support fragment is checked first, then the platform fragment, then the context, so
        // the result reaches whatever the builder was made from; at most one fragment field is
        // ever set.
        if (this.supportFragment != null) {
            this.supportFragment.startActivityForResult(this.intent, requestCode);
        } else if (this.fragment != null) {
            this.fragment.startActivityForResult(this.intent, requestCode);
        } else if (this.context instanceof Activity) {
            ((Activity) this.context).startActivityForResult(this.intent, requestCode);
        } else {
            // With a non-Activity context nothing can return a result, so this falls back to a
            // plain start and requestCode is ignored.
            this.context.startActivity(this.intent);
        }
    }
}
