/*
 * Recycler listener holding its list view; views moved to the scrap heap get no handling here.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.view.View;
import android.widget.AbsListView;

class ScrollOverRecycleListener implements AbsListView.RecyclerListener {
    
    final ScrollOverListView listView;

    ScrollOverRecycleListener(ScrollOverListView callerListview){
        listView = callerListview;
    }
    
    
    @Override
    public void onMovedToScrapHeap(View view) {
    }

}
