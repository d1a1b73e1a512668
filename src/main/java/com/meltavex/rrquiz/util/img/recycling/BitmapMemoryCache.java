/*
 * LRU cache of drawables, each weighed as its bitmap byte size divided by 1024. Any entry that
 * leaves the cache has its cached flag cleared.
 */
package com.meltavex.rrquiz.util.img.recycling;

import android.util.LruCache;

import com.meltavex.rrquiz.util.Logger;

class BitmapMemoryCache extends LruCache<String, RecyclingDrawable> {
	final RecyclingImageLoader owner;
	BitmapMemoryCache(RecyclingImageLoader owner,int maxSize){
		super(maxSize);
		this.owner = owner;
	}
	@Override
	protected int sizeOf(String key, RecyclingDrawable value) {
		return calculateSize(key, value);
	}
	
	// size in KB, at least 1
	protected int calculateSize(String key, RecyclingDrawable value) {
		int bitmapSize = RecyclingImageDecoder.getBitmapSize(value) / 1024;
		Logger.v("devuser", "bitmapSize="+bitmapSize+"  ,mMemoryCache Size="+owner.memoryCache.size());
		// A 500-byte bitmap gives 0 and is counted as 1, so every entry still uses up some of the
		// cache's capacity.
		return bitmapSize == 0 ? 1 : bitmapSize;
	}
	
	@Override
	protected void entryRemoved(boolean evicted, String key,
			RecyclingDrawable oldValue, RecyclingDrawable newValue) {
		// This runs on eviction, on remove and when put replaces a key alike.
		oldValue.setIsCached(false);
	}
}
