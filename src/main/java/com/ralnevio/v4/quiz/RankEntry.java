/*
 * One leaderboard row with user details and score; the friend and top-three markers are ints
 * rather than booleans.
 */
package com.ralnevio.v4.quiz;

public class RankEntry {
    public long userId;
    public int score;
    public int level;
    public String title;            //当前等级的称号
    public String userName;
    public String headUrl;
    public String schoolName;
    public int order;
    /**本条目用户是否是我的游戏好友*/
    public int isGameFriend;
	/**是否前三名*/
	public int isTop;
}
