/*
 * Holds a single package-visible int, limit, which the constructor sets.
 */
package com.meltavex.rrquiz.util;

class Limit {
    int limit;

    public Limit(int l) {
        limit = l;
    }

}
