/*
 * Posted check that resets the list header unless the list's currentState is 5.
 */
package com.meltavex.rrquiz.ui.chat.util;

class ScrollOverIdleCheckRunnable implements Runnable {
    final ScrollOverListView listView;

    ScrollOverIdleCheckRunnable(ScrollOverListView callerListview) {
        listView = callerListview;
    }

    @Override
    public void run() {
        if (listView.currentState != 5) {
            listView.resetHeader();
        }
    }
};
