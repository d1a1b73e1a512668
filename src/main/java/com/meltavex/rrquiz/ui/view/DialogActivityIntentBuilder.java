/*
 * Builds an intent aimed at DialogActivity_ and starts it from whatever the builder was made with.
 * The fragment constructors take the context from the fragment's activity, so the intent can be
 * built either way. startForResult routes the result back to the support fragment first, then to
 * the framework fragment, then to an Activity context, so the right onActivityResult sees it.
 */
package com.meltavex.rrquiz.ui.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent for DialogActivity_ and starts it from a fragment, a support fragment or
 * a context.
 */
public class DialogActivityIntentBuilder {

    private final Intent intent_;
    private Context context_;
    private android.support.v4.app.Fragment supportFragment_;
    private Fragment fragment_;

    public DialogActivityIntentBuilder(Fragment fragment) {
        fragment_ = fragment;
        context_ = fragment.getActivity();
        intent_ = new Intent(context_, DialogActivity_.class);
    }

    public DialogActivityIntentBuilder(Context context) {
        context_ = context;
        intent_ = new Intent(context_, DialogActivity_.class);
    }

    public DialogActivityIntentBuilder(android.support.v4.app.Fragment fragment) {
        supportFragment_ = fragment;
        context_ = fragment.getActivity();
        intent_ = new Intent(context_, DialogActivity_.class);
    }

    public DialogActivityIntentBuilder flags(int flags) {
        // setFlags replaces all earlier flags, so a second call drops the first call's flags
        // instead of adding to them.
        intent_.setFlags(flags);
        return this;
    }

    public Intent get() {
        return intent_;
    }

    public void start() {
        context_.startActivity(intent_);
    }

    public void startForResult(int requestCode) {
        if (supportFragment_!= null) {
            supportFragment_.startActivityForResult(intent_, requestCode);
        } else if (fragment_!= null) {
            fragment_.startActivityForResult(intent_, requestCode);
        } else if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
            activity.startActivityForResult(intent_, requestCode);
        } else {
            // A context that is not an Activity cannot get a result back, so the request code is
            // dropped and the dialog just starts.
            context_.startActivity(intent_);
        }
    }

}
