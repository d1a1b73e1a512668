package com.meltavex.rrquiz.ui.contribution;

/**
 * One value of a reply's data.
 */
class DataObj {
    private final Object obj;

    DataObj(Object obj) {
        this.obj = obj;
    }

    Object getObj() {
        return obj;
    }
}
