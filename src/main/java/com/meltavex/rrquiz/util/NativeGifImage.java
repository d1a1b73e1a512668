/*
 * Wraps a GIF opened by the GifJni native library behind an integer handle, caching size, frame
 * count and per-frame delays at construction and passing decoding and drawing calls to the
 * library. A handle of 0 means the open failed, and the object then reports zero size, no frames
 * and valid() false. dispose() closes the handle and zeroes it, so finalize does not close a
 * handle that dispose already released.
 */
package com.meltavex.rrquiz.util;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.meltavex.library.gif.GifJni;

public class NativeGifImage {

	private int nativeHandle;
	private final int width, height, frameCount;
	private final int[] frameDelays;

	private NativeGifImage(int handle) {
		nativeHandle = handle;
		if (nativeHandle != 0) {
			width = GifJni.width(handle);
			height = GifJni.height(handle);
			frameCount = GifJni.frameCount(handle);
			frameDelays = new int[frameCount];
			for (int i = 0; i < frameCount; i++) {
				frameDelays[i] = GifJni.frameDelay(handle, i);
			}
		} else {
			width = 0;
			height = 0;
			frameCount = 0;
			frameDelays = new int[0];
		}
	}

	public NativeGifImage(String fname) {
		this(GifJni.openFile(fname));
	}

	public NativeGifImage(byte[] gifData, int offset, int length) {
		this(GifJni.openMem(gifData, offset, length));
	}

	/**
	 * Changes the caller's Rect in place, so write() leaves rSrc and rDest clamped after it
	 * returns.
	 */
	private void clampRect(Rect r, int w, int h) {
		if (r.top < 0)
			r.top = 0;
		if (r.bottom > h)
			r.bottom = h;
		if (r.left < 0)
			r.left = 0;
		if (r.right > w)
			r.right = w;
	}

	public boolean decodeFrame(int n) {
		return GifJni.decodeFrame(nativeHandle, n);
	}

	public void dispose() {
		GifJni.close(nativeHandle);
		nativeHandle = 0;
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if (nativeHandle != 0) {
			GifJni.close(nativeHandle);
		}
	}

	public int getFrameCount() {
		return frameCount;
	}

	public int getFrameCountPartial() {
		return GifJni.frameCountPartial(nativeHandle);
	}

	/**
	 * An index outside the cached array is caught and gives a delay of 0.
	 */
	public int getFrameDelay(int n) {
		try {
			return frameDelays[n];
		} catch (Exception e) {
			return 0;
		}
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public boolean valid() {
		return nativeHandle != 0;
	}

	public void write(Bitmap bitmapOut, boolean draw_border, Rect rSrc,
			Rect rDest) {
		if (bitmapOut == null || rSrc == null || rDest == null)
			return;
		clampRect(rSrc, width, height);
		clampRect(rDest, bitmapOut.getWidth(), bitmapOut.getHeight());
		GifJni.write(nativeHandle, bitmapOut, draw_border, rSrc.left, rSrc.top,
				rSrc.width(), rSrc.height(), rDest.left, rDest.top,
				rDest.width(), rDest.height());
	}
}
