/*
 * Static helpers for image handling: a decoding copy of BitmapFactory options, reading a whole
 * stream into bytes, and writing a bitmap to a file as JPEG or PNG with optional recycling.
 */
package com.meltavex.rrquiz.util.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    /**
     * A decoding copy of src: its sizes and sample size, with bounds-only decoding off.
     */
    public static BitmapFactory.Options generalOptions(BitmapFactory.Options src) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = src.outWidth;
        options.outHeight = src.outHeight;
        options.inSampleSize = src.inSampleSize;
        // ARGB_8888 keeps four bytes per pixel.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Off, so decoding with these options returns pixels rather than only sizes.
        options.inJustDecodeBounds = false;
        return options;
    }

    public static byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // The stream is closed here even when reading fails, so callers must not use it
            // afterwards.
            inputStream.close();
        }
        return out.toByteArray();
    }

    public static boolean saveBitmapAsJPG(Bitmap bitmap, String path, int quality, boolean recycle) {
        return save(bitmap, path, Bitmap.CompressFormat.JPEG, quality, recycle);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, boolean recycle) {
        // PNG is lossless, so the quality of 100 does not change the output.
        return save(bitmap, path, Bitmap.CompressFormat.PNG, 100, recycle);
    }

    private static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality, boolean recycle) {
        // Nothing is written or recycled when the bitmap is null or already recycled, or the path
        // is null.
        if (bitmap == null || bitmap.isRecycled() || path == null) {
            return false;
        }
        boolean saved = false;
        try {
            FileOutputStream out = new FileOutputStream(new File(path));
            saved = bitmap.compress(format, quality, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Recycling happens whether or not the save succeeded, so the bitmap cannot be drawn
        // afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return saved;
    }
}
