/*
 * Named group of tasks, filled either from fixed sample data by initDemo or from a parsed JSON
 * object by initData. initData builds one Mission per array element and hands each element to
 * Mission.initData. clear drops the task list, leaving the group's scalar fields as they are.
 */
package com.ralnevio.v4.quiz;

import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.json.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MissionGroup {
    public int missionType;
    public String missionGroupName;
    public int missionCount;
    public int pickedCount;
    public List<Mission> missionList = null;

    /**
     * Builds two sample groups under keys 0 and 1, each holding two missions. The keys come from
     * the order of the puts, not from missionType, which is 1 for both groups.
     */
    public static HashMap<Integer, MissionGroup> initDemo() {
        Mission mi1 = new Mission();
        mi1.missionType = 1;
        mi1.missionId = 111111;
        mi1.missionTitle = "每日登录";
        mi1.money = 100;
        mi1.totalCount = 1;
        mi1.completedCount = 1;
        mi1.missionState = 1;
        mi1.buttonText = "";

        Mission mi2 = new Mission();
        mi2.missionType = 1;
        mi2.missionId = 111112;
        mi2.missionTitle = "每日胜利5次";
        mi2.money = 200;
        mi2.totalCount = 5;
        mi2.completedCount = 2;
        mi2.missionState = 1;
        mi2.buttonText = "";

        Mission mi3 = new Mission();
        mi3.missionType = 1;
        // The ids repeat across the two groups, since 111111 and 111112 each appear twice, so an
        // id alone does not pick out one demo mission.
        mi3.missionId = 111111;
        mi3.missionTitle = "新手";
        mi3.money = 100;
        mi3.totalCount = 1;
        mi3.completedCount = 1;
        mi3.missionState = 1;
        mi3.buttonText = "";

        Mission mi4 = new Mission();
        mi4.missionType = 1;
        mi4.missionId = 111112;
        mi4.missionTitle = "新手";
        mi4.money = 200;
        mi4.totalCount = 5;
        mi4.completedCount = 2;
        mi4.missionState = 1;
        mi4.buttonText = "";

        List<Mission> list = new ArrayList<Mission>(2);
        list.add(mi1);
        list.add(mi2);
        List<Mission> list2 = new ArrayList<Mission>(2);
        list2.add(mi3);
        list2.add(mi4);

        MissionGroup mg = new MissionGroup();
        mg.missionType = 1;
        mg.missionGroupName = "日常任务";
        // missionCount and pickedCount are set by hand, not counted from the list; 2 happens to
        // match the list size.
        mg.missionCount = 2;
        mg.pickedCount = 1;
        mg.missionList = list;

        MissionGroup mg2 = new MissionGroup();
        mg2.missionType = 1;
        mg2.missionGroupName = "新手";
        mg2.missionCount = 2;
        mg2.pickedCount = 1;
        mg2.missionList = list2;

        HashMap<Integer, MissionGroup> maps = new HashMap<Integer, MissionGroup>(2);
        maps.put(0, mg);
        maps.put(1, mg2);

        return maps;
    }

    /**
     * Empties the list before dropping the reference, so any other holder of the same list also
     * sees it empty. A null list is left as is.
     */
    public void clear() {
        if (missionList != null) {
            missionList.clear();
            missionList = null;
        }
    }

    /**
     * A null object returns at once with no change. Scalars are read first; if missionList is
     * absent the method returns early and any existing list is kept, not reset. Otherwise a new
     * list replaces the old one, sized to the array and filled in array order, so an array of 3
     * objects yields 3 missions.
     */
    public void initData(RequestParams jo) {
        if (jo == null) {
            return;
        }

        missionGroupName = jo.getString("missionGroupName");
        missionType = (int) jo.getNum("missionType");
        missionCount = (int) jo.getNum("missionCount");
        pickedCount = (int) jo.getNum("pickedCount");
        JsonArray mjarray = jo.getJsonArray("missionList");
        if (mjarray == null) {
            return;
        }

        JsonValue mji[] = mjarray.getValue();
        missionList = new ArrayList<Mission>(mji.length);
        for (int i = 0; i < mji.length; ++i) {
            Mission m = new Mission();
            // Every element is cast to RequestParams; an element of any other kind throws
            // ClassCastException.
            m.initData((RequestParams) mji[i]);
            missionList.add(m);
        }
    }
}
