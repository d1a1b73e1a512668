/*
 * Loads runtime configuration once, when init receives the Application, and exposes it through
 * static getters. It parses a JSON asset for fromId, used as the channel id, and offerWallOpen,
 * then reads extra JSON attached to the installed APK through ApkExtraReader and lets it override:
 * fromId whenever that JSON has it, offerWallOpen only when the key is present. Before init, or
 * when a step fails, getters return 0 or null.
 */
package com.meltavex.rrquiz.base;

import android.app.Application;

import com.ralnevio.v4.apk.ApkExtraReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * 用来封装配置的类
 */
public final class AppConfig {
    private static JSONObject innerConfig = null;
    private static JSONObject extraConfig = null;
    private static Application application;
    private static int channelId;
    private static int offerWallOpen;

    /**
     * Reads the whole asset in 1024-byte chunks until read returns a negative count, then decodes
     * the bytes as UTF-8; application must already be set by init.
     */
    private static String readAssetFile(String filename) throws IOException {
        byte[] buffer = new byte[1024];
        InputStream is = application.getAssets().open(filename);
        ByteArrayOutputStream output = new ByteArrayOutputStream(1024);
        while (true) {
            int num = is.read(buffer);
            if (num < 0) {
                break;
            }
            output.write(buffer, 0, num);
        }
        is.close();
        return new String(output.toByteArray(), "UTF-8");
    }

    private static void loadConfig() {
        try {
            String inner = "";
            innerConfig = new JSONObject(readAssetFile(inner));
            channelId = innerConfig.getInt("fromId");
            offerWallOpen = innerConfig.getInt("offerWallOpen");
        } catch (Exception e) {
        }

        try {
            String apkPath = application.getPackageResourcePath();
            extraConfig = ApkExtraReader.getApkExtraData(apkPath);
            // If the APK JSON exists but lacks fromId, getInt throws, the catch swallows it and
            // offerWallOpen keeps the asset's value.
            if (extraConfig != null) {
                channelId = extraConfig.getInt("fromId");
                if (extraConfig.has("offerWallOpen")) {
                    offerWallOpen = extraConfig.getInt("offerWallOpen");
                }
            }
        } catch (Exception e) {
        }
    }

    static void init(Application app) {
        application = app;
        loadConfig();
    }

    public static int getOfferWallOpen() {
        return offerWallOpen;
    }

    /**
     * 读取channelId
     * 
     * @return int 运行时常量channelId
     */
    public static int getChannelId() {
        return channelId;
    }

    /**
     * 获取assets中读取的JSON配置
     */
    public static JSONObject getInnerConfig() {
        return innerConfig;
    }

    /**
     * 获取扩展的JSON
     */
    public static JSONObject getExtraConfig() {
        return extraConfig;
    }

}
