/*
 * Holds an ordered list of parsed values that may include nulls, and writes it back as JSON text
 * with each null item printed as null.
 */
package com.ralnevio.v4.json;

import java.util.ArrayList;

/**
 * A JSON array of JsonValue items.
 */
public class JsonArray extends JsonValue {

    private final ArrayList<JsonValue> mList = new ArrayList<JsonValue>();

    public JsonArray() {
        // The items live in mList, so the wrapped value stays null.
        super(null);
    }

    public void add(JsonValue value) {
        mList.add(value);
    }

    public int size() {
        return mList.size();
    }

    public JsonValue get(int index) {
        return mList.get(index);
    }

    public JsonValue[] getValue() {
        return mList.toArray(new JsonValue[mList.size()]);
    }

    /** Copies the items into array, like Vector.copyInto (e.g. a RequestParams[] of objects). */
    public void copyInto(Object[] array) {
        // As with List.toArray, a longer array gets a null after the last item, and a too-short
        // one is left unfilled.
        mList.toArray(array);
    }

    @Override
    public String toJsonString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < mList.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            JsonValue v = mList.get(i);
            sb.append(v == null ? "null" : v.toJsonString());
        }
        return sb.append(']').toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
