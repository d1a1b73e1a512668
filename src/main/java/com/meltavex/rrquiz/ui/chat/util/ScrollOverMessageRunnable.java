/*
 * Posted task that shows a message text, fixed when the task is built, on the list view through
 * showMessage.
 */
package com.meltavex.rrquiz.ui.chat.util;

class ScrollOverMessageRunnable implements Runnable {
    
    final ScrollOverListView listView;
    final String message;
    
    ScrollOverMessageRunnable(ScrollOverListView callerListview,String text){
        listView = callerListview;
        message = text;
    }

    @Override
    public void run() {
        listView.showMessage(message);
    }
}
