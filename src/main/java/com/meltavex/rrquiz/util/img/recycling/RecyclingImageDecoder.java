/*
 * Turns image URIs into RecyclingDrawable objects and manages the on-disk image cache behind them.
 * An HTTP image is downloaded to a timestamped temp file and then renamed into a cache slot named
 * by hashing the lowercased, trimmed URI. That slot is then decoded through decodeFileToDrawable,
 * the same path a later request takes when the file is already there. File decoding first reads
 * only the bounds, picks a sample size and an optional crop region from the DisplayOptions, then
 * decodes with up to four attempts, doubling the sample size after each OutOfMemoryError. Other
 * helpers decode streams and resources, build memory cache keys, size the memory cache and copy
 * files into or out of the cache directory.
 */
package com.meltavex.rrquiz.util.img.recycling;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.mobile.android.network.talk.utils.Md5;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.img.CropType;
import com.meltavex.rrquiz.util.img.ImageSizes;
import com.meltavex.rrquiz.util.img.ImageUtils;
import com.meltavex.rrquiz.util.img.RenrenWebpJNI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 
 * @comment Image特化
 * 
 */
public class RecyclingImageDecoder {
    /**
     * Joins the uri, size string and crop type in getMemoryCacheKey, so the same uri shown at two
     * sizes or crops gets two separate cache entries.
     */
    public static final String SEPARATOR = "*";

    /**
     * Opens the uri through the application's ContentResolver. The caller owns the returned stream
     * and must close it.
     */
    protected static InputStream openContentStream(String imageUri) throws FileNotFoundException {
        return QuizUpApplication.getContext().getContentResolver().openInputStream(Uri.parse(imageUri));
    }

    /**
     * ImageSource.ASSETS.crop strips the source prefix so that AssetManager.open receives a path
     * relative to the assets folder. The caller closes the stream.
     */
    protected static InputStream openAssetStream(String uri) throws IOException {
        return QuizUpApplication.getContext().getAssets().open(ImageSource.ASSETS.crop(uri));
    }

    /**
     * 传入的uri， 是file:///
     * 
     * @param uri
     * @param displayOptions
     * @return
     * @throws Throwable
     */
    public static RecyclingDrawable decodeFileToDrawable(String uri, final DisplayOptions displayOptions) throws Throwable {
        // Returns null without touching the file when displayOptions.createMemory is false.
        // Otherwise it returns a drawable or throws, and it never returns null on that path.
        Logger.v("IMAGE_LOADER", "decodeFileToDrawable(), uri:" + uri);
        // Strips the file source prefix. An empty result means the uri was not a file uri, so
        // decoding stops with a generic Exception.
        final String fileCachePath = ImageSource.FILE.crop(uri);
        if (TextUtils.isEmpty(fileCachePath)) {
            throw new Exception("unknown");
        }
        RecyclingDrawable recyclingDrawable = null;
        if (displayOptions.createMemory) {
            CropType cropType = displayOptions.cropType;
            // This first pass sets only outWidth and outHeight and allocates no pixels. WebP files
            // are measured through the JNI decoder because BitmapFactory is not used for them
            // here.
            BitmapFactory.Options preOptions = new BitmapFactory.Options();
            preOptions.inJustDecodeBounds = true;
            File file = new File(fileCachePath);
            boolean isWebp = RrQuizUtils.isNeedWebpDecode(file);
            if (isWebp) {
                RenrenWebpJNI.decodeFileToBitmap(file, preOptions, null);
            } else {
                BitmapFactory.decodeFile(fileCachePath, preOptions);
            }
            int realHeight = preOptions.outHeight;
            int realWidth = preOptions.outWidth;
            // Two candidate sample sizes are computed from the same bounds. sampleSizeLimitSide
            // replaces sampleSize when no crop is done and the options are not high quality, and
            // also when a region decode fails and the limit-side value is the larger one.
            int sampleSize = ImageSizes.calcuteSampleSize(preOptions.outWidth, preOptions.outHeight, displayOptions.sizeString);
            int sampleSizeLimitSide = ImageSizes.calcuteSamepleSizeLimitSide(preOptions.outWidth, preOptions.outHeight, displayOptions.sizeString);
            // 处理options信息
            BitmapFactory.Options options = ImageUtils.generalOptions(preOptions);
            options.inSampleSize = sampleSize;

            int width = ImageSizes.getSizeWidth(displayOptions.sizeString);
            int height = ImageSizes.getSizeHeight(displayOptions.sizeString);
            // A size string whose width or height is zero or negative falls back to the image's
            // own dimension. The crop arithmetic below therefore always has target values.
            int outWidth = (width <= 0) ? realWidth : width;
            int outHeight = (height <= 0) ? realHeight : height;
            Rect region = new Rect(0, 0, realWidth, realHeight);
            // Cropping needs API level 10, where BitmapRegionDecoder first appears. Below that
            // level, or with CROP_NOTHING, the whole image is decoded.
            if (cropType != CropType.CROP_NOTHING && RrQuizUtils.fitApiLevel(10)) {
                if (cropType == CropType.CROP_HEAD) {
                    // Scales the target aspect ratio to the real width to find how tall a top
                    // strip must be. For a 400x1000 image and a 100x100 target, middleY =
                    // 100*400/100 = 400, so the region becomes (0,0,400,400).
                    int middleY = outHeight * realWidth / outWidth;
                    if (middleY < realHeight) {
                        region = new Rect(0, 0, realWidth, middleY);
                    } else {
                        // The strip would cover the whole height, so no crop is needed. Resetting
                        // cropType makes the decode below use the plain path.
                        cropType = CropType.CROP_NOTHING;
                    }
                } else if (cropType == CropType.CROP_MIDDLE) {
                    // Takes the largest centred square. For 400x1000, minSide = 400, xOffset = 0
                    // and yOffset = 300, giving Rect(0,300,400,700). A square image has both
                    // offsets at 0 and is left uncropped.
                    int minSide = Math.min(realWidth, realHeight);
                    int xOffset = (realWidth - minSide) / 2;
                    int yOffset = (realHeight - minSide) / 2;
                    if (xOffset > 0 || yOffset > 0) {
                        region = new Rect(xOffset, yOffset, xOffset + minSide, yOffset + minSide);
                    } else {
                        cropType = CropType.CROP_NOTHING;
                    }
                }
            } else {
                if (!displayOptions.isHighQuality()) {
                    options.inSampleSize = sampleSizeLimitSide;
                    sampleSize = sampleSizeLimitSide;
                }
            }

            Bitmap bitmap = null;
            Throwable throwable = null;
            // One stream stays open across all retries, and its descriptor is passed to
            // decodeFileDescriptor. It is closed only in the finally block below.
            FileInputStream is = null;
            try {
                is = new FileInputStream(fileCachePath);
                // Allows at most four decode attempts. Only an OutOfMemoryError continues the
                // loop; success, a null result or any other exception ends it at once.
                for (int i = 0; i <= 3; i++) {
                    // try decode
                    try {
                        if (isWebp) {
                            if (cropType != CropType.CROP_NOTHING) {
                                bitmap = RenrenWebpJNI.decodeFileToBitmap(file, options, region);
                            } else {
                                bitmap = RenrenWebpJNI.decodeFileToBitmap(file, options, null);
                            }
                        } else {
                            if (cropType != CropType.CROP_NOTHING && RrQuizUtils.fitApiLevel(10)) {
                                BitmapRegionDecoder decoder = null;
                                try {
                                    // The region decoder is created per attempt and recycled in
                                    // the finally block, so its native memory is freed whether
                                    // decodeRegion succeeds or throws.
                                    decoder = BitmapRegionDecoder.newInstance(fileCachePath, true);
                                    bitmap = decoder.decodeRegion(region, options);
                                    if (bitmap == null) {
                                        // A null region result is turned into an IOException so
                                        // that it takes the same full-image fallback as a real
                                        // read failure.
                                        throw new IOException("decodeRegion failed, return null");
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // The fallback decodes the whole file, so cropType is reset to
                                    // record on the drawable that no crop was applied. The sample
                                    // size is raised to the limit-side value only if that value is
                                    // larger.
                                    cropType = CropType.CROP_NOTHING;
                                    if (sampleSize < sampleSizeLimitSide) {
                                        options.inSampleSize = sampleSizeLimitSide;
                                        sampleSize = sampleSizeLimitSide;
                                    }
                                    bitmap = BitmapFactory.decodeFileDescriptor(is.getFD(), null, options);
                                } finally {
                                    if (decoder != null) {
                                        decoder.recycle();
                                    }
                                }
                            } else {
                                bitmap = BitmapFactory.decodeFileDescriptor(is.getFD(), null, options);
                            }
                        }
                        // 解码失败，删除源文件
                        if (bitmap == null) {
                            try {
                                file.delete();
                            } catch (Exception e) {
                                // 删除失败不影响结果
                            }
                        }
                        break;
                    } catch (OutOfMemoryError e) {
                        throwable = e;
                        // decode, try to decrease inSampleSize
                        Logger.e("IMAGE_LOADER", "OutOfMemoryError, try to decrease inSampleSize");
                        // Clears the shared memory cache to release room before retrying at half
                        // the resolution. Starting from a sample size of 2, the attempts use 2, 4,
                        // 8 and 16; if the last one still runs out of memory, that error is
                        // rethrown after the loop.
                        RecyclingImageLoader.clearMemoryCache();
                        sampleSize = sampleSize * 2;
                        options.inSampleSize = sampleSize;
                        continue;
                    } catch (Exception e) {
                        throwable = e;
                        Logger.e("IMAGE_LOADER", "decodeFileToDrawable - " + e);
                        break;
                    }
                }
            } catch (FileNotFoundException e) {
                throwable = e;
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Surfaces the last recorded error, or a LoadException when decoding simply produced
            // nothing.
            if (bitmap == null) {
                if (throwable != null) {
                    throw throwable;
                } else {
                    throw new LoadException(null, 0);
                }
            } else {
                // Stores the original dimensions, the crop actually applied and the final sample
                // size. These can differ from the requested options after a fallback or an
                // out-of-memory retry.
                recyclingDrawable = new RecyclingDrawable(QuizUpApplication.getContext().getResources(), bitmap);
                recyclingDrawable.uri = uri;
                recyclingDrawable.cropType = cropType;
                recyclingDrawable.realHeight = realHeight;
                recyclingDrawable.realWidth = realWidth;
                recyclingDrawable.sampleSize = sampleSize;
            }
        }
        return recyclingDrawable;
    }

    /**
     * 传入的uri， 是 http://
     * 
     * @param uri
     * @param displayOptions
     * @param httpDownloader
     * @param listener
     * @return
     * @throws Throwable
     */
    public static RecyclingDrawable decodeHttpToDrawable(String uri, final DisplayOptions displayOptions, final Handler httpDownloader,
            final ImageLoadingListener listener) throws Throwable {
        // Without a usable cache path there is nowhere to download to, so the method returns null
        // rather than throwing.
        String fileCachePath = getFileCachePath(uri);
        if (fileCachePath == null) {
            return null;
        }

        RecyclingDrawable recyclingDrawable = null;
        File file = new File(fileCachePath);
        // 如果已经下载好，就尝试直接decode
        if (file.exists() && file.length() > 0 && file.canRead()) {
            try {
                recyclingDrawable = decodeFileToDrawable(ImageSource.FILE.wrap(fileCachePath), displayOptions);
                if (recyclingDrawable != null) {
                    recyclingDrawable.uri = uri;
                }
                return recyclingDrawable;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // Only OutOfMemoryError is passed on. Any other decode failure falls through to a
                // fresh download, and a file that decoded to null has already been deleted.
                if (throwable instanceof OutOfMemoryError) {
                    throw throwable;
                }
            }
        }

        // decode 失败，走下面的代码重新下载。
        Logger.v("IMAGE_LOADER", "decodeHttpToDrawable(), uri:" + uri);
        // 用临时文件，下载
        File tempFile = new File(getTempFileCachePath(uri));
        // The temp name includes the current time, so two loads of the same uri write to different
        // files. A leftover file of the same name is removed first.
        if (tempFile.exists()) {
            tempFile.delete();
        }

        final AtomicBoolean downloadSuccess = new AtomicBoolean(false);
        DownloadCallback callback = null;
        String realUri = uri;

        // Asks the server for a WebP variant by appending ".webp", unless the url already names a
        // .gif with a suffix. The file is still saved under the original uri's cache name.
        if (displayOptions.getRequestWebp() && isSupportWebp(uri)) {
            realUri = uri + ".webp";
        }

        if (displayOptions.allowDownload) {
            callback = new DownloadCallback(listener, httpDownloader, downloadSuccess);
            // The temp file and downloadSuccess are read right after this call returns, so the
            // checks below depend on the download having finished by then.
            com.ralnevio.v4.http.HttpDownloader.download(realUri, tempFile.getAbsolutePath(), callback);
        } else {
            throw new LoadException(null, 1);
        }

        // 没有下载好，就抛出异常
        if (!tempFile.exists() || !downloadSuccess.get()) {
            // When the download failed, the callback's data is cast to Throwable and rethrown if
            // set; otherwise a LoadException is thrown.
            Throwable downloadErrorThrowable = (Throwable) callback.getData();
            if (downloadErrorThrowable != null) {
                throw downloadErrorThrowable;
            } else {
                throw new LoadException(null, 2);
            }
        } else {
            // 下载好，保存文件
            File realFile = saveDownloadFile(tempFile, uri);
            Throwable decodeThrowable = null;
            // With createMemory false the file is only cached, and the method returns null.
            if (displayOptions.createMemory) {
                try {
                    recyclingDrawable = decodeFileToDrawable(ImageSource.FILE.wrap(realFile.getAbsolutePath()), displayOptions);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    decodeThrowable = throwable;
                }

                if (recyclingDrawable != null) {
                    recyclingDrawable.uri = uri;
                    return recyclingDrawable;
                } else {
                    if (decodeThrowable != null) {
                        throw decodeThrowable;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 给入InputStream，转成Drawable。
     * 
     * @param uri
     * @param inputStream
     * @param displayOptions
     * @return
     * @throws IOException
     */
    public static RecyclingDrawable decodeInputStreamToDrawable(String uri, InputStream inputStream, final DisplayOptions displayOptions)
            throws IOException {
        RecyclingDrawable recyclingDrawable = null;
        Logger.v("IMAGE_LOADER", "decodeInputStreamToDrawable(), uri:" + uri);
        if (inputStream != null) {
            // The whole stream is read into memory so the same bytes can be decoded twice: once
            // for bounds and once for pixels.
            byte inputMsg[] = ImageUtils.readStream(inputStream);
            final BitmapFactory.Options preOptions = new BitmapFactory.Options();
            preOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(inputMsg, 0, inputMsg.length, preOptions);

            final BitmapFactory.Options firstOptions = ImageUtils.generalOptions(preOptions);
            // Options derived from the bounds pass get the sample size. secondOptions is derived
            // again from them, and its inSampleSize is what the drawable records.
            firstOptions.inSampleSize = ImageSizes.calcuteSampleSize(firstOptions.outWidth, firstOptions.outHeight, displayOptions.sizeString);

            final BitmapFactory.Options secondOptions = ImageUtils.generalOptions(firstOptions);
            Bitmap bitmap = BitmapFactory.decodeByteArray(inputMsg, 0, inputMsg.length, secondOptions);

            // A stream that does not decode yields null and not an exception. The crop type is
            // copied from the options, but no crop is applied here.
            if (bitmap != null) {
                recyclingDrawable = new RecyclingDrawable(QuizUpApplication.getContext().getResources(), bitmap);
                recyclingDrawable.uri = uri;
                recyclingDrawable.cropType = displayOptions.cropType;
                recyclingDrawable.realHeight = preOptions.outHeight;
                recyclingDrawable.realWidth = preOptions.outWidth;
                recyclingDrawable.sampleSize = secondOptions.inSampleSize;
            }
        }
        return recyclingDrawable;
    }

    public static RecyclingDrawable decodeLocalDrawable(String uri, final DisplayOptions displayOptions) {
        Logger.v("IMAGE_LOADER", "decodeLocalDrawable(), uri:" + uri);
        // Decodes from the application's own Resources through the same path as
        // decodeRemoteDrawable.
        return decodeRemoteDrawable(uri, displayOptions, QuizUpApplication.getContext().getResources());
    }

    public static RecyclingDrawable decodeRemoteDrawable(String uri, final DisplayOptions displayOptions, Resources mResources) {
        Logger.v("IMAGE_LOADER", "decodeRemoteDrawable(), uri:" + uri);

        RecyclingDrawable recyclingDrawable = null;
        final BitmapFactory.Options preOptions = new BitmapFactory.Options();
        preOptions.inJustDecodeBounds = true;
        // The uri's drawable prefix is stripped and the remainder is parsed as a resource id, for
        // example "12345_2" gives 12345. A string that cannot be parsed gives id 0.
        int wrapId = parseWrapResIdString(ImageSource.DRAWABLE.crop(uri));
        BitmapFactory.decodeResource(mResources, wrapId, preOptions);

        final BitmapFactory.Options firstOptions = ImageUtils.generalOptions(preOptions);
        firstOptions.inSampleSize = ImageSizes.calcuteSampleSize(firstOptions.outWidth, firstOptions.outHeight, displayOptions.sizeString);

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(mResources, wrapId, firstOptions);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            RecyclingImageLoader.clearMemoryCache();
            firstOptions.inSampleSize = firstOptions.inSampleSize * 2;
        }

        if (bitmap != null) {
            recyclingDrawable = new RecyclingDrawable(mResources, bitmap);
            recyclingDrawable.uri = uri;
            recyclingDrawable.cropType = displayOptions.cropType;
            recyclingDrawable.realHeight = firstOptions.outHeight;
            recyclingDrawable.realWidth = firstOptions.outWidth;
            recyclingDrawable.sampleSize = firstOptions.inSampleSize;
        }

        return recyclingDrawable;
    }

    @TargetApi(12)
    public static int getBitmapSize(RecyclingDrawable recyclingDrawable) {
        Bitmap bitmap = recyclingDrawable.getBitmap();
        // getByteCount exists from API 12. Older levels compute rows times row bytes; for example,
        // a 100x100 ARGB_8888 bitmap has 400 row bytes and gives 40000 bytes.
        if (RrQuizUtils.fitApiLevel(12)) {
            return bitmap.getByteCount();
        }
        // Pre HC-MR1
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * 获取BitmapCache的路径
     * 
     * 路径为 缓存目录下的 img/
     * 
     * @param uri
     * @return
     */
    public static String getFileCachePath(String uri) {
        // File.canRead and canWrite are false for a file that does not exist yet. The external
        // cache path is therefore returned only for an existing, accessible file; otherwise the
        // internal cache directory is used.
        File dir = QuizUpApplication.getContext().getExternalCacheDir();
        if (dir != null) {
            File path = new File(dir, "img");
            if (path.exists() || path.mkdirs()) {
                // The name is a hash of the lowercased, trimmed uri, so uris that differ only in
                // case or surrounding spaces share one cache file.
                File file = new File(path, Md5.toMD5(uri.toLowerCase().trim()));
                if (file.canRead() && file.canWrite()) {
                    return file.getAbsolutePath();
                }
            }
        }
        dir = QuizUpApplication.getContext().getCacheDir();
        if (dir != null) {
            File path = new File(dir, "img");
            if (path.exists() || path.mkdirs()) {
                File file = new File(path, Md5.toMD5(uri.toLowerCase().trim()));
                // The internal path is returned without an access check, so a new download can be
                // written here even when the file does not exist yet.
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    public static String getImageCachePath() {
    	// Unlike the per-file lookups, this never creates the img directory. It returns null when
    	// neither cache directory already has one.
    	File dir = QuizUpApplication.getContext().getExternalCacheDir();
        if (dir != null) {
            File path = new File(dir, "img");
            if (path.exists() && path.canRead() && path.canWrite()) {
                return path.getAbsolutePath();
            }
        }
        dir = QuizUpApplication.getContext().getCacheDir();
        if (dir != null) {
            File path = new File(dir, "img");
            if (path.exists()) {
                return path.getAbsolutePath();
            }
        }
        return null;
    }
    
    /**
     * percent必需控制在(>= 0.05 and <= 0.8) 才有效 使用App最大分配内存的 percent 作为内存缓存的分配大小
     * 
     * @param percent
     * @return
     */
    public static int getMemCacheSizePercent(float percent) {
        // Bounds are inclusive: 0.05 and 0.8 pass, 0.04 throws.
        if (percent < 0.05f || percent > 0.8f) {
            throw new IllegalArgumentException("setMemCacheSizePercent - percent must be "
                    + "between 0.05 and 0.8 (inclusive)");
        }
        // The result is in kilobytes. For example, 0.25 of a 67108864-byte heap gives
        // 0.25*67108864/1024 = 16384.
        return Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
    }

    /**
     * @param uri
     * @param displayOptions
     *            提供尺寸和裁切的类型
     * @return
     */
    public static String getMemoryCacheKey(String uri, DisplayOptions displayOptions) {
        return new StringBuilder(uri).append(SEPARATOR).append(displayOptions.sizeString).append(SEPARATOR).append(displayOptions.cropType)
                .toString();
    }

    public static String getTempFileCachePath(String uri) {
        File dir = QuizUpApplication.getContext().getExternalCacheDir();
        if (dir != null) {
            File path = new File(dir, "img");
            if (path.exists() || path.mkdirs()) {
                // The prefix, timestamp and hash keep temp files apart from the final cache names
                // produced by getFileCachePath.
                File file = new File(path, "temp_" + System.currentTimeMillis() + "_" + Md5.toMD5(uri.toLowerCase().trim()));
                if (file.canRead() && file.canWrite()) {
                    return file.getAbsolutePath();
                }
            }
        }
        dir = QuizUpApplication.getContext().getCacheDir();
        if (dir != null) {
            File path = new File(dir, "img");
            if (path.exists() || path.mkdirs()) {
                File file = new File(path, "temp_" + System.currentTimeMillis() + "_" + Md5.toMD5(uri.toLowerCase().trim()));
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * 根据url获取文件的type，例如 .jpg .png .webp .gif
     * 
     * @param url
     * @return
     */
    public static String getUrlFileType(String url) {
        // Only the path part is examined, so a query string such as "?x=1" is ignored.
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return null;
        }
        int index = path.lastIndexOf(".");
        // The dot must come after the last slash, so "/a.b/c" returns null, while "/a/b.JPG"
        // returns ".jpg" with the dot and in lower case.
        if (index >= 0 && index > path.lastIndexOf("/") && index < path.length()) {
            return path.substring(index, path.length()).toLowerCase();
        }
        return null;
    }

    public static boolean isFileDownloaded(String uri) {
        String fileCachePath = getFileCachePath(uri);
        File cacheFile = new File(fileCachePath);
        return cacheFile.exists();
    }

    /**
     * 有的图片 会在原图的url 后面翻到一个 .gif 这种图片不支持 webp
     * 
     * @param url
     * @return
     */
    public static boolean isSupportWebp(String url) {
        if (!TextUtils.isEmpty(url) && url.toLowerCase().indexOf(".gif.") > 0) {
            return false;
        }
        return true;
    }

    /**
     * Inverse of wrapResIdString: the part before the first underscore is the id. A missing, empty
     * or non-numeric string gives 0, and a string starting with an underscore is parsed whole and
     * also fails to 0.
     */
    public static int parseWrapResIdString(String str) {
        int id = 0;
        if (!TextUtils.isEmpty(str)) {
            int separator = str.indexOf("_");
            if (separator > 0) {
                try {
                    id = Integer.valueOf(str.substring(0, separator));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    id = Integer.valueOf(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return id;
    }

    public static File saveDownloadFile(File tempFile, String uri) {
        File file = null;
        // Any existing cache file for the uri is deleted before the rename so that the temp file
        // can take its place. The returned File always points at the cache path, even if the
        // rename did not succeed.
        if (tempFile != null && tempFile.exists()) {
        	String fileCachePath = getFileCachePath(uri);
            file = new File(fileCachePath);
            file.delete();
            tempFile.renameTo(file);
        }
        return file;
    }

    /**
     * 将指定的图片uri的缓存文件，另存为其他路径。
     * 
     * @param imageUri
     *            原始的图片uri
     * @param saveTargetPath
     *            要存储的路径
     * @param useOriginType
     *            是否在存储路径后加上原始文件的type，例如.jpg .png
     * @return
     */
    public static File saveImageCacheTo(String imageUri, String saveTargetPath, boolean useOriginType) {
        File targetFile = null;
        if (TextUtils.isEmpty(imageUri) || TextUtils.isEmpty(saveTargetPath)) {
            Logger.e("IMAGE_LOADER", "saveImageCacheTo failed, 参数错误, imageUri:" + imageUri + ", savePath:" + saveTargetPath);
            return targetFile;
        }

        // The extension is taken from the uri's path, for example ".jpg", and appended to the
        // target path when one is found.
        if (useOriginType) {
            String type = getUrlFileType(imageUri);
            if (!TextUtils.isEmpty(type)) {
                saveTargetPath += type;
            }
        }

        String fileCachePath = getFileCachePath(imageUri);
        if (TextUtils.isEmpty(fileCachePath)) {
            Logger.e("IMAGE_LOADER", "saveImageCacheTo failed, can't get fileCachePath, imageUri:" + imageUri);
            return targetFile;
        }

        try {
            // Copies the cached bytes unchanged, so a WebP cache file is saved as WebP whatever
            // extension was appended.
            if (RrQuizUtils.copyFile(fileCachePath, saveTargetPath, true)) {
                targetFile = new File(saveTargetPath);
            } else {
                Logger.e("IMAGE_LOADER", "Methods.copyFile failed, fileCachePath:" + fileCachePath + ", savePath:" + saveTargetPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("IMAGE_LOADER", "saveImageCacheTo failed, imageUri:" + imageUri + ", savePath:" + saveTargetPath);
            return targetFile;
        }
        return targetFile;
    }

    /**
     * 将指定的图片uri的缓存文件，另存为其他路径。 针对webp格式的缓存，这里会处理成jpg的文件了。
     * 
     * @param imageUri
     *            原始的图片uri
     * @param saveTargetPath
     *            要存储的路径
     * @param useOriginType
     *            是否在存储路径后加上原始文件的type，例如.jpg .png
     * @param bitmap
     *            当前这张已经加载好的图片的 bitmap，用于webp格式的缓存转换成jpg
     * @return
     */
    public static File saveImageCacheTo(String imageUri, String saveTargetPath, boolean useOriginType, Bitmap bitmap) {
        File targetFile = null;
        if (TextUtils.isEmpty(imageUri) || TextUtils.isEmpty(saveTargetPath)) {
            Logger.e("IMAGE_LOADER", "saveImageCacheTo failed, 参数错误, imageUri:" + imageUri + ", savePath:" + saveTargetPath);
            return targetFile;
        }

        if (useOriginType) {
            String type = getUrlFileType(imageUri);
            if (!TextUtils.isEmpty(type)) {
                saveTargetPath += type;
            }
        }

        String fileCachePath = getFileCachePath(imageUri);
        if (TextUtils.isEmpty(fileCachePath)) {
            Logger.e("IMAGE_LOADER", "saveImageCacheTo failed, can't get fileCachePath, imageUri:" + imageUri);
            return targetFile;
        }

        try {
        	File tmpFile = new File(fileCachePath);
        	// A cached WebP file is not copied when a bitmap is supplied. The bitmap is instead
        	// written as a JPEG at quality 100 to the target path.
        	boolean isWebp = RenrenWebpJNI.isWebpFile(tmpFile);
            if (isWebp && bitmap != null) {
                Logger.e("IMAGE_LOADER", "saveImageCacheTo, isWebp, fileCachePath:" + fileCachePath + ", savePath:" + saveTargetPath);
                boolean saveSuccess = ImageUtils.saveBitmapAsJPG(bitmap, saveTargetPath, 100, false);
                if (saveSuccess) {
                    targetFile = new File(saveTargetPath);
                }
            } else {
                // With no bitmap, or a non-WebP cache file, the cached bytes are copied as in the
                // other overload.
                if (RrQuizUtils.copyFile(fileCachePath, saveTargetPath, true)) {
                    targetFile = new File(saveTargetPath);
                } else {
                    Logger.e("IMAGE_LOADER", "Methods.copyFile failed, fileCachePath:" + fileCachePath + ", savePath:"
                            + saveTargetPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("IMAGE_LOADER", "saveImageCacheTo failed, imageUri:" + imageUri + ", savePath:" + saveTargetPath);
            return targetFile;
        }
        return targetFile;
    }

    /**
     * 保存外部系统的图片到指定的uri的缓存中 outerImagePath, 外部系统的图片保存路径 uri 指定的uri地址
     * 
     * @return
     */
    public static File saveOuterImageToDiscCache(String outerImagePath, String uri) {
        File targetFile = null;
        if (TextUtils.isEmpty(outerImagePath) || TextUtils.isEmpty(uri)) {
            Logger.e("IMAGE_LOADER", "saveOuterImageToDiscCache failed, 参数错误, outerImagePath:" + outerImagePath + ", uri:" + uri);
            return targetFile;
        }

        // The source file must exist before copying. The copy lands in the uri's cache slot, so a
        // later decodeHttpToDrawable for that uri decodes it without downloading.
        File outerFile = new File(outerImagePath);
        if (!outerFile.exists()) {
            Logger.e("IMAGE_LOADER", "外部的图片文件不存在, outerImagePath:" + outerImagePath);
            return targetFile;
        }

        // getFileCachePath can return null when no cache directory is available; this result goes
        // straight to copyFile.
        String fileCachePath = getFileCachePath(uri);
        if (RrQuizUtils.copyFile(outerImagePath, fileCachePath, true)) {
            targetFile = new File(fileCachePath);
        } else {
            Logger.e("IMAGE_LOADER", "Methods.copyFile failed, outerImagePath:" + outerImagePath + ", fileCachePath:" + fileCachePath);
        }

        return targetFile;
    }

    public static String wrapResIdString(int resId) {
        return String.valueOf(resId);
    }

    public static String wrapResIdString(int resId, String version) {
        if (!TextUtils.isEmpty(version)) {
            // The version is appended after an underscore, for example 12345 and "2" give
            // "12345_2". parseWrapResIdString reads back only the 12345.
            return wrapResIdString(resId) + "_" + version;
        }
        return wrapResIdString(resId);
    }

}
