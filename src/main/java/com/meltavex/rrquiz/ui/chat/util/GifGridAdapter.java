/*
 * Callbacks for the stages of sending a message: start, success and error.
 */
package com.meltavex.rrquiz.ui.chat.util;

public interface GifGridAdapter {

	public void onSendError(boolean tipMessage);

	public void onSendStart();

	public void onSendSuccess();
}
