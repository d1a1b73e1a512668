/*
 * Drives the emotion panel: a single-row, horizontally scrolled grid of emotion packages above
 * three ViewPagers (renren, common and gif) and a row of page-indicator dots. init needs a root
 * view, and it runs setView, initView, initGridViewData and inintViewPageData in order, because
 * each step uses views or the EmotionService built by the one before it. Package state lives in
 * the static emotionList and currentEmotion. EmotionLoadThread fills that state,
 * EmotionFilterThread prunes it and EmotionSelectThread marks the selection. Those threads report
 * back through messageHandler, so grid and pager changes run on the thread that built this
 * component. destroy drops the cached pages and clears running, which stops the refresh loop.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnevio.v4.gifcache.EmotionConstants;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 职责 :表情界面控件,负责滑动表情界面的GridView数据以及表情界面数据缓存
 * 
 */
@SuppressLint("HandlerLeak")
public class EmotionComponent {
	public static Context remoteContext;
	private LinearLayout tipContainer;
	/**
	 * Shared by every instance and the worker threads; it stays null until the EmotionLoadThread
	 * started by getInstallEmotionApp assigns it.
	 */
	static List<Emotion> emotionList;
	/**
	 * Name of the package the user last picked; the click listener compares against it to ignore
	 * repeat clicks.
	 */
	static Emotion currentEmotion;
	private ViewPager gifPager;
	private LinearLayout gridContainer;
	private GridView gridView;
	private HorizontalScrollView gridScrollView;
	/**
	 * gridItemWidth is 70dp converted to pixels in initGridViewData and sizes the grid's total
	 * width.
	 */
	private int gridItemWidth, gridColumnWidth;
	EmotionGridAdapter gridAdapter;
	private ImageView toastImage;
	private View rootView;
	private OnCoolEmotionSelectedListener selectListener;
	private EmotionService pageProvider;
	ViewPager commonPager;
	ViewPager renrenPager;
	private EmotionPagerAdapter renrenAdapter;
	private List<View> commonViews;
	private List<View> renrenViews;
	public List<View> renrenCache;
	public List<View> commonCache;
	/**
	 * Cleared by destroy under lock; EmotionRefreshThread keeps looping while it is true.
	 */
	boolean running = true;
	private Object lock = new Object();
	private EmotionPagerAdapter commonAdapter;
	Context context;
	private EditText editText;
	private List<View> gifViews;
	private LinearLayout pointContainer;
	private int renrenCount;
	/**
	 * Set by the item click listener when a switch starts and cleared by showRenrenPage or message
	 * 66, so clicks made during a switch are ignored.
	 */
	static boolean emotionSwitching = false;
	/**
	 * Only recorded by showGifView and read back through getShowGifViewFlag.
	 */
	private boolean gifViewShown = false;

	public EmotionComponent(Context context) {
		super();
		this.context = context;
	}
	
	public EmotionComponent(Context context, EditText editText) {
		super();
		this.context = context;
		this.editText = editText;
	}

	/**
	 * 显示动态表情界面
	 * 
	 * @param emotion
	 *            当前选择的表情
	 * @param emotionlist
	 *            当前表情包的文件名
	 */
	final void showGifPage(Emotion emotion, List<String> emotionlist) {
		// Null comes from message 66, which shows a gif list without changing the grid selection.
		if (emotion != null) {
			markSelectedEmotion(emotion);
		}

		renrenPager.setVisibility(View.GONE);
		commonPager.setVisibility(View.GONE);
		gifPager.setVisibility(View.VISIBLE);
		// Detach the hidden pagers' adapters so only the gif pager holds pages.
		renrenPager.setAdapter(null);
		commonPager.setAdapter(null);
		// A new adapter is built on every call, unlike the cached renren and common adapters.
		gifPager.setAdapter(getGifCache(emotionlist));
		// One dot per gif page, with the first one focused.
		createPoint(pointContainer, gifPager.getAdapter().getCount());
		changePoint(0);
	}

	/**
	 * 显示人人大表情
	 * 
	 * @param emotion
	 *            当前选中的表情
	 */
	final void showRenrenPage(Emotion emotion) {
		// Selection is marked asynchronously, so the grid redraws later when message 88 arrives.
		markSelectedEmotion(emotion);
		commonPager.setVisibility(View.GONE);
		renrenPager.setVisibility(View.VISIBLE);
		gifPager.setVisibility(View.GONE);
		pointContainer.setVisibility(View.VISIBLE);
		toastImage.setVisibility(View.GONE);
		// getRenrenCache may rebuild the pages, depending on the stored count.
		renrenPager.setAdapter(getRenrenCache());
		createPoint(pointContainer, renrenPager.getAdapter().getCount());
		changePoint(0);
		renrenPager.setCurrentItem(0);
		// Ends the switch started by a click, so the grid accepts clicks again.
		emotionSwitching = false;
	}

	/**
	 * 标记选中的表情
	 * 
	 * @param emotion
	 */
	private void markSelectedEmotion(Emotion emotion) {
		// The thread flips the show flags in emotionList off the UI thread, then posts 88 so the
		// grid redraws.
		new EmotionSelectThread(this, emotion).start();
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to nearest: 70dp at density 2.75 gives 192.5 + 0.5 =
		// 193px.
		return (int) (dpValue * scale + 0.5f);
	}

	// 初始化控件
	private void initGridViews() {
		gridScrollView = (HorizontalScrollView) rootView
				.findViewById(R.id.gridScrollView);
		gridContainer = (LinearLayout) rootView
				.findViewById(R.id.gridContainer);
		gridView = (GridView) rootView.findViewById(R.id.gridView);
		pointContainer = (LinearLayout) rootView
				.findViewById(R.id.point_layout);

		// All three grid layers start visible; showGifView toggles them later.
		gridScrollView.setVisibility(View.VISIBLE);
		gridContainer.setVisibility(View.VISIBLE);
		gridView.setVisibility(View.VISIBLE);
	}

	/**
	 * 获取当前动态表情包列表
	 * 
	 * @return
	 */
	static List<Emotion> loadEmotionList() {
		SharedPreferences rrquizSp = QuizUpApplication.getContext().
				getSharedPreferences("emotion", QuizUpApplication.getContext().MODE_PRIVATE);
		// The list is stored as one comma-separated string; "a,b" gives two unselected emotions,
		// and "a,,b" gives three, the middle one with an empty name.
		String emotionStrListValue = rrquizSp.getString("emotionList", null);
		List<Emotion> emotions = null;
		if (emotionStrListValue != null
				&& !emotionStrListValue.trim().equals("")) {
			String[] emotionStrList = emotionStrListValue.split(",");
			emotions = new ArrayList<Emotion>();
			for (int i = 0; i < emotionStrList.length; i++) {
				emotions.add(new Emotion(emotionStrList[i], false));
			}
		}
		// Null when the key is missing or blank; EmotionLoadThread replaces null with the default
		// package.
		return emotions;
	}

	/**
	 * 更新grid布局
	 */
	final void updateGridLayout() {
		// emotionList must already be non-null here.
		gridAdapter.notifyDataSetChanged();
		int emotionListSize = emotionList.size();
		// One column per emotion keeps the grid to a single row. The width is the item width
		// times the number of emotions.
		gridView.setNumColumns(emotionListSize);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView
				.getLayoutParams();
		// For example, three emotions at 193px each give a 579px-wide grid inside the horizontal
		// scroll view.
		int width = gridItemWidth * emotionListSize;
		params.width = width;
		gridView.setLayoutParams(params);
	}

	/**
	 * 读取动态表情包列表
	 */
	public static void getInstallEmotionApp() {
		// Loading is asynchronous, so emotionList may still be null or stale right after this
		// returns.
		new EmotionLoadThread().start();
	}

	public void changePoint(int index) {
		ImageView imgview;
		// Reset every dot to normal first, so only the one at index ends up focused.
		for (int i = 0; i < pointContainer.getChildCount(); i++) {
			imgview = (ImageView) pointContainer.getChildAt(i);
			imgview.setImageResource(R.drawable.emotion_pagepoint_normal);
		}

		imgview = (ImageView) pointContainer.getChildAt(index);
		// An index past the last dot yields no child, which leaves every dot normal.
		if (imgview != null) {
			imgview.setImageResource(R.drawable.emotion_pagepoint_focused);
		}
	}//changePoint

	public void createPoint(LinearLayout vg, int count) {
		if (vg.getChildCount() != 0) {
			vg.removeAllViews();
		}

		// Zero or one page hides the indicator entirely.
		if (count <= 1) {
			vg.setVisibility(View.GONE);
		} else {

			vg.setVisibility(View.VISIBLE);
			// 8dp gap to the right of each dot, scaled by the app-wide density.
			int padding = (int) (AppConfig.density * 8);

			ImageView point;
			for (int i = 0; i < count; i++) {
				point = new ImageView(context);
				point.setImageResource(R.drawable.emotion_pagepoint_normal);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.rightMargin = padding;
				point.setLayoutParams(lp);
				vg.addView(point);

			}
			ImageView curImage = (ImageView) vg.getChildAt(0);
			curImage.setImageResource(R.drawable.emotion_pagepoint_focused);
		}
	}//createPoint

	public void destroy() {
		// Teardown holds lock; running=false ends EmotionRefreshThread once its current sleep
		// finishes.
		synchronized (lock) {
			running = false;
			if (renrenCache != null) {
				renrenCache = null;
			}
			if (renrenPager != null) {
				renrenPager.setAdapter(null);
			}

			if (commonPager != null) {
				commonPager.setAdapter(null);
			}

			if (commonCache != null) {
				commonCache = null;
			}
			if (pageProvider != null) {
				pageProvider = null;
			}
			EmotionCache2.clearData();
		}
	}

	public EmotionPagerAdapter getCommonCache() {
		// Built once and reused by later calls.
		if (commonAdapter == null) {
			commonViews = pageProvider.getPageAdapter(pageProvider
					.getCommentPages());
			commonAdapter = new EmotionPagerAdapter(commonViews, context);
		}

		return commonAdapter;
	}

	public EmotionPagerAdapter getGifCache(List<String> emotionlist) {
		// The listener is handed to the gif pages, so picks there report the emotion name.
		gifViews = pageProvider.getGifPageAdapter(emotionlist, selectListener);
		return new EmotionPagerAdapter(gifViews, context);
	}

	public EmotionPagerAdapter getRenrenCache() {
		if (renrenAdapter == null) {
			renrenViews = pageProvider.getPageAdapter(pageProvider
					.getAllPagers());
			renrenAdapter = new EmotionPagerAdapter(renrenViews, context);
		} else {
			// A cached adapter is rebuilt only when the stored count is below 4: count 2 rebuilds,
			// count 5 reuses. A missing key reads as 0 and so rebuilds.
			SharedPreferences rrquizSp = context.getSharedPreferences("emotion",
					Context.MODE_PRIVATE);
			renrenCount = rrquizSp.getInt("count", 0);
			if (renrenCount < 4) {
				renrenAdapter = null;
				renrenViews = pageProvider.getPageAdapter(pageProvider
						.getAllPagers());
				renrenAdapter = new EmotionPagerAdapter(renrenViews, context);
			}
		}

		return renrenAdapter;
	}

	public boolean getShowGifViewFlag() {
		return gifViewShown;
	}

	public ImageView getShowToat() {
		return toastImage;
	}

	/**
	 * 获取viewPage组件
	 * 
	 * @return
	 */
	public ViewPager getViewPager() {
		return renrenPager;
	}

	public void inintViewPageData() {
		// The service receives the target EditText before any pages are built.
		pageProvider.setEdit(editText);

		renrenViews = pageProvider.getPageAdapter(pageProvider
				.getAllPagers());
		commonViews = pageProvider.getPageAdapter(pageProvider
				.getCommentPages());
		// Both adapters are built eagerly here, so getCommonCache and getRenrenCache find them
		// already set.
		renrenAdapter = new EmotionPagerAdapter(renrenViews, context);
		commonAdapter = new EmotionPagerAdapter(commonViews, context);
		renrenPager.setAdapter(renrenAdapter);
		commonPager.setAdapter(commonAdapter);
		// The dots start out matching the renren pager's page count.
		createPoint(pointContainer, renrenPager.getAdapter().getCount());
		toastImage.setVisibility(View.GONE);
	}

	public void init(View view) {
		// 默认选中动态表情包的第一个小女生
		currentEmotion = new Emotion("ConceptEmotionLittleGirl", true);
		Log.d("EmotionComponent", "init ");
		// setView must come first, since initView looks up every view through rootView and creates
		// pageProvider for the later steps.
		setView(view);
		initView();
		initGridViewData();
		inintViewPageData();
	}

	/**
	 * 初始化GridView
	 */
	public void initGridViewData() {
		// 70dp per grid item, converted to pixels.
		gridItemWidth = dip2px(context, 70.0F);
		gridScrollView.setSmoothScrollingEnabled(true);
		// 给GridView设置数据
		gridAdapter = new EmotionGridAdapter(this);
		// The grid starts empty; message 100 from EmotionFilterThread supplies the list.
		gridAdapter.setData(null);
		gridView.setAdapter(gridAdapter);
		gridView.setColumnWidth(gridColumnWidth);
		gridView.setClickable(false);
		gridView.setAddStatesFromChildren(true);
		gridView.setVerticalFadingEdgeEnabled(false);
		gridView.setCacheColorHint(0);
		gridView.setScrollingCacheEnabled(false);
		gridView.setDrawingCacheEnabled(false);
		gridView.setAlwaysDrawnWithCacheEnabled(false);
		gridView.setWillNotCacheDrawing(true);
		// The filter thread iterates emotionList, so the load thread must have finished first.
		new EmotionFilterThread(this).start();
	}

	public void initSelectEmotionBtnListener() {
		// Resets to the default package and shows its gif pages.
		currentEmotion = new Emotion("ConceptEmotionLittleGirl", true);
		showGifPage(currentEmotion, EmotionConstants.littlegirl);
	}

	public void initView() {
		pageProvider = new EmotionService(context);

		renrenPager = (ViewPager) rootView
				.findViewById(R.id.renrenemotion_main_viewer);
		commonPager = (ViewPager) rootView
				.findViewById(R.id.common_emotion_main_pager);
		gifPager = (ViewPager) rootView
				.findViewById(R.id.gif_emotion_main_pager);
		pointContainer = (LinearLayout) rootView
				.findViewById(R.id.point_layout);

		initGridViews();
		toastImage = (ImageView) rootView.findViewById(R.id.emotion_info);
		tipContainer = (LinearLayout) rootView
				.findViewById(R.id.emotion_tip_container);
		
		// 设置滑动监听
		renrenPager.setOnPageChangeListener(pageChangeListener);
		// The common pager gets no listener, so its page changes never move the dots.
		gifPager.setOnPageChangeListener(pageChangeListener);
	}

	public void setEdit(EditText editText) {
		this.editText = editText;
	}

	public void setOnCoolEmotionSelectedListener(
			OnCoolEmotionSelectedListener selectlistener) {
		this.selectListener = selectlistener;
	}

	public void setView(View view) {
		this.rootView = view;
	}

	public void showGifView(boolean showSwitch) {
		gifViewShown = showSwitch;

		// Null checks let this run before initView has found the views.
		if (showSwitch == false) {
			if (gridScrollView != null) {
				gridScrollView.setVisibility(View.GONE);
			}

			if (gridContainer != null) {
				gridContainer.setVisibility(View.GONE);
			}
			if (gridView != null) {
				gridView.setVisibility(View.GONE);
			}
		} else {
			if (gridScrollView != null) {
				gridScrollView.setVisibility(View.VISIBLE);
			}

			if (gridContainer != null) {
				gridContainer.setVisibility(View.VISIBLE);
			}

			if (gridView != null) {
				gridView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 启动表情包刷新的线程
	 */
	public void startInvidatEmotion() {
		// Runs until destroy clears running.
		new EmotionRefreshThread(this).start();
	}

	/**
	 * 更新表情
	 */
	public void updateEmotion() {
		// The service updates only when it has pending entries.
		if (pageProvider.updateEmption.size() != 0) {
			pageProvider.updateEmotion();
		}
	}

	/**
	 * Receives codes 88, 99, 100 and 66 from the worker threads.
	 */
	Handler messageHandler = new EmotionMessageHandler(this);
	
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		// 监听某一页被选中，选中一页大表情，显示一页小表情
		@Override
		public void onPageSelected(int index) {
			// Dots move only while the default package is current. After message 99 sets
			// currentEmotion to renrenEmtion, renren swipes leave the dots unchanged.
			if ("ConceptEmotionLittleGirl".equals(currentEmotion.getEmtion())) {
				changePoint(index);
				if (gifPager.getVisibility() == View.VISIBLE) {
					if (index == 0) {
						// The hint image shows only on the first gif page.
						toastImage.setVisibility(View.VISIBLE);
					} else {
						toastImage.setVisibility(View.GONE);
					}
				}
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
	};

	/**
	 * Target of EmotionRefreshThread's posts every 150 ms.
	 */
	Handler refreshHandler = new ViewRefreshHandler(this);
}
