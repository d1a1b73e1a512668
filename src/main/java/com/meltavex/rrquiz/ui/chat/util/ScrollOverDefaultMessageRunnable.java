/*
 * Posted task that shows the scrover_list_view_done_pull_up string resource on the list view
 * through showMessage.
 */
package com.meltavex.rrquiz.ui.chat.util;

import com.meltavex.rrquiz.R;

class ScrollOverDefaultMessageRunnable implements Runnable {
    
    final ScrollOverListView listView;
    
    ScrollOverDefaultMessageRunnable(ScrollOverListView callerListview){
        listView = callerListview;
    }

    @Override
    public void run() {
        String message = listView.getResources().getString(R.string.scrover_list_view_done_pull_up);
        listView.showMessage(message);
    }
}
