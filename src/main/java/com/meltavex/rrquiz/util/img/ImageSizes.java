package com.meltavex.rrquiz.util.img;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

/**
 * Size strings "widthxheight" for DisplayOptions; 0 for a side means the real size of the source.
 */
public class ImageSizes {
    private static final String SEPARATOR = "x";

    /**
     * The screen size.
     */
    public static String defaultSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return formatSize(metrics.widthPixels, metrics.heightPixels);
    }

    public static String formatSize(int width, int height) {
        return width + SEPARATOR + height;
    }

    public static int getSizeWidth(String size) {
        return getSide(size, 0);
    }

    public static int getSizeHeight(String size) {
        return getSide(size, 1);
    }

    private static int getSide(String size, int index) {
        if (!TextUtils.isEmpty(size)) {
            String[] sides = size.split(SEPARATOR);
            if (sides.length == 2) {
                try {
                    return Integer.parseInt(sides[index].trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * Largest power of two that keeps both sides at least the size string's sides.
     */
    public static int calcuteSampleSize(int realWidth, int realHeight, String size) {
        int width = getSizeWidth(size);
        int height = getSizeHeight(size);
        int sampleSize = 1;
        if (width <= 0 || height <= 0) {
            return sampleSize;
        }
        while (realWidth / (sampleSize * 2) >= width && realHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Smallest power of two that keeps the longer side within the size string's longer side.
     */
    public static int calcuteSamepleSizeLimitSide(int realWidth, int realHeight, String size) {
        int limit = Math.max(getSizeWidth(size), getSizeHeight(size));
        int sampleSize = 1;
        if (limit <= 0) {
            return sampleSize;
        }
        while (Math.max(realWidth, realHeight) / sampleSize > limit) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
