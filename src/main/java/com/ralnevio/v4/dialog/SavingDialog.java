/*
 * Builds the saving dialog from the first item of its configuration. Its confirm action ends the
 * flow through SavingConfirmListener, while its back action moves on to the pay dialog through
 * SavingPayListener.
 */
package com.ralnevio.v4.dialog;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class SavingDialog extends IapDialog {

	private final String tag3 = "SavingDialog";

	public SavingDialog(Context context, ViewAttributes config, int height,
			DialogManager manager) {
		super(context, config, height, manager);
		initListeners();
	}

	public SavingDialog(Context context, ViewAttributes config,
			DialogManager manager) {
		super(context, config, manager);
		initListeners();
	}

	/**
	 * Both listeners keep this dialog and read its manager, handlers and resultListener when
	 * clicked.
	 */
	private void initListeners() {

		confirmClickListener = new SavingConfirmListener(this);

		backClickListener = new SavingPayListener(this);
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

}
