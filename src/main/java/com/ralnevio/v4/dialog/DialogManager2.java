/*
 * A lazily created singleton that wraps one DialogManager and forwards requests to it. Each open
 * method first casts AppConfig.getContext() to an Activity and does nothing if that Activity is
 * finishing. Otherwise it stores the given handlers, result listener or AuthState on the
 * DialogManager, and it asks the manager to show a dialog only as the last step, so the dialog can
 * use what was just stored.
 */
package com.ralnevio.v4.dialog;

import android.app.Activity;
import android.os.Handler;

import com.ralnevio.v4.common.AppConfig;
import com.ralnevio.v4.order.AuthState;
import com.ralnevio.v4.purchase.OrderCallback;

import java.util.HashMap;

public class DialogManager2 {

	private DialogManager controller;
	private static DialogManager2 instance = null;

	private DialogManager2() {
		// The DialogManager gets the context that AppConfig holds at the first getInstance call.
		// It is created only once.
		controller = new DialogManager(AppConfig.getContext());
	}

	public static DialogManager2 getInstance() {
		if (instance == null) {
			instance = new DialogManager2();
		}
		return instance;
	}

	public void dismiss() {
		controller.dismissProgressDialog();
	}

	public void hide() {
		controller.dismissAll();
	}

	/**
	 * Closes any progress dialog, writes code into the listener and then shows the result dialog
	 * for that code. A non-Activity context makes the cast throw ClassCastException.
	 */
	public void openForResult(int code, OrderCallback resultListener,
			Handler callbackHandler, Handler handler, HashMap extras) {
		Activity activity = (Activity) AppConfig.getContext();
		boolean finishing = activity.isFinishing();
		if (!finishing) {
			this.controller.dismissProgressDialog();
			resultListener.setCode(code);
			controller.setCallbackHandler(callbackHandler);
			controller.setHandler(handler);
			controller.setResultListener(resultListener);
			controller.showResultDialog(code);
		}
	}

	public void openWithHandlers(Handler callbackHandler, Handler handler,
			OrderCallback resultListener) {
		Activity activity = (Activity) AppConfig.getContext();
		boolean finishing = activity.isFinishing();
		if (!finishing) {
			controller.setCallbackHandler(callbackHandler);
			controller.setHandler(handler);
			controller.setResultListener(resultListener);
			controller.showLoginDialog();
		}
	}

	public void openWithOrder(AuthState authState) {
		Activity activity = (Activity) AppConfig.getContext();
		boolean finishing = activity.isFinishing();
		if (!finishing) {
			controller.setCallback(authState);
			controller.showPurchaseDialog();
		}
	}

	public void openWithPay(Handler callbackHandler, Handler handler,
			OrderCallback resultListener, AuthState authState) {
		Activity activity = (Activity) AppConfig.getContext();
		boolean finishing = activity.isFinishing();
		if (!finishing) {
			controller.setCallbackHandler(callbackHandler);
			controller.setHandler(handler);
			controller.setResultListener(resultListener);
			controller.setCallback(authState);
			controller.showPayDialog();
		}

	}
}
