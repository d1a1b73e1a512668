/*
 * Each open decodes the whole GIF at once with GifDecoder and stores every frame and delay in
 * static maps under a new handle, so later calls only look up or pick frames; write clears out
 * before drawing.
 */
package com.meltavex.library.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.meltavex.rrquiz.util.GifDecoder;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for the native GIF decoder library (no .so is at hand): the same calls, backed by the
 * project's pure-Java util.GifDecoder. A handle names one decoded GIF; 0 means it could not be read.
 */
public final class GifJni {
    private static final Map<Integer, Bitmap[]> FRAMES = new HashMap<Integer, Bitmap[]>();
    private static final Map<Integer, int[]> DELAYS = new HashMap<Integer, int[]>();
    private static final Map<Integer, Integer> CURRENT = new HashMap<Integer, Integer>();
    private static int nextHandle = 1;

    private GifJni() {
    }

    public static int openFile(String fname) {
        try {
            return open(new FileInputStream(fname));
        } catch (IOException e) {
            return 0;
        }
    }

    public static int openMem(byte[] data, int offset, int length) {
        return open(new ByteArrayInputStream(data, offset, length));
    }

    private static synchronized int open(InputStream in) {
        GifDecoder decoder = new GifDecoder();
        if (decoder.read(in) != GifDecoder.STATUS_OK || decoder.getFrameCount() <= 0) {
            return 0;
        }
        int count = decoder.getFrameCount();
        Bitmap[] frames = new Bitmap[count];
        int[] delays = new int[count];
        for (int i = 0; i < count; i++) {
            frames[i] = decoder.getFrame(i);
            delays[i] = decoder.getDelay(i);
        }
        int handle = nextHandle++;
        FRAMES.put(handle, frames);
        DELAYS.put(handle, delays);
        CURRENT.put(handle, 0);
        return handle;
    }

    public static synchronized int width(int handle) {
        return FRAMES.get(handle)[0].getWidth();
    }

    public static synchronized int height(int handle) {
        return FRAMES.get(handle)[0].getHeight();
    }

    public static synchronized int frameCount(int handle) {
        return FRAMES.get(handle).length;
    }

    public static int frameCountPartial(int handle) {
        return frameCount(handle);
    }

    public static synchronized int frameDelay(int handle, int n) {
        return DELAYS.get(handle)[n];
    }

    /** Makes frame n the one write() draws. */
    public static synchronized boolean decodeFrame(int handle, int n) {
        Bitmap[] frames = FRAMES.get(handle);
        if (frames == null || n < 0 || n >= frames.length) {
            return false;
        }
        CURRENT.put(handle, n);
        return true;
    }

    public static synchronized void close(int handle) {
        FRAMES.remove(handle);
        DELAYS.remove(handle);
        CURRENT.remove(handle);
    }

    /** Draws the source rectangle of the current frame into the destination rectangle of out. */
    public static synchronized void write(int handle, Bitmap out, boolean drawBorder, int srcX, int srcY, int srcW,
            int srcH, int dstX, int dstY, int dstW, int dstH) {
        Bitmap[] frames = FRAMES.get(handle);
        if (frames == null) {
            return;
        }
        out.eraseColor(0);
        new Canvas(out).drawBitmap(frames[CURRENT.get(handle)], new Rect(srcX, srcY, srcX + srcW, srcY + srcH),
                new Rect(dstX, dstY, dstX + dstW, dstY + dstH), null);
    }
}
