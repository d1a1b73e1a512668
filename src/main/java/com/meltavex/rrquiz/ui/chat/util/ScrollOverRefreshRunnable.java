/*
 * Posted task that switches the list header to state 3 through changeHeaderState.
 */
package com.meltavex.rrquiz.ui.chat.util;

class ScrollOverRefreshRunnable implements Runnable {
    
    final ScrollOverListView listView;
    
    ScrollOverRefreshRunnable(ScrollOverListView callerListview){
        listView = callerListview;
    }
    
    @Override
    public void run() {
        listView.changeHeaderState(3);
    }
}
