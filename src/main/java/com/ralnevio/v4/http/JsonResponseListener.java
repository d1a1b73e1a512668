package com.ralnevio.v4.http;

import org.json.JSONObject;

/**
 * Receives a reply parsed as an org.json object.
 */
public interface JsonResponseListener {

    void onResponse(JSONObject response);
}
