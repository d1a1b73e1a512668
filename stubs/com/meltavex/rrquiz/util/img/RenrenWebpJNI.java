package com.meltavex.rrquiz.util.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A stand-in for the native WebP decoder library (reached only below API 14): it reads the RIFF/WEBP
 * header itself and decodes through BitmapFactory.
 */
public class RenrenWebpJNI {

    public static boolean isWebpFile(File file) {
        byte[] header = new byte[12];
        try {
            FileInputStream in = new FileInputStream(file);
            int read = in.read(header);
            in.close();
            return read == 12 && new String(header, 0, 4, "US-ASCII").equals("RIFF")
                    && new String(header, 8, 4, "US-ASCII").equals("WEBP");
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Fills options like BitmapFactory; region, in source pixels, is cut from the decoded image.
     */
    public static Bitmap decodeFileToBitmap(File file, BitmapFactory.Options options, Rect region) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null || region == null) {
            return bitmap;
        }
        int sample = Math.max(1, options.inSampleSize);
        Rect scaled = new Rect(region.left / sample, region.top / sample,
                Math.min(bitmap.getWidth(), region.right / sample), Math.min(bitmap.getHeight(), region.bottom / sample));
        Bitmap cropped = Bitmap.createBitmap(bitmap, scaled.left, scaled.top, scaled.width(), scaled.height());
        if (cropped != bitmap) {
            bitmap.recycle();
        }
        return cropped;
    }
}
