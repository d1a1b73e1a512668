/*
 * Builds a dialog whose content view comes from the first item of its ViewAttributes
 * configuration. Both constructors set clickable to false after the superclass constructor has
 * run, and showing the dialog also asks the DialogManager to close the pay dialog.
 */
package com.ralnevio.v4.dialog;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class BasicDialog extends IapDialog {

	public BasicDialog(Context context, ViewAttributes config, int height,
			DialogManager manager) {
		super(context, config, height, manager);
		clickable = false;
	}

	public BasicDialog(Context context, ViewAttributes config,
			DialogManager manager) {
		super(context, config, manager);
		clickable = false;
	}

	// 以配置中第一个子项的样式创建内容视图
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
		// The pay dialog is closed only after super.show() returns, so this dialog is already up
		// when the other one goes away.
		super.show();
		this.manager.dismissPayDialog();
	}
}
