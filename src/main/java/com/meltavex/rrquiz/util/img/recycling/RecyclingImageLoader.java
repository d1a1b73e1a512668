/*
 * Process-wide image loader around one lazily created instance that owns an LRU memory cache,
 * sized by the decoder from a 0.25 fraction. loadImage first checks the view's current drawable,
 * then the memory cache. After that it either decodes a local drawable resource inline or hands an
 * ImageLoadTask to a pool: the three-core pool when there is a view, the single-thread pool when
 * there is none. The sync resource loaders share the same cache keys and act only on the UI
 * thread.
 */
package com.meltavex.rrquiz.util.img.recycling;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;

import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.debugtools.DebugManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Manager of the {@link RecyclingImageLoader#memoryCache memory cache} as
 * well as the multi-thread loading of {@link ImageLoadTask image task}
 */
@SuppressLint("NewApi")
public class RecyclingImageLoader {
	/**
	 * Built on first use by getInstance, and every static method reaches the cache through it.
	 */
	private static RecyclingImageLoader instance = null; 
    /**
     * do nothing
     */
    public final static ImageLoadingListener emptyListener  = new DefaultImageLoadingListener();
    /**
     * Serves tasks that have a target view on three core threads; the deque is unbounded, so
     * further tasks wait in it rather than being rejected.
     */
    public final static ExecutorService executor = new ThreadPoolExecutor(3,
			5, 60 * 1000, TimeUnit.MILLISECONDS,
			new LinkedBlockingDeque<Runnable>(),
			new LoaderThreadFactory(), new LoaderRejectPolicy());
    
    
    /**
     * Runs view-less tasks one at a time in submission order; with zero core threads and no
     * keep-alive, its single thread starts on demand and exits once the queue is empty.
     */
    public final static ExecutorService prePareExecutor = new ThreadPoolExecutor(0,
			1, 0, TimeUnit.MILLISECONDS,
			new LinkedBlockingDeque<Runnable>(),
			new PrePareThreadFactory(), new PrePareRejectPolicy());
    
    
    
    /**
     * Keyed by strings from getMemoryCacheKey, or by a video id for thumbnails; each entry weighs
     * its bitmap size in KB.
     */
    LruCache<String, RecyclingDrawable>     memoryCache;

    private static synchronized RecyclingImageLoader getInstance(){
    	if (null == instance) {
    		instance = new RecyclingImageLoader();
    	}
    	return instance;
    }
    
    
    private RecyclingImageLoader()
    {
    	initCache();
    }
    
    
    /**
     * The drawable is flagged as cached before the put, so a later eviction or replacement can
     * clear the flag; a null drawable is ignored.
     */
    public static void addBitmapToCache(String key, RecyclingDrawable drawable) {
    		if (getInstance().memoryCache != null && drawable != null) {
                // FIXME: 若一个图片被放入到cache中，但是获取的地方都是通过memoryCache.get()来获取，
    			// 那么 isCached就不用外部设置了
    			drawable.setIsCached(true);
    			getInstance().memoryCache.put(key, drawable);
            }
    }
	
    private void initCache(){
            int memoryCacheSize = RecyclingImageDecoder.getMemCacheSizePercent(0.25f);
            memoryCache = new BitmapMemoryCache(this, memoryCacheSize);
    }

    
    /**
     * A reload is needed unless the view already shows a RecyclingDrawable with a valid bitmap
     * whose uri equals url; url must not be null.
     */
    public static boolean checkCurrentDrawableNeedReload(RecyclingImageView imageView,
    		String url) {
        Drawable currentDrawable = imageView.getDrawable();
        boolean reload = (currentDrawable == null)
                || !(currentDrawable instanceof RecyclingDrawable)
                || !((RecyclingDrawable) currentDrawable).hasValidBitmap()
                || !url.equals(((RecyclingDrawable)currentDrawable).uri);
        return reload;
    }
    
    /**
     * Empty or null keys are ignored; removal fires entryRemoved, which clears the drawable's
     * cached flag.
     */
    public static void clearKeyMemoryCache(String cacheKey) {
    	if (!TextUtils.isEmpty(cacheKey)) {
			getInstance().memoryCache.remove(cacheKey);
		}
    }

    /**
     * Clear {@link RecyclingImageLoader#memoryCache memory cache}
     */
    public static void clearMemoryCache()
    {
        // evictAll clears the cached flag of every drawable before the garbage collection request.
        getInstance().memoryCache.evictAll();
        System.gc();
    }

    /**
     * Returns null for an empty key, a miss, or a drawable whose bitmap is no longer valid; a
     * stale entry stays in the cache.
     */
    public static RecyclingDrawable getMemoryCache(String cacheKey) {
    	if (!TextUtils.isEmpty(cacheKey)) {
			RecyclingDrawable drawable = getInstance().memoryCache.get(cacheKey);
			if (drawable != null && drawable.hasValidBitmap()) {
				return drawable;
			}
		}
    	return null;
    }

	/**
	 * 按uri和显示参数获取memory cache
	 */
    public static RecyclingDrawable getMemoryCache(String uri, DisplayOptions options){
    	if (!TextUtils.isEmpty(uri)) {
			String cacheKey = RecyclingImageDecoder.getMemoryCacheKey(uri, options);
			RecyclingDrawable drawable = getInstance().memoryCache.get(cacheKey);
			if (drawable != null && drawable.hasValidBitmap()) {
				return drawable;
			}
		}
		return null;
    }

    /**
     * 获取视频缩略图的memory cache
     * 
     * @param videoId
     * @return
     */
    public static RecyclingDrawable getThumbnailCache(String videoId){
    	if (!TextUtils.isEmpty(videoId)) {
			// Unlike the other getters, bitmap validity is not checked here.
			return getInstance().memoryCache.get(videoId);
		}
		return null;
    }

    public static void setMemoryCache(String cacheKey, RecyclingDrawable drawable) {
    	if (!TextUtils.isEmpty(cacheKey) && drawable != null) {
			// Unlike addBitmapToCache, this does not flag the drawable as cached.
			getInstance().memoryCache.put(cacheKey, drawable);
		}
    }

    public static void loadImage(String url) {
    	// With no view the task goes to prePareExecutor; the default createMemory is true, so this
    	// proceeds only on the UI thread.
    	loadImage(null,url,null,null);
    }
    
    public static void loadImage(RecyclingImageView imageView,String url) {
    	loadImage(imageView,url,null,null);
    }
    
    /**
     * Loads the image from the memory cache, synchronously from a local drawable,
     * or through a background task.<br>
     * null options and listener fall back to the defaults
     */
    public static Future<?> loadImage(RecyclingImageView imageView,String uri,DisplayOptions options , ImageLoadingListener listener) {
    	Logger.v("IMAGE_LOADER", "RecyclingImageLoader.loadImage(), uri:"+uri);
    	if (options == null) {
			options = DisplayOptions.defaultOption();
		}
		if (listener == null) {
			listener = emptyListener;
		}
		// With createMemory set, a call off the UI thread is dropped at once: null is returned and
		// no listener callback runs.
		if (options.createMemory && !RrQuizUtils.isUIThread()) {
			return null;
		}
		Future<?> future = null;
		listener.onLoadingStarted(uri, imageView, options);
		
		// reset current task
		ImageLoadTask.setViewKey(imageView, "");
		
		// For an empty uri the view's key is cleared and failure is reported with a null reason,
		// so the default listener shows the fail image.
		if (TextUtils.isEmpty(uri)) {
			ImageLoadTask.clearViewKey(imageView);
			listener.onLoadingFailed(uri, imageView, options, null);
		} else if (imageView == null || checkCurrentDrawableNeedReload(imageView,uri)) {
			final String cacheKey = RecyclingImageDecoder.getMemoryCacheKey(uri, options);
			RecyclingDrawable cachedDrawable = getMemoryCache(cacheKey);
			if (cachedDrawable != null) {
				listener.onLoadingComplete(uri, imageView, options, cachedDrawable);
			} else{
				ImageSource imageSource = ImageSource.ofUri(uri);
				// Inline path for drawable resources, needing a view and syncFlag; whatever
				// loadLocalResSync left in the view decides success.
				if (options.syncFlag && ImageSource.DRAWABLE == imageSource && imageView != null){
					int resId  = RecyclingImageDecoder.parseWrapResIdString(ImageSource.DRAWABLE.crop(uri));
					loadLocalResSync(imageView, resId, options);
					Drawable shown = imageView.getDrawable();
					if (shown instanceof RecyclingDrawable) {
						listener.onLoadingComplete(uri, imageView, options, (RecyclingDrawable) shown);
					} else {
						listener.onLoadingFailed(uri, imageView, options, null);
					}
				}else {
					// Stub shown while the task runs; a stubImage of 0 leaves the current image.
					if (imageView != null && options.stubImage > 0) {
						imageView.setImageResource(options.stubImage);// 加载本地ImageView前显示的默认图片,往一个线程加入任务
					}
					// The view's key becomes the cache key before the task starts, replacing the
					// empty key set above.
					ImageLoadTask.setViewKey(imageView, cacheKey);
					Runnable task = new ImageLoadTask(imageView, uri,options,listener,cacheKey);
					// syncFlag runs the task on the calling thread, and null is returned.
					if (options.syncFlag) {
						task.run();
					}else{
						if (imageView != null) {
							 // Used to prevent blocked if use prePareExecutor (because of its one threaded machanism), e.g. in the ListView cases
							 future = executor.submit(task);
						}else {
							// Specified for background loading, like memory cache purged.
							 future = prePareExecutor.submit(task);
						}
					}
				}
			}
		}else {
			Logger.v("IMAGE_LOADER", "not need reload, uri:"+uri);
			// The cast holds because the reload check failed only for a RecyclingDrawable already
			// showing this uri.
			listener.onLoadingComplete(uri, imageView, options, (RecyclingDrawable) imageView.getDrawable());
		}
		return future;
	}
    
    /**
	 * 在UI线程中同步加载本地资源图片，非UI线程调用时不做处理
	 */
	public static void loadLocalResSync(RecyclingImageView imageView,int resId,DisplayOptions options) {
		Logger.v("IMAGE_LOADER", "RecyclingImageLoader.loadLocalResSync(), resId:"+resId);
		// A non-positive resId, or a call off the UI thread with debugging off, returns without
		// touching the view.
		if (resId > 0) {
			if(!RrQuizUtils.isUIThread()){
				if (DebugManager.isDebugManagerEnable()) {
					throw new RuntimeException("loadLocalResSync() must be called in UI thread");
				}
			}else{
				// for imageView decode
				String uri  = ImageSource.DRAWABLE.wrap(RecyclingImageDecoder.wrapResIdString(resId));
				if(checkCurrentDrawableNeedReload(imageView,uri)){
					if (options == null) {
						options = DisplayOptions.defaultOption();
					}
					String cacheKey = RecyclingImageDecoder.getMemoryCacheKey(uri, options);
					RecyclingDrawable drawable = getMemoryCache(cacheKey);
					// On a miss the resource is decoded and cached under the same key loadImage
					// derives, so later loads with these options hit the cache.
					if (drawable == null) {
						drawable = RecyclingImageDecoder.decodeLocalDrawable(uri, options);
						addBitmapToCache(cacheKey, drawable);
					}
					if (drawable != null) {
						imageView.setImageDrawable(drawable);
					}
				}
				
			}
		}
	}
	
	/**
	 * 在UI线程中同步加载另一个包中的同名资源图片，非UI线程调用时不做处理
	 * @param imageView
	 * @param resId
	 * @param options
	 * @param packageName
	 * @param localResources
	 * @param remoteResources
	 */
	public static void loadRemoteResSync(RecyclingImageView imageView,int resId,DisplayOptions options ,String packageName,Resources localResources,Resources remoteResources) {
		if (resId > 0) {
			
			if(!RrQuizUtils.isUIThread()){
				if (DebugManager.isDebugManagerEnable()) {
					throw new RuntimeException("loadLocalResSync() must be called in UI thread");
				}
			}else{
				// Looks up the drawable with the same entry name in packageName; getIdentifier
				// returns 0 when none exists.
				int remoteResId = remoteResources.getIdentifier(localResources.getResourceEntryName(resId), "drawable", packageName); 
				// for imageView decode
				
				String uri  = ImageSource.DRAWABLE.wrap(RecyclingImageDecoder.wrapResIdString(remoteResId, packageName));
				if(checkCurrentDrawableNeedReload(imageView,uri)){
					if (options == null) {
						options = DisplayOptions.defaultOption();
					}
					String cacheKey = RecyclingImageDecoder.getMemoryCacheKey(uri, options);
					RecyclingDrawable drawable = getMemoryCache(cacheKey);
					if (drawable == null) {
						// NotFoundException is caught, leaving drawable null so the fail handling
						// below runs.
						try{
							drawable = RecyclingImageDecoder.decodeRemoteDrawable(uri, options,remoteResources);
							addBitmapToCache(cacheKey, drawable);
						} catch (Resources.NotFoundException e) {
							e.printStackTrace();
						}
					}
					if (drawable != null) {
						imageView.setImageDrawable(drawable);
					}else{
						// Same fallback as DefaultImageLoadingListener: a positive imageOnFail
						// shows that resource, zero clears the image, and a negative value leaves
						// it.
						if(options.imageOnFail > 0){
				    		imageView.setImageResource(options.imageOnFail);
				    	}else if(options.imageOnFail == 0){
				    		imageView.setImageBitmap(null);
				    	}
					}
				}
			}
		}
	}
	
}
