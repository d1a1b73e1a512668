/*
 * Android service started by the offer wall entry that follows the download and install lifecycle
 * of offered apps. onCreate creates the download controller, starts the mission timer, takes the
 * shared DataManager and registers itself with DownloadManager. It also registers a receiver for
 * package added and removed broadcasts, and onDestroy removes both registrations. Each download
 * callback either updates the controller's task list or reports an event name with the task ID
 * through DataManager. A finished install of an auto-start task also saves its install time and
 * starts an interval timer.
 */
package cn.dm.android;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import cn.dm.android.data.DataManager;
import cn.dm.android.data.controller.DownloadController;
import cn.dm.android.timer.MissionTimerController;
import cn.dm.android.tools.Logger;
import cn.dm.download.DownloadBroadcastReceiver;
import cn.dm.download.DownloadManager;
import cn.dm.download.bean.DownloadTask;
import cn.dm.download.listener.DownloadListener;

/**
 * 系统服务
 */
public class DMService extends Service implements DownloadListener
{
	/**
	 * 全局日志
	 */
	private Logger mLogger = new Logger(DMService.class.getName());

	/**
	 * 定时控制管理
	 */
	private MissionTimerController mMissionTimerController;


	/**
	 * 任务控制器，控制任务数据操作
	 */
	private DataManager mDataManager;

	/**
	 * 下载管理器，控制下载
	 */
	private DownloadManager downloadManager;

	/**
	 * 下载控制器，控制下载
	 */
	private DownloadController controller;

	/**
	 * 应用安装卸载广播接收器
	 */
	private DownloadBroadcastReceiver downloadReceiver;

	@Override
	public IBinder onBind(Intent intent)
	{
		// No binder is offered, so clients can only start this service, not bind to it.
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// 准备数据
		controller = new DownloadController(this);

		// The timer starts as soon as the service is created. The field set below is later used by
		// onInstallFinished to start per-task interval timers.
		MissionTimerController.getInstance(this).start();

		mMissionTimerController = MissionTimerController.getInstance(getApplication());
		mDataManager = DataManager.getInstance(this);
		// 启动下载
		downloadManager = DownloadManager.getInstance(this);
		// Paired with removeListener in onDestroy, so the destroyed service does not stay
		// registered with the download manager.
		downloadManager.addListener(this);

		// 注册应用安装卸载广播接收器
		registerPackageReceiver();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// 移除下载监听，注销广播接收器
		downloadManager.removeListener(this);
		unregisterReceiver(downloadReceiver);

	}

	/**
	 * 注册应用安装卸载广播接收器
	 */
	private void registerPackageReceiver()
	{
		downloadReceiver = new DownloadBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package added and removed broadcasts carry package: URIs, so without this data scheme
		// the filter would not match them.
		intentFilter.addDataScheme("package");
		registerReceiver(downloadReceiver, intentFilter);
	}

	@Override
	public final void onDownloadStarted(DownloadTask downloadTask)
	{
	}

	@Override
	public final void onDownloadFailed(DownloadTask downloadTask)
	{
		// 日志上传下载失败
		mDataManager.reportEvent("download_failed", downloadTask.getTaskId());
	}

	@Override
	public final void onDownloadCancelled(DownloadTask downloadTask)
	{
	}

	@Override
	public final void onDownloadPaused(DownloadTask downloadTask)
	{
	}

	@Override
	public final void onDownloadQueued(DownloadTask downloadTask)
	{
		// The task enters the controller's list when it is queued, not when it starts, and
		// download_start is reported at that point.
		DownloadController.showToast(this, downloadTask.getAppName() + " \u5df2\u52a0\u5165\u4e0b\u8f7d\u961f\u5217\uff0c\u8bf7\u7a0d\u540e");
		controller.addTask(downloadTask);

		String url = "download_start";
		// 日志上传添加到下载队列
		mDataManager.reportEvent(url, downloadTask.getTaskId());
	}

	@Override
	public final void onDownloadCompleted(DownloadTask downloadTask)
	{
		// 下载完成，进行移除操作
		controller.completeDownload(downloadTask);
		// 日志上传已下载完成
		mDataManager.reportEvent("download_finish", downloadTask.getTaskId());
	}

	@Override
	public final void onInstalling(DownloadTask downloadTask)
	{
	}

	@Override
	public final void onInstallFinished(DownloadTask downloadTask)
	{
		// 如果为静默任务，本地保存安装时间，启动任务间隔的定时器。
		if (1 == downloadTask.getAutoStartFlag())
		{
			Logger.saveInstallTime(this, downloadTask);
			mMissionTimerController.startMissionTimer(downloadTask.getInterval());
		}
		// 任务安装完成进行任务移除出下载队列操作
		controller.removeTask(downloadTask.getPackageName());

		// 日志上传完成安装
		String url = "install_finish";
		mDataManager.reportEvent(url, downloadTask.getTaskId());

		// 日志上传任务自动启动第一次
		if (downloadTask.getAutoStartFlag() == 1)
		{
			mDataManager.reportEvent("auto_start", downloadTask.getTaskId());
		}
		// 日志上传任务主动启动
		if (downloadTask.getLaunchFlag() == 1)
		{
			mDataManager.reportEvent("task_launch", downloadTask.getTaskId());
		}
	}

	@Override
	public final void onInstallCompleted(DownloadTask downloadTask)
	{
		// 安装完毕，清理安装包
		controller.cleanPackage(downloadTask);
	}

	@Override
	public final void onFileCleaned(DownloadTask downloadTask)
	{
	}

}
