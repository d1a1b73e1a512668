/*
 * Posted task that sets the header padding back to 0, stores the given state and fires onRefresh
 * if a refresh is pending.
 */
package com.meltavex.rrquiz.ui.chat.util;

class ScrollOverResetRunnable implements Runnable {
    
    final ScrollOverListView listView;
    final int state;
    
    ScrollOverResetRunnable(ScrollOverListView callerListview,int stateArgs){
        listView = callerListview;
        state = stateArgs;
    }

    @Override
    public void run() {
        int offset = 0;
        listView.headerView.setPadding(0, offset, 0, 0);
        listView.currentState = state;
        if (listView.mCanRefleash) {
            // The flag is cleared before onRefresh runs, so one pending refresh fires once even if
            // this task runs again.
            listView.mCanRefleash = false;
            if (listView.scrollOverListener != null) {
                listView.scrollOverListener.onRefresh();
            }
        }
    }
    
}
