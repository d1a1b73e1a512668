/*
 * Builds an Intent for the game result screen from a Context, a framework Fragment or a support
 * Fragment. It then starts that Intent directly, or for a result through whichever host it was
 * built from.
 */
package com.meltavex.rrquiz.ui.game;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

public class GameResultIntentBuilder {

  private Context context;
  private final Intent intent;
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public GameResultIntentBuilder(Context context) {
    this.context = context;
    intent = new Intent(context, GameResultActivity_.class);
  }

  public GameResultIntentBuilder(Fragment fragment) {
    this.fragment = fragment;
    context = fragment.getActivity();
    intent = new Intent(context, GameResultActivity_.class);
  }

  public GameResultIntentBuilder(android.support.v4.app.Fragment fragment) {
    supportFragment = fragment;
    context = fragment.getActivity();
    intent = new Intent(context, GameResultActivity_.class);
  }

  public GameResultIntentBuilder flags(int flags) {
    // setFlags replaces any flags set earlier rather than adding to them.
    intent.setFlags(flags);
    return this;
  }

  public Intent get() {
    return intent;
  }

  public void start() {
    context.startActivity(intent);
  }

  /**
   * Tries the support fragment, then the framework fragment, then an Activity context. A plain
   * Context cannot return a result, so there the intent is started without the request code.
   */
  public void startForResult(int requestCode) {
    if (supportFragment != null) {
      supportFragment.startActivityForResult(intent, requestCode);
    } else if (fragment != null) {
      fragment.startActivityForResult(intent, requestCode);
    } else if (context instanceof Activity) {
      ((Activity) context).startActivityForResult(intent, requestCode);
    } else {
      context.startActivity(intent);
    }
  }

}
