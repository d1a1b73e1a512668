package com.ralnevio.v4.net;

import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonParser;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;

/**
 * An ApiRequest whose reply is a JSON object or array (anything else parses to null).
 */
public class JsonRequest extends ApiRequest {

    @Override
    public JsonValue parse(String body) {
        JsonValue value = JsonParser.parse(body);
        return value instanceof RequestParams || value instanceof JsonArray ? value : null;
    }
}
