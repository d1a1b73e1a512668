/*
 * One task entry that can fill itself from a parsed JSON object.
 */
package com.ralnevio.v4.quiz;

import com.ralnevio.v4.json.RequestParams;

public class Mission {
    public int missionType;
    public int missionId;
    public String missionTitle;
    public int money;
    public int totalCount;
    public int completedCount;
    public int missionState;
    public String buttonText;

    /**
     * A null object returns at once and leaves every field unchanged. Otherwise each numeric key
     * is read with getNum and narrowed to int by a cast, and the two text keys are read with
     * getString.
     */
    public void initData(RequestParams jo) {
        if (jo == null) {
            return;
        }

        missionType = (int) jo.getNum("missionType");
        missionId = (int) jo.getNum("missionId");
        missionTitle = jo.getString("missionTitle");
        money = (int) jo.getNum("money");
        totalCount = (int) jo.getNum("totalCount");
        completedCount = (int) jo.getNum("completedCount");
        missionState = (int) jo.getNum("missionState");
        buttonText = jo.getString("buttonText");
    }
}
