/*
 * Groups static helpers shared across the app: bitmap decoding and encoding, file copying, crash
 * and debug logging to files, counters kept in the "action_logs" preferences, network checks,
 * parsing of server responses, toasts, unit conversion and ladder-level badges. Every access to
 * the "action_logs" counters goes through the shared sStatisticsLock. Toasts and error messages
 * are posted to the application handler, so callers need not be on the UI thread. The noError
 * family reads a RequestParams response and, where a toast is allowed, surfaces its error text
 * through showToast or showErrorMessage. The crash log helpers depend on one another:
 * formatCrashlogName builds the file name and getTimeFromCrashlogName and getUidFromCrashlogName
 * split it back apart on '-'.
 */
package com.meltavex.rrquiz.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.profile.ProfileActivity;
import com.meltavex.rrquiz.util.img.RenrenWebpJNI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具方法.
 *
 */
@SuppressLint("SimpleDateFormat")
public class RrQuizUtils {
    private static final String TAG = RrQuizUtils.class.getSimpleName();

    public static final boolean logMode = true;

    /**
     * Monitor that serialises the read-modify-write steps on the "action_logs" counters, so two
     * threads adding to one key cannot both read the same old count and lose one increment.
     */
    public static final String sStatisticsLock = "lock";

    /**
     * Filled lazily by getCachedPackageName on first use, then reused; it stays null until that
     * first call.
     */
    private static String cachedPackageName = null;

    static Toast toast = null;

    /**
     * Encodes as PNG; Android ignores the quality argument for PNG, so the 80 has no effect on the
     * bytes produced.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 80, baos);
        return baos.toByteArray();
    }

    /**
     * 按数值的百位选择: value / 100 为0时取a,否则取b
     */
    private static <T> T pickByHundred(int value, T a, T b) {
        T value1;
        // Integer division keeps only the hundreds: 0 to 99 (and -1 to -99) give 0 and pick a; 100
        // to 199 give 1 and pick b; 250 gives 2 and also picks b.
        switch (value / 100) {
            case 0:
                value1 = a;
                break;
            default:
                value1 = b;
                break;
        }
        return value1;
    }

    /**
     * Clamps the level to 1..199 and shows only its last two digits: 150 shows "50", 100 shows
     * "0", 0 or negative shows "1", 250 is clamped to 199 and shows "99". The clamp only changes
     * this method's copy of the level, not the caller's.
     */
    private static void setLadderLabel(TextView txtLadderBg, int ladderLevel) {
        if (ladderLevel > 199) {
            ladderLevel = 199;
        } else if (ladderLevel <= 0) {
            ladderLevel = 1;
        }
        txtLadderBg.setText(String.valueOf(ladderLevel % 100));
    }

    /**
     * 本地统计.
     */
    public static void addLocalStatistics(String localLogName) {
        // Adds one to the counter stored under localLogName, starting it at 1 when the key is
        // absent. commit() writes synchronously before the lock is released.
        synchronized (sStatisticsLock) {
            SharedPreferences sp = QuizUpApplication.getContext().getSharedPreferences("action_logs", Context.MODE_PRIVATE);
            if (sp.contains(localLogName)) {
                int count = sp.getInt(localLogName, 0);
                count++;
                sp.edit().putInt(localLogName, count).commit();
            } else {
                sp.edit().putInt(localLogName, 1).commit();
            }
        }
    }

    /**
     * 本地统计.
     *
     * @param localLogName 对应的键值
     * @param num          增加的日志数量
     */
    public static void addLocalStatistics(String localLogName, int num) {
        SharedPreferences sp = QuizUpApplication.getContext().getSharedPreferences("action_logs", Context.MODE_PRIVATE);
        // Same read-add-write as the single-step version, but adds num; an absent key is created
        // holding num, so a first call with 5 stores 5.
        synchronized (sStatisticsLock) {
            synchronized (sStatisticsLock) {
                if (sp.contains(localLogName)) {
                    int count = sp.getInt(localLogName, 0);
                    count += num;
                    sp.edit().putInt(localLogName, count).commit();
                } else {
                    sp.edit().putInt(localLogName, num).commit();
                }
            }
        }
    }

    /**
     * Same increment as addLocalStatistics(String), but reads the preferences through the given
     * context instead of the application context.
     */
    public static void addLocalStatisticsForSixin(String localLogName, Context context) {
        synchronized (sStatisticsLock) {
            SharedPreferences sp = context.getSharedPreferences("action_logs", Context.MODE_PRIVATE);
            if (sp.contains(localLogName)) {
                int count = sp.getInt(localLogName, 0);
                count++;
                sp.edit().putInt(localLogName, count).commit();
            } else {
                sp.edit().putInt(localLogName, 1).commit();
            }
        }
    }

    /**
     * The first call reads and logs the package name; later calls return the cached value without
     * touching the context.
     */
    private static String getCachedPackageName() {
        if (cachedPackageName == null) {
            cachedPackageName = QuizUpApplication.getContext().getPackageName();
            Logger.v("li.ming", "\u5305\u540d:" + cachedPackageName);
        }
        return cachedPackageName;
    }

    /**
     * Returns whether an active network reports itself available. When none is, it may show the
     * network_off message, but no more than once per 1000 ms, with the time of the last message
     * kept in the "MY_PREF" preferences.
     */
    public static boolean checkNet(Context context, boolean showToast) {
        boolean available = false;
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            available = true;
        } else {
            SharedPreferences spf = QuizUpApplication.getContext().getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            final String LAST_TIME_TOAST = "last_net_error_toast_time";
            // With no stored time the default is -1, so interval is now + 1 and the first message
            // always shows; the time is written back only when a message is actually shown.
            long interval = now - spf.getLong(LAST_TIME_TOAST, -1);
            if (showToast) {
                final long DELTA_TIME = 1000;
                if(interval > DELTA_TIME) {
                    Resources r = context.getResources();
                    showErrorMessage(r.getString(R.string.network_off));
                    spf.edit().putLong(LAST_TIME_TOAST, now).commit();
                }
            }
            available = false;
        }
        return available;
    }


    /**
     * Removes every counter under the lock, so afterwards getLocalStatistics returns "{}" and
     * isLocalStatisticsEmpty returns true.
     */
    public static void clearLocalStatistics() {
        SharedPreferences sp = QuizUpApplication.getContext().getSharedPreferences("action_logs", Context.MODE_PRIVATE);
        synchronized (sStatisticsLock) {
            sp.edit().clear().commit();
        }
    }

    /**
     * Null is ignored and any exception from close() is swallowed, so this can sit in finally
     * blocks that must not throw.
     */
    public static void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    public static void closeQuietly(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    /**
     * Scales by AppConfig.density and adds 0.5 before the int cast to round: 15 at density 1.5
     * gives 22.5 + 0.5 = 23.
     */
    public static int computePixelsWithDensity(final int selfDefinePixels) {
        return (int) (selfDefinePixels * (AppConfig.density) + 0.5);
    }

    /**
     * 拷贝文件
     *
     * @param fromFilePath   源文件路径
     * @param toFilePath     目标文件路径
     * @param deleteIfExists 目标文件存在，先删除
     * @return 成功或失败
     */
    public static boolean copyFile(String fromFilePath, String toFilePath, boolean deleteIfExists) {
        // Returns true when the copy finishes, and also when the target already exists and
        // deleteIfExists is false, in which case nothing is copied. It returns false when the
        // source is missing or unreadable or an exception occurs.
        File file = new File(toFilePath);
        if (file.exists()) {
            if (deleteIfExists) {
                file.delete();
            } else {
                return true;
            }
        }
        boolean result = true;
        try {
            File fromFile = new File(fromFilePath);
            if (fromFile.exists()) {
                if (fromFile.canRead()) {
                    InputStream inStream = new FileInputStream(fromFilePath); //读入原文件
                    FileOutputStream fs = null;
                    try {
                        fs = new FileOutputStream(toFilePath);
                        byte[] buffer = new byte[1024];
                        int length;
                        // The loop stops as soon as read returns 0 or -1; the explicit close calls
                        // are followed by closeQuietly in finally, so the streams are released
                        // even when write throws.
                        while ((length = inStream.read(buffer)) > 0) {
                            fs.write(buffer, 0, length);
                        }
                        inStream.close();
                        fs.close();
                    } finally {
                        closeQuietly(inStream);
                        closeQuietly(fs);
                    }
                } else {
                    Logger.e("IMAGE_LOADER", "saveImageCacheTo failed, fromFile don't read, fromFilePath:" + fromFilePath);
                    result = false;
                }
            } else {
                Logger.e("IMAGE_LOADER", "saveImageCacheTo failed, fromFile don't exist, fromFilePath:" + fromFilePath);
                result = false;
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
        }



    /**
     * Decodes the whole array; on an exception or OutOfMemoryError the error is logged against
     * context and null is returned. A null image array throws NullPointerException inside the try,
     * so it also yields null.
     */
    public static Bitmap createImage(Object context, byte[] image) {
        Bitmap bitmap = null;
        try {
            int len = image.length;
            bitmap = BitmapFactory.decodeByteArray(image, 0, len);
        } catch (Exception e) {
            recycleBitmap(bitmap);
            logError(context, e.getMessage());
        } catch (OutOfMemoryError e) {
            recycleBitmap(bitmap);
            logError(context, e.getMessage());
        }
        return bitmap;
    }

    public static boolean fitApiLevel(final int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /**
     * Builds "crash-<yyyy_MM_dd_HH_mm_ss>-<uid>-.txt"; the time pattern contains no '-', so the
     * '-' separators let getTimeFromCrashlogName and getUidFromCrashlogName split the name back
     * into parts.
     */
    public static String formatCrashlogName() {
        final long nowMS = System.currentTimeMillis();
        String timeString = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(nowMS);
        String uid = String.valueOf(AppConfig.getUserId());
        uid = TextUtils.isEmpty(uid) ? "" : uid;
        uid = '-' + uid + '-';
        String logPathname = "crash" + '-' + timeString + uid + ".txt";
        return logPathname;
    }

    /**
     * JPEG-encodes at the given quality (0 to 100); returns null if compression throws or runs out
     * of memory.
     */
    public static byte[] generateByteArray(Bitmap bitmap, int quality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] byteArray = null;
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            byteArray =  outputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        closeQuietly(outputStream);
        return byteArray;
    }

    /**
     * Formats a count for display using "w" as the ten-thousand unit: below 10000 it is shown as
     * is, then with one decimal, then as a whole number, capped at "99w+".
     */
    public static String getCommentCount(int num) {
        final int min = 10000;
        final int max = 100000;
        String ret = null;
        if (num < min && num >= 0) {
            ret = String.valueOf(num);
        } else if (num >= min && num < max) {
            final int shi = 10;
            // tenDigits is the thousands digit and hundredDigits the ten-thousands: 12345 gives 12
            // % 10 = 2 and 1, so "1.2w"; 30000 gives 0 and 3, so "3w" without the ".0".
            int tenDigits = (num / 1000) % shi;
            int hundredDigits = num / 1000 / shi;
            if (tenDigits == 0) {
                ret = hundredDigits + "w";
            } else {
                ret = hundredDigits + "." + tenDigits + "w";
            }
        } else if (num >= max && num <= 990000) {
            // 250000 / 10000 = 25 gives "25w"; anything above 990000, and any negative number,
            // falls to the final branch.
            final int base = 10000;
            num = num / base;
            ret = String.valueOf(num) + "w";
        } else {
            ret = "99w+";
        }

        return ret;
    }

    /**
     * 得到本地统计数据.
     */
    public static String getLocalStatistics() {
        // Returns every counter as text shaped like a JSON object, each entry written as
        // "key":value, for example {"share":3,"login":1}; with no counters it returns "{}".
        SharedPreferences sp = QuizUpApplication.getContext().getSharedPreferences("action_logs", Context.MODE_PRIVATE);
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        synchronized (sStatisticsLock) {
            Map<String, ?> map = sp.getAll();
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                sb.append("\"").append(entry.getKey()).append("\":").append(
                        entry.getValue()).append(",");
            }
        }
        // Drops the comma left after the last entry; with no entries the last character is '{', so
        // nothing is removed.
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns quizup_log/crash on external storage, creating it if needed, or null when storage is
     * not mounted or the directories cannot be made; the context argument is not used.
     */
    public static File getLogExternalCacheDir(final Context context) {
        File cacheDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), "quizup_log");
        }
        if (null != cacheDir) {
            cacheDir = new File(cacheDir, "crash");
        }
        if (null != cacheDir && !cacheDir.exists() && !cacheDir.mkdirs())
            cacheDir = null;
        return cacheDir;
        }

    /**
     * Internal fallback used by logCrashOnFile: quizup_log/crash under the app cache directory, or
     * null if it cannot be created.
     */
    public static File getLogInnerCacheDir(final Context context) {
        File cacheDir = new File(context.getCacheDir(), "quizup_log");
        cacheDir = new File(cacheDir, "crash");
        if (null != cacheDir && !cacheDir.exists() && !cacheDir.mkdirs())
            cacheDir = null;
        return cacheDir;
    }

    /**
     * Returns 0 when the key is missing or its value cannot be read as a long; the exception is
     * printed, not thrown.
     */
    public static long getLongValue(JSONObject json, String key) {
        long value = 0;
        try {
            value = json.getLong(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Fits an image into a maxSize box, keeping its ratio. With a zero width or height it returns
     * a maxSize square, and an image smaller than maxSize on both sides keeps its own size.
     */
    public static Pair<Integer, Integer> getSingleImageSize(final int maxSize, final int widthPx, final int heightPx) {
        int width;
        int height;
        if (widthPx == 0 || heightPx == 0) {
            width = maxSize;
            height = maxSize;
        } else {
            float ratio = widthPx * 1.0f / (float) heightPx;
            if (widthPx < maxSize && heightPx < maxSize) {
                width = widthPx;
                height = heightPx;
            } else if (ratio > 3) { // 尺寸过长(宽>3 height)
                height = maxSize; // 原始高度小于maxSize时取原始高度
                if (heightPx < height) {
                    height = heightPx;
                }
                width = maxSize;
            } else if (ratio <= 3 && ratio >= 1) {
                width = maxSize;
                height = (int) (maxSize / ratio + 0.5f);
            } else if (ratio < 1 && ratio >= 0.333f) {
                width = (int) (ratio * maxSize + 0.5f);
                height = maxSize;
            } else { // 尺寸过长(宽<1/3 height)
                width = maxSize; // 原始宽度小于maxSize时取原始宽度
                if (widthPx < width) {
                    width = widthPx;
                }
                height = maxSize;
            }
        }

        Pair<Integer, Integer> result = Pair.create(width, height);
        return result;
        }

    /**
     * Returns the string "0.0" when the key is missing or cannot be read.
     */
    public static String getStringValue(JSONObject json, String key) {
        String value = "0.0";
        try {
            value = json.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Expects a name from formatCrashlogName: splitting on '-' gives "crash", time, uid and
     * ".txt", and the time is the second part. Returns "0" when the name is empty or has too few
     * parts.
     */
    public static String getTimeFromCrashlogName(String name) {
        String result = "0";
        if (!TextUtils.isEmpty(name)) {
            String[] array = name.split("-");
            if (array.length > 2) {
                result = array[1];
            }
        }
        return result;
    }

    /**
     * Returns the third part after splitting on '-'; with an empty uid the name contains "--", so
     * this returns "" rather than "0".
     */
    public static String getUidFromCrashlogName(String name) {
        String result = "0";
        if (!TextUtils.isEmpty(name)) {
            String[] array = name.split("-");
            if (array.length > 3) {
                result = array[2];
            }
        }
        return result;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInputMethods(View v) {
        // Uses the application context to reach InputMethodManager and does nothing when that
        // context is null; the view only supplies its window token.
        if(QuizUpApplication.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) QuizUpApplication.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * True only when a running process whose name equals this package's name has
     * IMPORTANCE_FOREGROUND; a null process list counts as not foreground.
     */
    public static boolean isAppOnForceground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        String packageName = getCachedPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the application context is null or reading the preferences throws, so
     * failures read as "nothing to send".
     */
    public static boolean isLocalStatisticsEmpty() {
        SharedPreferences sp = null;
        boolean result = true;
        if(QuizUpApplication.getContext() != null) {
            sp = QuizUpApplication.getContext().getSharedPreferences("action_logs", Context.MODE_PRIVATE);
            try {
                if (sp.getAll().size() != 0) {
                    result = false;
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 判断某一个WEBP文件是否需要本地转换 仅限于<b>WEBP文件</b>
     */
    public static boolean isNeedWebpDecode(File file) {
        // Checks the file only below API level 14; from level 14 on it always returns false
        // without inspecting the file.
        return fitApiLevel(14) ? false : RenrenWebpJNI.isWebpFile(file);
    }

    /**
     * Treats a null request, or an error_code of -97 or -99, as a network error; any other code,
     * including a missing one as read by getNum, gives false.
     */
    public static boolean isNetworkError(RequestParams request) {
        boolean result = true;
        if (null != request) {
            long error = request.getNum("error_code");
            if (-97 != error && -99 != error) {
                result = false;
            }
        }
        return result;
    }

    /**
     * True only for a non-empty string made entirely of ASCII digits: "123" passes, while "",
     * null, "-5" and "1.0" fail.
     */
    public static boolean isNumric(String bi) {
        boolean flag = false;
        String expr = "[0-9]*";
        if (!TextUtils.isEmpty(bi)) {
            Pattern patten = Pattern.compile(expr);
            Matcher matcher = patten.matcher(bi);
            if (matcher.matches()) {
                flag = true;
            }
        }
        return flag;
    }

    public static boolean isOfferWallOpen() {
        return 1 == com.meltavex.rrquiz.base.AppConfig.getOfferWallOpen();
    }

    /**
     * Range test only: 600000000 is included and 700000000 is excluded.
     */
    public static boolean isPage(long id) {
        return id >= 600000000 && id < 700000000;
    }

    /**
     * Cache for isReasing; releasingChecked makes the manifest lookup run once per process.
     */
    private static boolean releasingChecked = false;
    private static boolean releasing = false;

    /**
     * Reads the IS_RELEASING boolean from the application's manifest meta-data on the first call
     * and caches it. If the lookup fails, releasing stays false and is still marked as checked, so
     * later calls do not retry.
     */
    public static boolean isReasing() {
        if (!releasingChecked) {
            QuizUpApplication context = QuizUpApplication.getContext();
            ApplicationInfo info = null;
            try {
                info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, e.toString(), e);
            }
            if (null == info) {
                Log.e(TAG, "info==null");
            } else {
                Bundle bundle = info.metaData;
                releasing = bundle.getBoolean("IS_RELEASING");
            }

            Log.v("isReleasing", "isReleasing=" + releasing);

            releasingChecked = true;
        }

        return releasing;
        }

    /**
     * Compares the current thread with the thread recorded by QuizUpApplication.getUIThread().
     */
    public static boolean isUIThread() {
        return QuizUpApplication.getUIThread() == Thread.currentThread();
    }

    /**
     * True only when error_code equals 1; a null request gives false.
     */
    public static boolean isUserNotFound(RequestParams request) {
        boolean result = false;
        if (null != request) {
            long error = request.getNum("error_code");
            if (1 == error) {
                result = true;
            }
        }
        return result;
    }

    /**
     * True only when the active network is of type Wi-Fi; false when the application context or
     * the active network is null.
     */
    public static boolean isWifi() {
        boolean result = false;

        if (QuizUpApplication.getContext() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) QuizUpApplication.getContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Decodes a drawable resource; on an exception or OutOfMemoryError it logs the message against
     * context and returns null.
     */
    public static Bitmap loadImage(Context context, int resid) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resid);
        } catch (Exception e) {
            recycleBitmap(bitmap);
            logError(context, e.getMessage());
        } catch (OutOfMemoryError e) {
            recycleBitmap(bitmap);
            logError(context, e.getMessage());
        }
        return bitmap;
    }

    /**
     * Logs "=====:<obj or its class name>----->message" under the given tag, then appends only the
     * raw message to the log file; any error from the file write is ignored.
     */
    public static void log(Object obj, String TAG, String message) {
        // 打印相应的obj，打印所在类的名字及日志内容
        StringBuilder builder = new StringBuilder("=====:");
        if (obj != null) {
            if (obj instanceof String)
                builder.append(obj);
            else
                builder.append(obj.getClass().getName());
        }
        builder.append("----->").append(message);

        Logger.v(TAG, builder.toString());

        try {
            RrQuizUtils.logOnFile(message);
        } catch (Throwable e) {

        }
    }

    /**
     * Tags the message with the caller's simple class name, method and line number, read from a
     * fresh stack trace.
     */
    public static void log(String message) {
        try {
            Throwable ex = new Throwable();
            ex.fillInStackTrace();
            StackTraceElement stack[] = ex.getStackTrace();
            if (stack != null) {
                // Element 0 is this method itself, so element 1 is the frame that called log.
                StackTraceElement sf = stack[1];
                if (sf != null) {
                    String className = "" + sf.getClassName();
                    className = className.substring(className.lastIndexOf(".") + 1);
                    String methodName = sf.getMethodName() + "->" + sf.getLineNumber() + ": ";
                    methodName = "" + methodName;
                    Logger.d(className, methodName + message);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the throwable, its cause chain, app version, crash time, a build note, the
     * fannyKeyCode string and every android.os.Build field into a new crash file. External storage
     * is tried first and the cache directory second; if both fail, only an error is logged.
     */
    public static void logCrashOnFile(final Context context, final Throwable throwable) {
        File innerCacheDir = getLogExternalCacheDir(context);
        if (null == innerCacheDir) {
            innerCacheDir = getLogInnerCacheDir(context);
        }
        if (null == innerCacheDir) {
            Logger.e("logCrashOnFile", "logCrashOnFile(), log cache dir create failed");
        } else {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            Throwable cause = throwable.getCause();
            // Walks getCause() until null, printing each cause's trace after the top-level one.
            while (null != cause) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info != null) {
                    printWriter.append("\r\n" + info.versionName);
                    printWriter.append("\r\n" + "versionCode=" + info.versionCode);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.e(TAG, e);
            }
            final long nowMS = System.currentTimeMillis();
            String timeString = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(nowMS);
            printWriter.append("\r\n" + "crashTime=" + timeString);
            String buildTime = "This apk is not from CI system";
            printWriter.append("\r\n" + "buildTime=" + buildTime);
            printWriter.append("\r\n" + "fromid=" + context.getString(R.string.fannyKeyCode));

            // Reads each static field of Build through reflection (field.get(null)); a field that
            // cannot be read is logged and skipped.
            for (Field field : Build.class.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    printWriter.append("\r\n" + field.getName() + ": " + field.get(null));
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
            }
            // The text is taken from the StringWriter before the PrintWriter is closed; the
            // FileWriter opens in append mode on the name from formatCrashlogName.
            String stack_trace = writer.toString();
            printWriter.close();
            try {
                File crashLog = new File(innerCacheDir, formatCrashlogName());
                FileWriter fileWriter;
                fileWriter = new FileWriter(crashLog, true);
                try {
                    fileWriter.write(stack_trace);
                    fileWriter.flush();
                } finally {
                    fileWriter.close();
                }
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }

    /**
     * A String obj is logged as a prefix at info level, any other object by its full class name at
     * error level; a null obj sends the message to System.err instead of Logger.
     */
    public static void logError(Object obj, String message) {
        // 打印相应的Error，打印所在类的名字及Error内容
        if (null != obj) {
            if (obj instanceof String) {
                Logger.i(TAG, obj + ":" + message);
            } else {
                Logger.e(TAG, obj.getClass().getName() + ":" + message);
            }
        } else {
            System.err.println(message);
        }
    }

    /**
     * Same prefix rules as logError, but always at info level and using the simple class name;
     * with a null obj only the message is logged.
     */
    public static void logInfo(Object obj, String message) {
        // 打印相应的info，打印所在类的名字及Info内容
        if (null != obj) {
            if (obj instanceof String) {
                Logger.i(TAG, obj + ":" + message);
            } else {
                Logger.i(TAG, obj.getClass().getSimpleName() + ":" + message);
            }
        } else {
            Logger.i(TAG, message);
        }
    }

    /**
     * Appends "\r\n" plus the text to renren_log/log.txt on external storage, creating the
     * directory and file as needed. Any exception is printed and not thrown.
     */
    public static void logOnFile(String log) {
        FileOutputStream fos = null;
        try {
            String path = Environment.getExternalStorageDirectory() + "/renren_log/";

            String LOG_PATH = path + "log.txt";// 日志的物理路径
            File logDirFile = new File(path);

            if (!logDirFile.exists()) // 目录没有，新建目录
            {
                logDirFile.mkdirs();
            }
            File logFile = new File(LOG_PATH);
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile(); // 没有日志文件，新建
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Once the file is over 100000 bytes it is deleted and recreated empty, which caps
                // its size at roughly that many bytes plus one entry.
                if (logFile.length() > 100000) {
                    try {
                        logFile.delete();
                        logFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            String OUTPUT_STRING = "\r\n" + log;

            fos = new FileOutputStream(logFile, true);

            fos.write(OUTPUT_STRING.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * Logs the first 4000 characters directly and passes the rest to logInfo with TAG as the
     * prefix; that rest is logged in one call however long it is. obj is not used.
     */
    public static void longLogInfo(Object obj, String message) {
        // 打印log,长度大于4000分行打印
        if (message.length() > 4000) {
            Logger.i(TAG, message.substring(0, 4000));
            logInfo(TAG, message.substring(4000));
        } else {
            Logger.i(TAG, message);
        }
    }

    /**
     * Returns (false, null) when the response is null or not a RequestParams. Otherwise it shows
     * the network message for error codes -97 or -99, then returns the result of noError with
     * toasts allowed, together with the cast response.
     */
    public static Pair<Boolean, RequestParams> noError(JsonValue response) {
        Pair<Boolean, RequestParams> result = null;

        if (null == response || !(response instanceof RequestParams)) {
            result = Pair.create(false, (RequestParams) null);
        } else {
            RequestParams obj = (RequestParams) response;
            if (RrQuizUtils.isNetworkError(obj)) {
                RrQuizUtils.showToastByNetworkError();
            }
            boolean success = noError(null, obj);
            result = Pair.create(success, obj);
        }
        return result;
    }

    /**
     * Convenience form that allows toasts; the request argument is not read by the three-argument
     * form.
     */
    public static boolean noError(ApiRequest request, RequestParams response) {
        return noError(request, response, true);
    }


    /**
     * 检测返回错误。并出错误提示。
     */
    public static boolean noError(ApiRequest request, RequestParams response, boolean showToast) {
        // Succeeds only when the response has no error_code key. A null response asks for the
        // network_off toast, subject to showToast.
        boolean noError = false;
        if (response == null) {
            RrQuizUtils.showToast(QuizUpApplication.getContext().getResources().getString(R.string.network_off), false, showToast);
        } else {
            // Toasts are always suppressed while the app is in the background, whatever the caller
            // passed.
            final boolean background = QuizUpApplication.isAppBackground();
            if (background) {
                showToast = false;
            }
            if (!response.containsKey("error_code")) {
                noError = true;
            } else {
                int errorCode = (int) response.getNum("error_code");
                String errorMsg = response.getString("error_msg");
                switch (errorCode) {
                    // Code -90 fails silently; every other error code shows error_msg as a long
                    // toast when allowed.
                    case -90:
                        break;
                    default:
                        RrQuizUtils.showToast(errorMsg, false, showToast);
                        break;
                }
            }
        }
        return noError;
    }

    /**
     * Success means status.code is 0 or ProfileActivity.PRIVATE_CODE; a missing status or code
     * gives false. A null response throws, since it is read without a check.
     */
    public static boolean noErrorForProfile(ApiRequest request, RequestParams response) {
        final RequestParams status = response.getJsonObject("status");
        return status != null && status.containsKey("code") &&
                ((status.getNum("code") == 0) || (status.getNum("code") == ProfileActivity.PRIVATE_CODE));
    }

    /**
     * 根据status中的code判断是否成功,失败时提示错误信息
     */
    public static boolean noErrorNew(ApiRequest request, RequestParams response, boolean showToast) {
        // Succeeds only when status.code is 0. A null response shows network_off through
        // showErrorMessage, which does not depend on showToast.
        boolean noError = false;
        if (response == null) {
            showErrorMessage(QuizUpApplication.getContext().getResources().getString(R.string.network_off));
        } else {
            boolean background = QuizUpApplication.isAppBackground();
            if (background) {
                showToast = false;
            }
            RequestParams status = response.getJsonObject("status");
            if (status != null && status.containsKey("code")
                    && (status.getNum("code") == 0)) {
                noError = true;
            } else {
                // Both messages can be shown for one response: the status msg when the code is
                // non-zero, then error_msg when an error_code key is present; empty messages are
                // dropped by showErrorMessage.
                if (status != null && status.containsKey("code") && (status.getNum("code") != 0)) {
                    String message = status.getString("msg");
                    if (showToast) {
                        showErrorMessage(message);
                    }
                }
                if (response.containsKey("error_code")) {
                    String errorMsg = response.getString("error_msg");
                    if (showToast) {
                        showErrorMessage(errorMsg);
                    }
                }
            }
        }
        return noError;
        }

    /**
     * Empty URLs and null contexts are only logged; otherwise the URL goes out as an ACTION_VIEW
     * intent for any app that handles it.
     */
    public static void openUrlWithOuterBrowser(String url, Context context) {
        if(TextUtils.isEmpty(url) || context == null) {
            Logger.e(TAG, "invalid parameter, url:" + url);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));//Url 就是你要打开的网址
            // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, such as the
            // application context; without it startActivity throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Divides by scaledDensity and rounds: 30 px at scale 2.0 gives (int)(15 + 0.5) = 15.
     */
    public static int px2sp(Context context, float pxValue){
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Skips null and already-recycled bitmaps, so calling it twice on one bitmap is harmless.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 回收bitmap list
     */
    public static void recycleBitmap(List<Bitmap> list) {
        // Recycles each bitmap in place; the list keeps its entries, which become recycled
        // bitmaps.
        Logger.v("wang", "recycleBitmap");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Bitmap bitmap = list.get(i);
                if (null != bitmap && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    /**
     * Any value within ±0.000001 is stored as exactly 0.0, so a tiny value such as 1e-9 is written
     * as 0.0.
     */
    public static void setDoubleValue(JSONObject json, String key, double value) {
        if (json.has(key)) {
            json.remove(key);
        }
        try {
            if (value >= -0.000001 && value <= 0.000001) {
                json.put(key, 0.0);
            } else {
                json.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setIntValue(JSONObject json, String key, int value) {
        if (json.has(key)) {
            json.remove(key);
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null is stored as the empty string, so the key is always present after the call.
     */
    public static void setStringValue(JSONObject json, String key, String value) {
        if (json.has(key)) {
            json.remove(key);
        }
        try {
            if (value == null) {
                json.put(key, "");
            } else {
                json.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when listener is null; otherwise the span covers start (inclusive) to end
     * (exclusive) and does not grow when text is typed at either edge.
     */
    public static void setTextSpan(SpannableString span, int color,
                                   int start, int end, View.OnClickListener listener) {
        if(listener != null) {
            span.setSpan(new LinkSpan(color, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void setTextSpan(SpannableString span,
                                   int start, int end, View.OnClickListener listener) {
        if(listener != null) {
            span.setSpan(new LinkSpan(listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    }

    /**
     * Ignores empty messages and drops them entirely while the app is in the background.
     */
    public static void showErrorMessage(String message) {
        if(TextUtils.isEmpty(message)) {
            return;
        }
        if (!QuizUpApplication.isAppBackground()) {
            CustomToastRunnable runnable = new CustomToastRunnable(message);
            // Posting to the application handler lets this be called from any thread; the toast is
            // built when the handler runs the runnable.
            QuizUpApplication.getApplicationHandler().post(runnable);
        }
    }

    /**
     * Uses the level held in UserManager.INSTANCE.mMyself; the label shows the level modulo 100
     * and the background is resIdA below 100, resIdB from 100.
     */
    public static void showLadderLevel(TextView txtLadderBg, int resIdA, int resIdB) {
        showLadderLevel(txtLadderBg, UserManager.INSTANCE.mMyself.mLadderLevel, resIdA, resIdB);
    }

    public static void showLadderLevel(TextView txtLadderBg, int ladderLevel, int resIdA, int resIdB) {
        setLadderLabel(txtLadderBg, ladderLevel);
        // pickByHundred gets the unclamped level, while the label uses the clamped one: level 250
        // shows "99" yet still picks resIdB.
        Integer resIdOrBg = pickByHundred(ladderLevel, resIdA, resIdB);
        txtLadderBg.setBackgroundResource(resIdOrBg);
    }

    public static void showLadderLevel(TextView txtLadderBg, int ladderLevel, Drawable drawableA, Drawable drawableB) {
        setLadderLabel(txtLadderBg, ladderLevel);
        Drawable resIdOrBg = pickByHundred(ladderLevel, drawableA, drawableB);
        txtLadderBg.setBackgroundDrawable(resIdOrBg);
    }

    public static void showLadderLevel(TextView txtLadderBg, Drawable drawableA, Drawable drawableB) {
        showLadderLevel(txtLadderBg, UserManager.INSTANCE.mMyself.mLadderLevel, drawableA, drawableB);
    }

    public static void showLadderLevel(TextView txtLadderBg, ImageView imgvLadderLevel, int resIdA, int resIdB) {
        showLadderLevel(txtLadderBg, imgvLadderLevel, UserManager.INSTANCE.mMyself.mLadderLevel, resIdA, resIdB);
    }

    /**
     * Sets the label on the TextView and picks the ImageView's image, not the TextView background,
     * by the same hundreds rule.
     */
    public static void showLadderLevel(TextView txtLadderBg, ImageView imgvLadderLevel, int ladderLevel, int resIdA, int resIdB) {
        setLadderLabel(txtLadderBg, ladderLevel);
        Integer resIdOrImage = pickByHundred(ladderLevel, resIdA, resIdB);
        imgvLadderLevel.setImageResource(resIdOrImage);
    }

    /**
     * 显示键盘
     */
    public static void showSoftInputMethods(View v) {
        // Asks the input method to show the keyboard for v; nothing happens when the application
        // context is null.
        if (QuizUpApplication.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) QuizUpApplication.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * @param message     message
     * @param showShortOr showShortOr
     */
    public static void                       showToast(final CharSequence message, final boolean showShortOr) {
        // A null message is ignored here; otherwise the toast is always shown.
        if (message != null) {
            showToast(message, showShortOr, true);
        }
    }

    /**
     * showToast.
     *
     * @param message     message
     * @param showShortOr showShortOr
     * @param showToast   showToast
     */
    public static void showToast(final CharSequence message, final boolean showShortOr, final boolean showToast) {
        // When showToast is false nothing is posted; when true the toast is queued on the
        // application handler, so any thread may call this.
        if (showToast) {
            ToastShowRunnable runnable = new ToastShowRunnable(message, showShortOr);
            QuizUpApplication.getApplicationHandler().post(runnable);
        }
    }

    /**
     * Shows the network_off text as a long toast, since showShortOr is false.
     */
    public static void showToastByNetworkError() {
        showToast(QuizUpApplication.getContext().getResources().getString(R.string.network_off), false);
    }

    /**
     * @param message     message
     * @param showShortOr showShortOr
     */
    public static void showToastWithResStr(final int message, final boolean showShortOr) {
        // Resolves the string resource through the application context; nothing happens when that
        // context is null.
        if (null != QuizUpApplication.getContext()) {
            String strMsg = QuizUpApplication.getContext().getResources().getString(message);
            showToast(strMsg, showShortOr);
        }
    }

    /**
     * Multiplies by scaledDensity and rounds: 14 sp at scale 1.5 gives (int)(21 + 0.5) = 21.
     */
    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-range input, so 0 cannot be told apart from
     * a real "0".
     */
    public static long string2Long(String source) {
        long result = 0L;
        try {
            result = Long.parseLong(source);
        } catch (Exception e) {
            e.printStackTrace();
            logInfo(null, "===string 2 long error=" + source);
        }
        return result;
        }

    /**
     * Reads until end of stream in 100 KB chunks and returns all bytes. It returns null for a null
     * input or on any error, and always closes the input stream, so the caller must not reuse it.
     */
    public static byte[] toByteArray(InputStream input) {
        ByteArrayOutputStream output = null;
        byte[] result = null;

        try {
            if (null != input) {
                output = new ByteArrayOutputStream();
                final int bufferSize = 1024 * 100;
                byte[] buffer = new byte[bufferSize];

                int n = 0;
                while ((n = input.read(buffer)) != -1) {
                    output.write(buffer, 0, n);
                }

                result = output.toByteArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
        return result;
    }

    /**
     * JPEG-encodes into output without flushing or closing it; the caller owns the stream.
     */
    public static void writeToStream(OutputStream output, Bitmap latestBitmap, int quality) {
        latestBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
    }

}
