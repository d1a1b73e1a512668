/*
 * Posted task that switches the list header to state 2 through changeHeaderState.
 */
package com.meltavex.rrquiz.ui.chat.util;

class ScrollOverPullRunnable implements Runnable {
    
    final ScrollOverListView listView;
    
    ScrollOverPullRunnable(ScrollOverListView callerListview){
        listView = callerListview;
    }

    @Override
    public void run() {
        listView.changeHeaderState(2);
    }
    
}
