package com.ralnevio.v4.userdata;

import com.ralnevio.v4.json.RequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a /profile reply's data into a map: name, userId, headUrl, largeUrl, title, gender,
 * schoolId, schoolName, money and secretSwitch (numbers as Long).
 */
public enum UserJsonParser {
    INSTANCE;

    public Map<String, Object> getUserMapFromJson(RequestParams data) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (data == null) {
            return map;
        }
        map.put("userId", data.getNum("userId"));
        map.put("name", data.getString("userName"));
        map.put("headUrl", data.getString("headUrl"));
        map.put("largeUrl", data.getString("largeUrl"));
        map.put("title", data.getString("title"));
        map.put("gender", data.getNum("gender"));
        map.put("schoolId", data.getNum("schoolId", -1L));
        map.put("schoolName", data.getString("schoolName"));
        map.put("money", data.getNum("money"));
        map.put("secretSwitch", data.getNum("secretSwitch"));
        return map;
    }
}
