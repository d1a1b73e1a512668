/*
 * Plain record of one achievement's data and the user's progress toward it, with a mutable UI
 * expand flag.
 */
package com.ralnevio.v4.quiz;

public class Achievement {
    public long mArchId;    //成就id
    public String name;     //成就名
    public long reward;     //奖励金币数
    public String description;  //描述
	public int needTimes;       //成就所需的次数
	public int progress;        //用户当前该成就的进度
	public String url;          //json中的图片链接
	/**是否点击了该条目文字进行了展开，初始化为否*/
	public boolean expand=false;
	
	@Override
	public String toString(){
		// Prints only id, name and description; it leaves out reward, counts, progress and url.
		return "成就ID:"+mArchId+"\n成就名:"+name+"\n成就描述:"+description;
	}
}
