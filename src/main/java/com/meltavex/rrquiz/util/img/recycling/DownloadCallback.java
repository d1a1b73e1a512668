package com.meltavex.rrquiz.util.img.recycling;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Told by HttpDownloader how an image download goes: progress is posted to the listener through
 * the handler, success sets the flag, and a failure keeps its error for {@link #getData()}.
 */
public class DownloadCallback {
    private final ImageLoadingListener listener;
    private final Handler handler;
    private final AtomicBoolean success;
    private Object data;

    public DownloadCallback(ImageLoadingListener listener, Handler handler, AtomicBoolean success) {
        this.listener = listener;
        this.handler = handler;
        this.success = success;
    }

    public void onProgress(final int index, final int total) {
        if (listener != null && listener.onNeedProgress()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadingProgress(index, total);
                }
            });
        }
    }

    public void onSuccess() {
        success.set(true);
    }

    public void onFailed(Throwable error) {
        data = error;
        success.set(false);
    }

    /**
     * The download's error, or null.
     */
    public Object getData() {
        return data;
    }
}
