/*
 * Maps keys in insertion order to values, so the JSON it writes keeps the order of the puts. The
 * typed getters convert what is stored instead of failing, e.g. getNum on the string "3.7" gives 3
 * and getBool on the number 1 gives true.
 */
package com.ralnevio.v4.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: request parameters on the way out, a parsed reply on the way back. Missing keys
 * read as 0 (getNum), null (getString, getJsonObject, getJsonArray, getJsonValue) or false.
 */
public class RequestParams extends JsonValue {

    private final LinkedHashMap<String, JsonValue> mMap = new LinkedHashMap<String, JsonValue>();

    public RequestParams() {
        super(null);
    }

    public void put(String key, long value) {
        mMap.put(key, new JsonValue(value));
    }

    public void put(String key, double value) {
        mMap.put(key, new JsonValue(value));
    }

    public void put(String key, boolean value) {
        mMap.put(key, new JsonValue(value));
    }

    public void put(String key, String value) {
        // A null string is stored as a null entry: containsKey still finds it and toJsonString
        // writes null.
        mMap.put(key, value == null ? null : new JsonValue(value));
    }

    public void put(String key, byte[] value) {
        // Bytes are kept raw for getBytes; getString returns null for them.
        mMap.put(key, value == null ? null : new JsonValue(value));
    }

    public void put(String key, JsonValue value) {
        mMap.put(key, value);
    }

    public boolean containsKey(String key) {
        return mMap.containsKey(key);
    }

    public JsonValue getJsonValue(String key) {
        return mMap.get(key);
    }

    public long getNum(String key) {
        return getNum(key, 0L);
    }

    public long getNum(String key, long defaultValue) {
        JsonValue v = mMap.get(key);
        if (v == null) {
            return defaultValue;
        }
        // Numbers are truncated toward zero: 2.9 gives 2 and -2.9 gives -2.
        if (v.mValue instanceof Number) {
            return ((Number) v.mValue).longValue();
        }
        if (v.mValue instanceof String) {
            try {
                // A numeric string is parsed as a double first, so "12.5" gives 12; a non-numeric
                // string falls back to the default.
                return (long) Double.parseDouble((String) v.mValue);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        if (v.mValue instanceof Boolean) {
            return ((Boolean) v.mValue) ? 1L : 0L;
        }
        return defaultValue;
    }

    public String getString(String key) {
        JsonValue v = mMap.get(key);
        // Numbers and booleans come back as their text, e.g. 5 as "5"; a nested object or array
        // has a null mValue and so also gives null.
        if (v == null || v.mValue == null || v.mValue instanceof byte[]) {
            return null;
        }
        return v.mValue.toString();
    }

    public boolean getBool(String key) {
        JsonValue v = mMap.get(key);
        if (v == null) {
            return false;
        }
        if (v.mValue instanceof Boolean) {
            return (Boolean) v.mValue;
        }
        if (v.mValue instanceof Number) {
            return ((Number) v.mValue).longValue() != 0;
        }
        // Only the exact string "true" counts as true; "TRUE" or "1" as text is false.
        return "true".equals(v.mValue);
    }

    public RequestParams getJsonObject(String key) {
        JsonValue v = mMap.get(key);
        return v instanceof RequestParams ? (RequestParams) v : null;
    }

    public JsonArray getJsonArray(String key) {
        JsonValue v = mMap.get(key);
        return v instanceof JsonArray ? (JsonArray) v : null;
    }

    /** The keys and values in the order they were put; the request layer sends them from here. */
    public Map<String, JsonValue> getValues() {
        // The live map is returned, so changes made through it show up in these params.
        return mMap;
    }

    /** The raw bytes put under key (a multipart body), or null. */
    public byte[] getBytes(String key) {
        JsonValue v = mMap.get(key);
        return v != null && v.mValue instanceof byte[] ? (byte[]) v.mValue : null;
    }

    @Override
    public String toJsonString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, JsonValue> e : mMap.entrySet()) {
            // A length above 1 means an entry is already written after the opening brace, so a
            // comma must come first.
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(org.json.JSONObject.quote(e.getKey())).append(':');
            sb.append(e.getValue() == null ? "null" : e.getValue().toJsonString());
        }
        return sb.append('}').toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
