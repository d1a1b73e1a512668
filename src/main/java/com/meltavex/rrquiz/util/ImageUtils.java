/*
 * Holds static helpers for images shown or shared by the app: dp-to-pixel conversion, file paths
 * from content and document URIs, EXIF rotation, scaling, rotating and sampled decoding. The path
 * helpers share queryDataColumn, which reads the media DATA column through the ContentResolver.
 * The bitmap helpers either return a new bitmap or hand back the input when no change is needed.
 */
package com.meltavex.rrquiz.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.Button;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sets a button's label, text colour and enabled state in one call.
     */
    public static void setBtnEnablity(Button button, String text, int textColor, boolean enabled) {
        button.setText(text);
        button.setTextColor(textColor);
        button.setEnabled(enabled);
    }

    /**
     * The file path of a media uri, or null when the provider has none.
     */
    public static String getImagePath(Uri uri, Activity activity) {
        // A file URI already carries the path; any other URI is looked up in the provider's DATA
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return queryDataColumn(activity, uri, null, null);
    }

    /**
     * The file path of a documents-provider uri (API 19 and above), or null.
     */
    @SuppressLint("NewApi")
    public static String getPathWithNewApi(Context context, Uri uri) {
        // Document URIs exist only from API 19, and any other URI returns null here.
        if (Build.VERSION.SDK_INT < 19 || !DocumentsContract.isDocumentUri(context, uri)) {
            return null;
        }
        String docId = DocumentsContract.getDocumentId(uri);
        String authority = uri.getAuthority();
        if ("com.android.providers.media.documents".equals(authority)) {
            // A media document id has the form type:id, e.g. image:42; only image entries are
            // looked up, by their _ID.
            String[] split = docId.split(":");
            if (split.length == 2 && "image".equals(split[0])) {
                return queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[] { split[1] });
            }
        } else if ("com.android.providers.downloads.documents".equals(authority)) {
            try {
                // A downloads document id must be numeric; otherwise parseLong throws, and null is
                // returned.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return queryDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Only the DATA column, which holds the file path, is requested.
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first row is read; a null cursor or an empty result gives null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including an early return.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Rotation in degrees recorded in the photo's EXIF data; 0 when none.
     */
    public static int getPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A photo without an orientation tag counts as normal, giving 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            // Every other orientation value, including the mirrored ones, gives 0.
            default:
                return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Scales bitmap down, keeping its ratio, to fit within maxWidth x maxHeight; a bitmap that fits
     * comes back as it is. recycle frees the source once a scaled copy exists.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int maxWidth, int maxHeight, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The tighter of the two ratios wins, e.g. 2000x1000 into 800x800 gives min(0.4, 0.8) =
        // 0.4, so the result is 800x400.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        // A bitmap that already fits is returned as the same object and is never recycled.
        if (scale >= 1.0f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resized = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // createBitmap may return the source itself, and recycling it then would destroy the
        // result.
        if (recycle && resized != bitmap) {
            bitmap.recycle();
        }
        return resized;
    }

    /**
     * Rotates the whole bitmap by angle degrees about its origin.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // When memory runs out, the caller gets the original, unrotated bitmap.
            return bitmap;
        }
    }

    /**
     * Decodes uri with the largest power-of-two sample size that keeps it at least width x height.
     */
    public static Bitmap safeDecodeStream(Uri uri, int width, int height, Context context) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sampleSize = 1;
        // The sample size doubles while the next halving still meets both targets, e.g. 4000x3000
        // for 1000x750: 2 fits, 4 gives exactly 1000x750, 8 would give 500, so 4 is used.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
