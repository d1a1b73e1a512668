/*
 * Serves emotion GIFs and their first-frame bitmaps through a lazily created singleton. Keys from
 * EmotionConstants.data resolve to asset path prefixes. reloadEmotionByFlash reads the .gif bytes
 * into a NativeGifImage, which getCoolEmotion wraps in an EmotionFrames. getFirstFrame tries a
 * soft-reference memory cache, then a PNG file named after the key in the app cache directory,
 * then decodes the asset itself. loadGifEmotion fills that disk cache ahead of time from frame 0
 * of each mapped GIF, and remote keys are read from another installed package's assets.
 */
package com.ralnevio.v4.gifcache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.emotion.common.OnEmotionDownListener;
import com.meltavex.rrquiz.util.NativeGifImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GifEmotionPool {

    /* 表情位图的默认宽度 */
    public final static int NORMAL_EMOTION_BITMAP_WIDTH_MIDDIP = 24;
    /* 表情位图的默认高度 */
    public final static int NORMAL_EMOTION_BITMAP_HEIGHT_MIDDIP = 24;

    /**
     * The GC can clear these soft references under memory pressure, leaving the key mapped to an
     * empty reference; getFirstFrame therefore checks get() as well as containsKey.
     */
    private Map<String, SoftReference<Bitmap>>   bitmapCache  = new HashMap<String, SoftReference<Bitmap>>();    // 首帧缓存
    private Map<String, SoftReference<NativeGifImage>> emotionCache = new HashMap<String, SoftReference<NativeGifImage>>();
    /**
     * A package snapshot reused by isPackageInstalled and refetched only when a lookup misses.
     */
    private List<PackageInfo> installedPackages;
    private static GifEmotionPool                    instance     = null;

    private static List<String> missingKeys = new ArrayList<String>();


    /* 表情的缓存地址 */
    private String cacheDir;


    // 单例模式
    private GifEmotionPool() {

        // Needs the application context to exist when getInstance first runs; cached first frames
        // are written as files directly under this directory.
        this.cacheDir = QuizUpApplication.getContext().getCacheDir().getAbsolutePath();

    }

    /**
     * Decodes prefer + ".gif" from the given context's assets as a still bitmap with the supplied
     * options, which for a GIF gives its first frame; it returns null when the asset cannot be
     * opened or decoded.
     */
    private Bitmap decodeAssetBitmap(String prefer, Context context, BitmapFactory.Options options,String path){
        Bitmap result = null;

        InputStream source = null;

        try {
            source = context.getAssets().open(prefer + ".gif");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (source != null) {
            result = BitmapFactory.decodeStream(source, null, options);
            try {
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reads the whole asset into memory and passes the bytes to NativeGifImage; any exception,
     * including a missing asset, yields null.
     */
    private NativeGifImage loadEmotionFromAssets(Context context, String prefer){
        NativeGifImage result = null;
        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open(prefer + ".gif");
            byte[] bytes = readStream(is);
            is.close();
            if (bytes != null) {
                result = new NativeGifImage(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将数据写入文件
     *
     * @param data 为null时不写入
     * @param filepath 目标文件路径
     * @return 文件路径，data为null时返回null
     */
    private String writeBytesToFile(byte[] data, String filepath) {

        // A failed write deletes the partial file but still returns filepath, so a non-null result
        // does not prove the file exists.
        if (data == null) {

            return null;
        }

        Log.d("GifEmotionPool", "filePath:" + filepath);
        File file = new File(filepath);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            Log.d("GifEmotionPool", "data.length:" + data.length);
            out.write(data, 0, data.length);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("GifEmotionPool", "error " + e);
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // Removing the partial file keeps getFirstFrame from later decoding a truncated PNG as
            // a cache hit.
            file.delete();
        }
        return filepath;
    }

    private void prepare(){
    }

    private void cacheBitmap(String prefer, Bitmap bitmap){

        if (bitmap == null) {

            return;
        }
        // An existing entry is kept rather than replaced, so callers must remove a cleared entry
        // first for a new bitmap to be stored.
        if(bitmapCache.containsKey(prefer)) return;
        SoftReference<Bitmap> bitmapSoft = new SoftReference<Bitmap>(bitmap);
        bitmapCache.put(prefer, bitmapSoft);
    }

    public void clear(){


    }

    /**
     * @param gif 已解析的gif，为null时返回null
     * @return EmotionFrames
     */
    public EmotionFrames getCoolEmotion(NativeGifImage gif){
        if(gif == null)
            return null;
        prepare();

        // Each call builds a new EmotionFrames around the same gif object, so the wrappers share
        // its native decode state.
        EmotionFrames frames = new EmotionFrames(this, gif);
        return frames;

    }

    /**
     * 取gif
     *
     * @param expressionKey 		 表情索引 e.g. [呲牙]
     * @return EmotionFrames，加载失败时为null
     */
    public EmotionFrames getCoolEmotion(String expressionKey,OnEmotionDownListener listener) {
        // There is no in-memory lookup, so every call parses the GIF from assets again; the result
        // is null when loading fails.
        EmotionFrames result = null;
        prepare();

        if (result == null){

            NativeGifImage gif = reloadEmotionByFlash(expressionKey,listener);

            if(gif != null) result = new EmotionFrames(this, gif);
        }

        return result;
    }

    /**
     * 取首帧
     *
     * @param key 表情索引 e.g. [呲牙]
     * @return 首帧位图，失败时为null
     */
    public Bitmap getFirstFrame(String key) {

        // For an unknown key prefer is null, and loadBitmap then returns null.
        String prefer = EmotionConstants.data.get(key);

        Bitmap bitmap = null;

        // The cache file is named by the raw key, brackets included, e.g. cacheDir/[小女孩--伤心],
        // which is the same path loadGifEmotion writes.
        String filepath = cacheDir + "/" + key;
        File cache = new File(filepath);

        try {

            if (bitmapCache.containsKey(key)) {

                SoftReference<Bitmap> bitmapHandle = bitmapCache.get(key);

                if (bitmapHandle != null && bitmapHandle.get() != null) {

                    bitmap = bitmapHandle.get();
                    return bitmap;
                }
            }

            // 1、 找磁盘缓存
            if (cache.exists()) {

                // Drops a cleared soft entry so that cacheBitmap below can store the newly decoded
                // bitmap.
                bitmapCache.remove(key);

                FileInputStream fis;
                try {
                    fis = new FileInputStream(cache);
                    try {
                        bitmap = BitmapFactory.decodeStream(fis);
                    } finally {
                        fis.close();
                    }
                    // A cache file that fails to decode is deleted and the asset is decoded
                    // instead, so the next call takes the asset path.
                    if (bitmap == null) {
                        cache.delete();
                        bitmap = loadBitmap(prefer);
                    }
                    cacheBitmap(key, bitmap);
                    return bitmap;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // 1.1 读取asserts目录
                    bitmap = loadBitmap(prefer);
                    cacheBitmap(key, bitmap);
                    return bitmap;
                }

            } else {

                // 1.2 读取asserts目录
                bitmap = loadBitmap(prefer);
                cacheBitmap(key, bitmap);
                return bitmap;
            }

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 批量预处理gif，将首帧保存到磁盘缓存
     */
    public void loadGifEmotion() {

        prepare();
        Log.d("GifEmotionPool", " Data size " + EmotionConstants.data.size());

        File cache = new File(cacheDir + "/gifemotion");

        if(!cache.exists())cache.mkdirs();

        Log.d("GifEmotionPool", "filePath " + cacheDir);
        // Each entry's GIF is parsed first, and only keys without an existing cache file get frame
        // 0 written.
        for (String key : EmotionConstants.data.keySet()) {
            String prefer = EmotionConstants.data.get(key);
            if (prefer == null) {
                continue;
            }
            NativeGifImage gif = reloadEmotionByFlash(key ,null);
            if(gif == null) continue;
            String filePath = cacheDir + "/" + key;

            if (!fileExists(filePath)) {
                // A temporary EmotionFrames decodes frame 0 into its bitmap, and saveFrameToFile
                // recycles that bitmap after writing.
                saveFrameToFile(filePath, new EmotionFrames(this, gif));
                Log.d("GifEmotionPool","PATH "+cacheDir+"/"+prefer);
            }

        }

    }

    /**
     * 从assets目录加载表情gif
     *
     * @param key 表情索引
     * @return 解析后的gif，失败时为null
     */
    public NativeGifImage reloadEmotionByFlash(String key , OnEmotionDownListener listener){
        NativeGifImage result = null;

        // A null key returns null without notifying the listener; the listener is called only for
        // a key listed in missingKeys that has no mapping.
        if(key == null) return null;

        String prefer = null;
        try {
            // For an unknown key get() returns null and trim() throws; the empty catch leaves
            // prefer null.
            prefer = EmotionConstants.data.get(key).trim();
        } catch (Exception e) {
        }
        /* 不是表情字符串 */
        if (missingKeys.contains(key)
                && prefer == null) {

            if(listener != null)listener.onEmotionDownListener(null, "不是表情字符串", key);

        } else {

            // 1、读取assets目录
            result = loadEmotionFromAssets(QuizUpApplication.getContext(), prefer);

        }
        return result;

    }

    /**
     * 将首帧压缩后写入文件
     *
     * @param key 目标文件路径
     * @param frames
     */
    private void saveFrameToFile(String key, EmotionFrames frames) {

        // On a new EmotionFrames, currentFrame is 0, so this call decodes frame 0.
        Bitmap bitmap = frames.getBitmap(false, 0);
        // PNG is lossless, so Android ignores the quality value 10 here.
        byte[] bytes = compressBitmap(bitmap, 10);
        writeBytesToFile(bytes, key);

        // 记得释放PNG的图片
        if (bitmap != null) {
            // The bytes are already written and the EmotionFrames is dropped by the caller, so
            // recycling here frees the native pixel memory right away.
            bitmap.recycle();
        }
    }


    private boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * 压缩bitmap
     *
     * @param bitmap
     * @param quality
     * @return
     */
    private byte[] compressBitmap(Bitmap bitmap, int quality) {

        byte[] bytes = null;

        if (bitmap != null) {

            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
                bytes = baos.toByteArray();
                baos.close();
                if (bytes != null)
                    Log.d("size", "bitmap send size:" + bytes.length / 1024 + " KB");
                return bytes;

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        return null;

    }


    private byte[] readStream(InputStream inStream) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Reads in 100-byte chunks until read returns 0 or -1; an IOException or OutOfMemoryError
        // returns null rather than partial data.
        byte[] buffer = new byte[100];
        int len = -1;
        try {
            while ((len = inStream.read(buffer, 0, 100)) > 0) {
                outStream.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            outStream = null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            outStream = null;
        }


        return outStream != null ? outStream.toByteArray() : null;
    }

    /**
     * 获取平台存储gif的目录
     *
     * @return
     */
    private String getGifDirectory() {
        String cacheDir;
        // Uses the external cache when storage is mounted and falls back to internal cache if that
        // throws (getExternalCacheDir may return null); the trailing slash lets a file name be
        // appended directly.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                cacheDir = QuizUpApplication.getContext().getExternalCacheDir().getAbsolutePath() + "/gif/";
            } catch (Exception e) {
                cacheDir = QuizUpApplication.getContext().getCacheDir().getAbsolutePath() + "/gif/";
            }
        } else {
            cacheDir = QuizUpApplication.getContext().getCacheDir().getAbsolutePath() + "/gif/";
        }
        return cacheDir;
    }

    /**
     * 根据包名，确认apk是否已经安装
     *
     * @param packageName
     */
    private boolean isPackageInstalled(String packageName) {

        boolean result = false;

        PackageManager pm = QuizUpApplication.getContext().getPackageManager();

        // The cached list is checked first and refetched only on a miss, so a package installed
        // since the last fetch is still found; contains also accepts installed names that merely
        // include packageName.
        if (installedPackages != null && installedPackages.size() > 0) {
            for (PackageInfo info : installedPackages) {
                if (info.packageName != null) {
                    if (info.packageName.contains(packageName))
                        result = true;
                }
            }
        }

        if (!result) {

            installedPackages = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);

            for (PackageInfo info : installedPackages) {
                if (info.packageName != null) {
                    if (info.packageName.contains(packageName))
                        result = true;
                }
            }

        }
        return result;
    }

    /**
     * 获取表情包的context，目前用于加载图片资源
     *
     * @param packageName
     */
    private Context getPackageContext(String packageName) {

        Context pkgContext = null;

        try {
            pkgContext = QuizUpApplication.getContext().createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pkgContext;
    }

    /**
     * 加载表情首帧，远程表情从已安装的表情包中读取
     *
     * @param key 表情资源路径
     * @return 位图，失败时为null
     */
    private Bitmap loadBitmap(String key) {
        if (key == null)
            return null;
        String filepath = QuizUpApplication.getContext().getCacheDir().getAbsolutePath() + "/" + key;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_4444 uses half the memory per pixel of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;

        // Keys without "remote" are bundled assets; remote keys must contain a downloadPackname
        // entry, and that installed package's context supplies the asset.
        if (!key.contains("remote")) { // 本地
            return decodeAssetBitmap(key, QuizUpApplication.getContext(), options, filepath);
        }
        else {

            String str = "";
            for (int i = 0; i < EmotionConstants.downloadPackname.size(); i++) {
                if (key.contains(EmotionConstants.downloadPackname.get(i))) {
                    str = EmotionConstants.downloadPackname.get(i);
                    break;
                }
            }
            // When no package name matches, str stays empty and the key cannot be resolved.
            if (str.trim().equals("")) {
                return null;
            }

            if (isPackageInstalled(str)) {
                return decodeAssetBitmap(key, getPackageContext(str), options, filepath);
            } else {
                return null;
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized GifEmotionPool getInstance() {

        if (instance == null) {
            instance = new GifEmotionPool();
        }

        return instance;
    }

    /**
     * 保存gif图片
     * @param fileName
     * @param file
     */
    public void saveGifSDK(String fileName,File file) {

        // Needs a non-empty name and an existing source file; otherwise it only logs an error.
        if (!TextUtils.isEmpty(fileName) && file != null && file.exists()) {
            // 保存在固定的目录下
            String filePath = getGifDirectory() + fileName;
            File cacheFile = new File(filePath);

            FileInputStream fin = null;
            FileOutputStream fos = null;
            try {

                // An existing target is never overwritten; the finally block still runs, with both
                // streams still null.
                if (cacheFile.exists()) {
                    return;
                }

                File parentFile = cacheFile.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }

                fin = new FileInputStream(file);
                fos = new FileOutputStream(cacheFile);

                byte[] buffer = new byte[1024];
                int len = -1;

                // Copies in 1 KB chunks, and the streams are closed in finally whether or not the
                // copy fails.
                while ((len = fin.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null)
                        fos.close();
                    if (fin != null)
                        fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.e("GifEmotionPool" , "saveImageSDK failed, invalid parameter");
        }
    }
}
