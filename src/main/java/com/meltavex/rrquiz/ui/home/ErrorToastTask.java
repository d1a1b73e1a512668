/*
 * Runnable that, when run, passes its stored error code and message to
 * NewHomeActivity_.showErrorMessage.
 */
package com.meltavex.rrquiz.ui.home;

class ErrorToastTask implements Runnable {

    final NewHomeActivity_ activity;

    final int code;

    final String message;

    ErrorToastTask(NewHomeActivity_ activity, int code, String message) {
        this.activity = activity;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        activity.showErrorMessage(code, message);
    }
}
