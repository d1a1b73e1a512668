/*
 * Pairs an inherited int limit with a growable list of strings held in files.
 */
package com.meltavex.rrquiz.util;

import java.util.ArrayList;

class CacheEntry extends Limit {
    ArrayList<String> files = new ArrayList<String>();

    public CacheEntry(int l) {
        super(l);
    }

}
