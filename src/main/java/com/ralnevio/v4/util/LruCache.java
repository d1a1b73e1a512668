package com.ralnevio.v4.util;

/**
 * The platform's LruCache under the name the emoticon cache uses.
 */
public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
