/*
 * Rejection handler for the loader executor: it drops the oldest queued task, retries the new one,
 * then logs an error.
 */
package com.meltavex.rrquiz.util.img.recycling;

import java.util.concurrent.ThreadPoolExecutor;

import com.meltavex.rrquiz.util.Logger;

final class LoaderRejectPolicy extends ThreadPoolExecutor.DiscardOldestPolicy {
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        super.rejectedExecution(r, e);
        Logger.e("IMAGE_LOADER", "ImageLoader.executor rejectedExecution(), e:"+e);
    }
}
