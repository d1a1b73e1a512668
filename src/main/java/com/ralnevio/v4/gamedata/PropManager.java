/*
 * Holds the prop price list. refresh first fills mPropInfo from the stored JSON if it is still
 * null, then asks the server, passing itself to PropListCallback. setPropToCache and
 * getPropFromCache turn the list into and back from a JSON array of id and price objects stored
 * under the key "props".
 */
package com.ralnevio.v4.gamedata;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.Logger;
import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.quiz.PropPrice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The prices of the game's two props (/prop/assistProp, through PropListCallback), kept in prefs
 * "prop_info" between runs.
 */
public enum PropManager {
    INSTANCE;

    private static final String PREFS = "prop_info";

    public List<PropPrice> mPropInfo;

    /** Loads the cached prices at once and asks the server for the current ones. */
    public void refresh() {
        // Only a null list is read from the cache, so a list already in memory is not overwritten
        // by the stored prices.
        if (mPropInfo == null) {
            mPropInfo = getPropFromCache();
        }
        ApiClient.getAssistProp(new PropListCallback(this), AppConfig.getUserId());
    }

    void setPropToCache(List<PropPrice> props) {
        // Each prop becomes an object such as {"id":3,"price":[10,20]}; if any entry fails to
        // build, nothing is written and the old stored text stays.
        JSONArray array = new JSONArray();
        try {
            for (PropPrice prop : props) {
                JSONObject item = new JSONObject();
                item.put("id", prop.mPropId);
                item.put("price", new JSONArray(prop.mPriceArray));
                array.put(item);
            }
        } catch (JSONException e) {
            Logger.e("assistProp", e);
            return;
        }
        prefs().edit().putString("props", array.toString()).apply();
    }

    List<PropPrice> getPropFromCache() {
        String text = prefs().getString("props", null);
        // Null when nothing was stored yet or when the stored text fails to parse, so callers must
        // handle a null list.
        if (text == null) {
            return null;
        }
        List<PropPrice> props = new ArrayList<PropPrice>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                PropPrice prop = new PropPrice();
                prop.mPropId = item.getInt("id");
                prop.mPriceArray = new ArrayList<Integer>();
                JSONArray prices = item.getJSONArray("price");
                for (int j = 0; j < prices.length(); j++) {
                    prop.mPriceArray.add(prices.getInt(j));
                }
                props.add(prop);
            }
        } catch (JSONException e) {
            Logger.e("assistProp", e);
            return null;
        }
        return props;
    }

    private static SharedPreferences prefs() {
        return QuizUpApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
