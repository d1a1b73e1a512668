/*
 * Collects the device model, brand, OS release and SDK level as name/value string pairs, in a
 * fixed order.
 */
package com.meltavex.rrquiz.util;

import android.os.Build;
import android.util.Pair;

import java.util.ArrayList;

/**
 * The device description sent with the upgrade and channel activation calls.
 */
public class DeviceUtil {

    public static ArrayList<Pair<String, String>> getDeviceInf() {
        ArrayList<Pair<String, String>> inf = new ArrayList<Pair<String, String>>();
        inf.add(Pair.create("deviceModel", Build.MODEL));
        inf.add(Pair.create("deviceBrand", Build.BRAND));
        inf.add(Pair.create("osVersion", Build.VERSION.RELEASE));
        // Every pair holds strings, so the SDK level is converted to text.
        inf.add(Pair.create("sdkInt", String.valueOf(Build.VERSION.SDK_INT)));
        return inf;
    }
}
