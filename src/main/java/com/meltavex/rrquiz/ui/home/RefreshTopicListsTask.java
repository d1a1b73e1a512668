/*
 * Rebuilds the three topic view lists from the activity's latest, hot and editor topics. It then
 * fills editorLayout with the list for currentPageIndex: 0 shows editor rows, 1 latest rows and 2
 * hot rows.
 */
package com.meltavex.rrquiz.ui.home;

class RefreshTopicListsTask implements Runnable {

    final RecommendTopicsResponse parent;

    RefreshTopicListsTask(RecommendTopicsResponse parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.populateTopicList(parent.activity.latestViews,
                parent.activity.latestTopics, 0, 2);
        parent.activity.populateTopicList(parent.activity.hotViews,
                parent.activity.hotTopics, 0, 3);
        parent.activity.populateTopicList(parent.activity.editorViews,
                parent.activity.editorTopics, 0, 1);
        // Removed first so rows of the previously shown page don't stay beside the new ones; an
        // index outside 0 to 2 leaves the layout empty.
        parent.activity.editorLayout.removeAllViews();
        switch (parent.activity.currentPageIndex) {
            case 0:
                for (int i = 0; i < parent.activity.editorViews.size(); ++i) {
                    parent.activity.editorLayout.addView(parent.
                            activity.editorViews.get(i));
                }
                break;
            case 1:
                for (int i = 0; i < parent.activity.latestViews.size(); ++i) {
                    parent.activity.editorLayout.addView(parent.
                            activity.latestViews.get(i));
                }
                break;
            case 2:
                for (int i = 0; i < parent.activity.hotViews.size(); ++i) {
                    parent.activity.editorLayout.addView(parent.
                            activity.hotViews.get(i));
                }
                break;
            default:
                break;
        }
    }
}
