/*
 * Builds the result dialog from the first item of its configuration. Both its confirm and back
 * actions pass the listener's code to the callback handler and then close all dialogs.
 */
package com.ralnevio.v4.dialog;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class ResultDialog extends IapDialog {

	/**
	 * Either click listener sets this from resultListener.getCode() just before it sends its
	 * message.
	 */
	int resultCode;

	public ResultDialog(Context context, ViewAttributes config, int height,
			DialogManager manager) {
		super(context, config, height, manager);
		initListeners();
	}

	public ResultDialog(Context context, ViewAttributes config,
			DialogManager manager) {
		super(context, config, manager);
		initListeners();
	}

	private void initListeners() {

		confirmClickListener = new ResultConfirmListener(this);
		backClickListener = new ResultCancelListener(this);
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
