/*
 * Posted task that stores a state as the list's currentState and then calls updateHeader, so the
 * new value is in place when the header updates.
 */
package com.meltavex.rrquiz.ui.chat.util;

class ScrollOverStateRunnable implements Runnable {
    
    final ScrollOverListView listView;
    final int state;
    
    ScrollOverStateRunnable(ScrollOverListView callerListview,int stateArgs){
        listView = callerListview;
        state = stateArgs;
    }

    @Override
    public void run() {
        listView.currentState = state;
        listView.updateHeader();
    }
    
}
