/*
 * Builds the purchase dialog from the first item of its configuration. Its confirm action is
 * PurchaseConfirmListener and its back action is PurchaseCancelListener. Showing it closes the
 * progress dialog through DialogManager2.
 */
package com.ralnevio.v4.dialog;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class PurchaseDialog extends IapDialog {

	private final String tag2 = "PurchaseDialog";

	public PurchaseDialog(Context context, ViewAttributes config, int height,
			DialogManager manager) {
		super(context, config, height, manager);
		initButtons();
	}

	public PurchaseDialog(Context context, ViewAttributes config,
			DialogManager manager) {
		super(context, config, manager);
		initButtons();
	}

	/**
	 * Both constructors call this after super(...). The listeners keep this dialog and read its
	 * manager, callback, handler and resultListener only at click time.
	 */
	private void initButtons() {

		confirmClickListener = new PurchaseConfirmListener(this);

		backClickListener = new PurchaseCancelListener(this);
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
		super.show();
		// The progress dialog closes only after super.show(), so some dialog is always on screen
		// during the switch.
		DialogManager2.getInstance().dismiss();
	}

}
