/*
 * Builds the splash dialog from the first item of its configuration. Each show schedules a
 * SplashDismissTask to run three seconds later, and that task calls manager.dismissLoginDialog().
 */
package com.ralnevio.v4.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;

public class SplashDialog extends IapDialog {

	private final String tag4 = "SplashDialog";
	private Drawable bottomDrawable;
	private Drawable topDrawable;

	public SplashDialog(Context context, ViewAttributes config, int height,
			DialogManager manager) {
		super(context, config, height, manager);
		topDrawable = null;
		bottomDrawable = null;
	}

	public SplashDialog(Context context, ViewAttributes config,
			DialogManager manager) {
		super(context, config, manager);
		topDrawable = null;
		bottomDrawable = null;
	}

	@Override
	protected View createContentView() {
		Object target = config.getItems().get(0);
		HashMap itemMap = config.getExtras();
		ViewAttributes itemConfig = (ViewAttributes) itemMap.get(target);

		width = config.getWidth();
		height = config.getHeight();

		return createView(itemConfig);
	}

	@Override
	public void show() {
		// new Handler() binds to the Looper of the calling thread, so show must run on a thread
		// that has one. The task is posted before super.show(), and the shown code never cancels
		// it if the dialog closes sooner.
		Handler handler = new Handler();
		SplashDismissTask dismiss = new SplashDismissTask(this);
		handler.postDelayed(dismiss, 3000L);
		super.show();
	}

}
