/*
 * Public entry point of the offer wall, kept as a lazily created singleton. init checks the
 * publisher ID and builds the instance once, using the application context. Building it stores the
 * ID, starts DMService and obtains the shared DataManager. Every init call then sets the user ID
 * and resets data. Point queries, point spending and the user ID are passed on to DataManager, and
 * showOfferWall opens DMOfferActivity with the stored context.
 */
package cn.dm.android;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.dm.android.data.DataManager;
import cn.dm.android.data.listener.CheckPointListener;
import cn.dm.android.data.net.NetConfig;
import cn.dm.android.tools.Logger;

/**
 * 接入积分墙的入口，使用该类的单例模式，调用相关接口
 */
public class DMOfferWall
{
	/**
	 * 获取展示与积分墙的Context
	 */
	private Context mContext;

	/**
	 * Static and shared across calls; it is assigned only when the singleton is constructed, so
	 * the instance methods rely on init having succeeded first.
	 */
	private static DataManager mDataManager;

	/**
	 * Log日志类
	 */
	private static Logger mLogger = new Logger(DMOfferWall.class.getSimpleName());

	/**
	 * 积分墙实例
	 */
	private static DMOfferWall mDMOfferWall;

	private DMOfferWall()
	{

	}

	/**
	 * 积分墙构造函数
	 * 
	 * @param context
	 * @param publisherID
	 */
	private DMOfferWall(Context context, String publisherID)
	{
		this.mContext = context;
		NetConfig.setPublisherId(context, publisherID);
		this.mContext.startService(new Intent(this.mContext, DMService.class));
		mDataManager = DataManager.getInstance(this.mContext);
	}

	/**
	 * 获取积分墙实例
	 * 
	 * @return
	 */
	public static DMOfferWall getInstance()
	{
		// Returns null until init has run with a non-empty publisher ID, so callers must
		// initialise before using the instance.
		return mDMOfferWall;
	}

	/**
	 * 积分墙初始化
	 * 
	 * @param context
	 * @param publisherId
	 *            - 媒体ID
	 */
	public static void init(Context context, String publisherId)
	{
		init(context, publisherId, null);
	}

	/**
	 * 积分墙初始化（包含用户ID，非必要可不设置）
	 * 
	 * @param context
	 * @param publisherId
	 *            - 媒体ID
	 * @param userId
	 *            - 应用用户ID(非必要可为null或空)
	 */
	public static void init(Context context, String publisherId, String userId)
	{
		if (TextUtils.isEmpty(publisherId))
		{
			Log.e("DOfferWall", "publisherId \u5a92\u4f53ID\u4e0d\u80fd\u4e3a\u7a7a");
			return;
		}
		// Only the first successful init creates the instance. Later calls keep the original
		// context and publisher ID but still set the user ID and reset the data below.
		if (mDMOfferWall == null)
		{
			mDMOfferWall = new DMOfferWall(context.getApplicationContext(), publisherId);
		}

		// 设置用户ID
		DataManager.setUserId(userId);

		// 重置数据
		DataManager.reset();
	}

	/**
	 * 查询当前用户积分，结果回调到监听器中
	 * 
	 * @param checkPointListener
	 *            - 查询积分回调事件监听
	 */
	public void checkPoints(CheckPointListener checkPointListener)
	{
		mDataManager.checkPoints(checkPointListener);
	}

	/**
	 * 消费当前用户积分，结果回调到监听器中
	 * 
	 * @param point
	 *            - 消费积分数目
	 * @param checkPointListener
	 *            - 积分消费回调事件监听
	 */
	public void consumePoints(int point, CheckPointListener checkPointListener)
	{
		mDataManager.consumePoints(point, checkPointListener);
	}

	/**
	 * 设置媒体应用用户ID
	 * 
	 * @param userId
	 */
	public void setUserId(String userId)
	{
		DataManager.setUserId(userId);
	}

	/**
	 * 显示积分墙
	 */
	public void showOfferWall()
	{
		DMOfferActivity.start(mContext);
	}

}
