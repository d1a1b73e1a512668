package com.meltavex.rrquiz.util.img.recycling;

import android.text.TextUtils;

/**
 * Where an image uri points, told by its scheme; a bare absolute path counts as a file.
 */
public enum ImageSource {
    HTTP("http://"),

    FILE("file://"),

    ASSETS("assets://"),

    DRAWABLE("drawable://"),

    CONTENT("content://");

    private final String scheme;

    ImageSource(String scheme) {
        this.scheme = scheme;
    }

    /**
     * null when the uri names no known source.
     */
    public static ImageSource ofUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        String lower = uri.toLowerCase();
        if (lower.startsWith("https://")) {
            return HTTP;
        }
        for (ImageSource source : values()) {
            if (lower.startsWith(source.scheme)) {
                return source;
            }
        }
        return uri.startsWith("/") ? FILE : null;
    }

    public String wrap(String path) {
        return scheme + path;
    }

    /**
     * The uri without this source's scheme.
     */
    public String crop(String uri) {
        if (uri != null && uri.toLowerCase().startsWith(scheme)) {
            return uri.substring(scheme.length());
        }
        return uri;
    }
}
