/*
 * Reads JSON text with org.json's tokener and turns the result, recursively, into this package's
 * types: objects into RequestParams, arrays into JsonArray, anything else into a plain JsonValue.
 */
package com.ralnevio.v4.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

/**
 * Parses JSON text into RequestParams / JsonArray / JsonValue. Returns null for text that is not
 * JSON.
 */
public class JsonParser {

    public static JsonValue parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // nextValue reads only the first value, so text after it is not checked.
            return convert(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            return null;
        }
    }

    private static JsonValue convert(Object o) throws JSONException {
        // JSON null at any depth becomes a Java null, stored as a null entry by RequestParams and
        // JsonArray.
        if (o == null || o == JSONObject.NULL) {
            return null;
        }
        if (o instanceof JSONObject) {
            JSONObject obj = (JSONObject) o;
            RequestParams params = new RequestParams();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, convert(obj.get(key)));
            }
            return params;
        }
        if (o instanceof JSONArray) {
            JSONArray arr = (JSONArray) o;
            JsonArray array = new JsonArray();
            for (int i = 0; i < arr.length(); i++) {
                array.add(convert(arr.get(i)));
            }
            return array;
        }
        if (o instanceof Integer) {
            // Integers are widened to long so whole numbers share one type; Long, Double, Boolean
            // and String values are kept as they are.
            return new JsonValue(((Integer) o).longValue());
        }
        return new JsonValue(o);
    }
}
