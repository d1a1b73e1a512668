/*
 * The listener that GifView.start(url, listener) passes to GifEmotionPool. It receives the decoded
 * image, its URL and its name.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import com.meltavex.rrquiz.util.NativeGifImage;

/**
 * 表情下载完成的回调
 */
public interface OnEmotionDownListener {

    public void onEmotionDownListener(NativeGifImage emotion, String url, String name);
}
