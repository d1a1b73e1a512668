/*
 * Caches JSON values as text files for the current user, keyed by a registered type and an
 * optional user string. The public static entry points use a lazily built singleton whose creation
 * runs initialize, which scans the user's cache directory once and records the files it keeps in
 * the shared static mJsonMap. saveJson derives a file path, lets createCacheFile delete older
 * files with the same prefix and create the new one, and then writes the JSON text as UTF-8.
 * getJsonValue looks up only paths recorded in mJsonMap and parses that file back. Types missing
 * from mJsonMap cannot be cached, and initialize deletes files it finds for them.
 */
package com.meltavex.rrquiz.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.ralnevio.v4.json.JsonParser;
import com.ralnevio.v4.json.JsonValue;
import com.meltavex.rrquiz.base.QuizUpApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JsonFileCache {
    public static final String TAG = JsonFileCache.class.getSimpleName();
    /**
     * Maps each registered type to its CacheEntry, whose files list holds the absolute paths
     * recorded by initialize and createCacheFile. It is static and public, so it is shared state
     * that outlives the singleton, and looking up an unregistered type returns null.
     */
    public static Map<String, CacheEntry> mJsonMap = new HashMap<String, CacheEntry>();
    private String separator = "_";

    private static JsonFileCache instance = null;

    /**
     * Synchronized on the class, so only one caller builds the instance and runs the directory
     * scan. Later calls return the same object and never scan again.
     */
    private static synchronized JsonFileCache getInstance() {
        if (instance == null) {
            instance = new JsonFileCache();
            if(instance != null)
            {
                instance.initialize();
            }
        }
        return instance;
    }

    static {
        // Only these five types can be cached, and each one is registered with the same
        // constructor argument 1. getTypeDir reads the entry's limit to choose the directory
        // layout.
        mJsonMap.put("FriendlistGame", new CacheEntry(1));
        mJsonMap.put("FriendlistRenren", new CacheEntry(1));
        mJsonMap.put("FriendlistWeibo", new CacheEntry(1));
        mJsonMap.put("Topictree", new CacheEntry(1));
        mJsonMap.put("recommendTopicsList", new CacheEntry(1));
    }

    private String getTypeDir(String type) {
        String dir = getBaseDir();
        if (dir == null) {
            return null;
        }
        // A limit above 1 puts the type's files in a subdirectory named after the type; otherwise
        // they sit directly in the base directory. An unregistered type has no entry, so this
        // dereference throws NullPointerException.
        if (mJsonMap.get(type).limit > 1) {
            dir = dir + File.separator + type;
        }
        return dir;
    }

    /**
     * For example, user id 7 and type "Topictree" give "7_Topictree", and user "abc" gives
     * "7_Topictree_abc". The user part only extends the prefix, so the prefix with no user also
     * matches every per-user name of the same type.
     */
    private String getFilePrefix(String type, String user) {
        String prefix = null;
        if (user == null || TextUtils.isEmpty(user)) {
            prefix = AppConfig.getUserId() + separator + type;
        } else {
            prefix = AppConfig.getUserId() + separator + type + separator + user;
        }
        return prefix;
    }

    /**
     * Sets up name as a new empty file and records it in the entry, returning whether
     * createNewFile made it. An empty name or a missing base directory returns false at once. An
     * entry without a files list returns false after the directory has been made.
     */
    private boolean createCacheFile(String type, String user, String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        String dirStr = getTypeDir(type);
        if (dirStr == null) {
            return false;
        }
        File dir = new File(dirStr);
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        CacheEntry cacheEntry = mJsonMap.get(type);
        if (cacheEntry == null || cacheEntry.files == null) {
            return false;
        }
        String prefixStr = getFilePrefix(type, user);
        int index = 0;
        // This pass deletes recorded files whose names start with the prefix and drops them from
        // the list, so the new file takes their place. With an empty user the prefix also matches
        // per-user files of the type, so those are removed too.
        for (index = 0; index < cacheEntry.files.size(); index++) {
            String filePath = cacheEntry.files.get(index);
            File file = new File(filePath);
            if (file != null && file.getName().startsWith(prefixStr)) {
                if (file.exists()) {
                    if (file.delete()) {
                        cacheEntry.files.remove(filePath);
                        continue;
                    }
                }
            }
            continue;
        }
        int total = cacheEntry.files.size();
        if (cacheEntry == null || cacheEntry.files == null)
            return false;
        // If the entry still holds limit or more paths, matching files are deleted from the front
        // of the list until total drops below limit, which leaves room for the file about to be
        // added.
        if (total >= cacheEntry.limit) {
            for (index = 0; index < cacheEntry.files.size(); index++) {
                if (total < cacheEntry.limit) {
                    break;
                }
                String filePath = cacheEntry.files.get(index);
                File file = new File(filePath);
                if (file != null && file.getName().startsWith(prefixStr)) {
                    if (file.exists()) {
                        if (file.delete()) {
                            cacheEntry.files.remove(filePath);
                            total--;
                        }
                    }
                }
            }
        }
        File file = new File(name);
        boolean result = false;
        try {
            result = file.createNewFile();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The path is recorded only when createNewFile reports that it made the file. A file
        // already on disk gives false and stays unrecorded, although saveJson still writes into
        // it.
        if (result) {
            cacheEntry.files.add(name);
        }
        mJsonMap.put(type, cacheEntry);
        return result;
    }

    private String getCacheFilePath(String type, String user) {
        String name = null;
        String dir = getTypeDir(type);
        if (dir == null) {
            return null;
        }

        String prefixStr = getFilePrefix(type, user);
        // The final name is prefix, separator, then ".txt", for example "7_Topictree_.txt".
        // findCachedFile matches exactly this shape.
        prefixStr += separator + ".txt";
        name = dir + File.separator + prefixStr;
        return name;
    }

    /**
     * Rebuilds the files lists from disk. Files that match a registered type and the current
     * user's prefix are recorded, and the others it finds are deleted. The method returns early
     * when the base directory is missing, cannot be listed or is empty.
     */
    private void initialize() {
    	Logger.d(TAG, "JsonFileCache::initialize-----start");
        String subdir = getBaseDir();
        if (subdir == null) {
            return;
        }
        File dir = new File(subdir);
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        File[] files = null;
        try {
            files = dir.listFiles();
        } catch (OutOfMemoryError exc) {
            files = null;
            exc.printStackTrace();
        } catch (Exception exc) {
            files = null;
            exc.printStackTrace();
        }
        if (files == null || files.length == 0) {
            return;
        }
        for (File f : files) {
            if (f == null || !f.exists()) {
                continue;
            }
            String filename = f.getName();
            if (filename == null) {
                continue;
            }
            if (f.isDirectory()) {
                // The subdirectory's name is taken as the type. Its prefix has no user part, so
                // per-user files of that type also match and are kept.
                CacheEntry cacheEntry = mJsonMap.get(filename);
                String prefixStr = getFilePrefix(filename, null);
                File[] subfiles = null;
                try {
                    subfiles = f.listFiles();
                } catch (OutOfMemoryError exc) {
                    subfiles = null;
                    exc.printStackTrace();
                } catch (Exception exc) {
                    subfiles = null;
                    exc.printStackTrace();
                }
                if (subfiles == null) {
                    continue;
                }
                // For a directory whose name is not a registered type, its files are deleted and
                // then the directory itself.
                if (cacheEntry == null) {
                    for (File k : subfiles) {
                        if (k != null && k.exists()) {
                            k.delete();
                        }
                    }
                    if (f != null && f.exists()) {
                        f.delete();
                    }
                    continue;
                }
                if (cacheEntry.files == null) {
                    cacheEntry.files = new ArrayList<String>();
                }
                for (File k : subfiles) {
                    if (k != null && k.exists() && k.getName() != null) {
                        if (k.getName().startsWith(prefixStr)) {
                            cacheEntry.files.add(k.getAbsolutePath());
                        } else {
                            k.delete();
                        }
                    }
                }
                int total = cacheEntry.files.size();
                if (subfiles != null) {
                    // When more paths were found than the limit, deletion proceeds from the start
                    // of the list and stops at the first file that cannot be deleted.
                    if (total > cacheEntry.limit) {
                        for (int index = 0; index < cacheEntry.files.size(); index++) {
                            File k = new File(cacheEntry.files.get(index));
                            if (k == null || !k.exists() || !k.delete()) {
                                break;
                            }
                            total--;
                            cacheEntry.files.remove(index);
                        }
                    }
                }
                mJsonMap.put(filename, cacheEntry);
            } else {
                try {
                    // A top-level name such as "7_Topictree_.txt" splits on "_" into ["7",
                    // "Topictree", ".txt"], so element 1 is the type. A name with fewer than two
                    // parts is deleted, and so is a name with an unregistered type or one that
                    // does not start with the current prefix.
                    String stringList[] = filename.split(separator);
                    if (stringList != null && stringList.length >= 2) {
                        String type = stringList[1];
                        CacheEntry cacheEntry = mJsonMap.get(type);
                        if (cacheEntry == null) {
                            if (f != null && f.exists()) {
                                f.delete();
                            }
                        } else {
                            String prefixStr = getFilePrefix(type, null);
                            if (prefixStr == null) {
                                continue;
                            }
                            if (filename.startsWith(prefixStr)) {
                                if (cacheEntry.files == null) {
                                    cacheEntry.files = new ArrayList<String>();
                                }
                                cacheEntry.files.add(f.getAbsolutePath());
                                mJsonMap.put(type, cacheEntry);
                            } else {
                                if (f != null && f.exists()) {
                                    f.delete();
                                }
                            }
                        }
                    } else {
                        if (f != null && f.exists()) {
                            f.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        Logger.d(TAG, "JsonFileCache::initialize------end");
    }

    /**
     * Builds the path <cache dir>/JasonFileCache/<user id>, so each user id has its own tree. The
     * path is only named here, not created, and null means neither cache directory is available.
     */
    private String getBaseDir() {
        String cacheDir = null;
        Context context = QuizUpApplication.getContext();
        File extCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            extCacheDir = context.getExternalCacheDir();
        }
        File intCacheDir = context.getCacheDir();
        // external cache is preferred, internal cache is the fallback
        if (extCacheDir == null) {
            if (intCacheDir == null) {
                return null;
            }
            extCacheDir = intCacheDir;
        }
        cacheDir = extCacheDir + File.separator + "JasonFileCache" + File.separator + AppConfig.getUserId();
        return cacheDir;
    }

    /**
     * Searches only the recorded paths for a file name equal to the exact cache name, so a file on
     * disk that was never recorded is not found. Returns null for an unregistered type or when
     * nothing matches.
     */
    private String findCachedFile(String type, String user) {
        CacheEntry cacheEntry = mJsonMap.get(type);
        String userPrefix = getFilePrefix(type, user);
        if (cacheEntry == null || cacheEntry.files == null) {
            return null;
        } else {
            for (int index = 0; index < cacheEntry.files.size(); index++) {
                if (new File(cacheEntry.files.get(index)).getName().equals(userPrefix + separator + ".txt")) {
                    return cacheEntry.files.get(index);
                }
            }
        }
        return null;
    }

    /**
     * Reads with an empty user, so the lookup uses the prefix with no user part.
     */
    public synchronized static JsonValue getJsonValueFromCache(String type) {
        return getJsonValueFromCache(type, "");
    }

    /**
     * Any Exception, including the NullPointerException from an unregistered type, is logged and
     * turns into a null result.
     */
    public synchronized static JsonValue getJsonValueFromCache(String type, String user) {
        JsonValue json = null;
        try {
            JsonFileCache lCache = JsonFileCache.getInstance();
            if (lCache != null) {
                json = lCache.getJsonValue(type, user);
            }
        } catch (NullPointerException exc) {
            exc.printStackTrace();
            json = null;
        } catch (Exception exc) {
            json = null;
            exc.printStackTrace();
        }
        return json;
    }

    /**
     * Saves with an empty user. As in the other wrappers, exceptions are logged and swallowed, so
     * the caller cannot tell whether the write happened.
     */
    public synchronized static void saveJsonIntoCache(String type, JsonValue json) {
        try {
            JsonFileCache lCache = JsonFileCache.getInstance();
            if (lCache != null) {
                lCache.saveJson(type, "", json);
            }
        } catch (NullPointerException exc) {
            exc.printStackTrace();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public synchronized static void saveJsonIntoCache(String type, String user, JsonValue json) {
        try {
            JsonFileCache lCache = JsonFileCache.getInstance();
            if (lCache != null) {
                lCache.saveJson(type, user, json);
            }
        } catch (NullPointerException exc) {
            exc.printStackTrace();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Returns null for an empty type, when no file is recorded, or when opening or parsing fails.
     * Those exceptions are caught and logged here, not thrown.
     */
    public synchronized JsonValue getJsonValue(String type, String user) {
    	Logger.d(TAG, "getJsonValueFromCache begin");
    	JsonValue root = null;
        if (TextUtils.isEmpty(type))
            return null;
        String filePath = findCachedFile(type, user);
        if (filePath != null) {
            File file = new File(filePath);
            if (file != null && file.exists()) {
                long len = file.length();
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    if (fileInputStream != null) {
                        byte b[] = new byte[(int) (len + 1)];
                        if (b != null) {
                            try {
                                fileInputStream.read(b);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                String str = new String(b, "UTF-8");
                                if (str != null) {
                                    root = JsonParser.parse(str);
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (NullPointerException exc) {
                                exc.printStackTrace();
                            } catch (OutOfMemoryError exc) {
                                exc.printStackTrace();
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }
                    }
                } catch (FileNotFoundException exc) {
                    root = null;
                    exc.printStackTrace();
                } finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException exc) {
                            exc.printStackTrace();
                        }
                    }
                }
            }
        }
        Logger.d(TAG, "getJsonValueFromCache end");
        return root;
    }

    /**
     * Writes json under type and user, replacing any earlier file that has the same prefix. An
     * empty type or a null json is ignored.
     */
    public synchronized void saveJson(String type, String user, JsonValue json) {
    	Logger.d(TAG, "saveJsonIntoCache begin");
    	if (TextUtils.isEmpty(type) || json == null)
            return;
        String filePath = getCacheFilePath(type, user);
        if (filePath != null) {
        	// The result of createCacheFile is not checked. The write below goes ahead whenever a
        	// file exists at the path.
        	createCacheFile(type, user, filePath);
            File file = new File(filePath);
            if (file != null && file.exists()) {
                FileOutputStream outputStream;
                try {
                    // Opening the stream truncates the file, and the UTF-8 bytes of toJsonString
                    // are then written. A null string leaves the file empty.
                    outputStream = new FileOutputStream(file);
                    if (outputStream != null) {
                        try {
                            String data = json.toJsonString();
                            if (data != null)
                                outputStream.write(data.getBytes("UTF-8"));

                        } catch (IOException exc) {
                            exc.printStackTrace();
                        } catch (OutOfMemoryError exc) {
                            exc.printStackTrace();
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        } finally {
                            try {
                                outputStream.close();
                            } catch (IOException exc) {
                                exc.printStackTrace();
                            }
                        }
                    }
                } catch (FileNotFoundException exc) {
                    exc.printStackTrace();
                }

            }
        	Logger.d(TAG, "saveJsonIntoCache end");
        }
    }
}
