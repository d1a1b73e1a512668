package com.ralnevio.v4.json;

import org.json.JSONObject;

/**
 * A parsed JSON value: a string, number or boolean here, an object in RequestParams, an array in
 * JsonArray.
 */
public class JsonValue {

    final Object mValue;

    JsonValue(Object value) {
        mValue = value;
    }

    public String toJsonString() {
        if (mValue instanceof String) {
            return JSONObject.quote((String) mValue);
        }
        return String.valueOf(mValue);
    }

    /** The plain text of a string, number or boolean (no quotes). */
    @Override
    public String toString() {
        return String.valueOf(mValue);
    }
}
