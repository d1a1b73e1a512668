package com.meltavex.rrquiz.util.img.recycling;

/**
 * listener of loading progress
 */
public interface ImageLoadingListener {
	public static final int INTERVAL_PROGRESS = 10;
	/**
	 * Interface fields are implicitly public static final, so this is another name for
	 * INTERVAL_PROGRESS, 10.
	 */
	final int progressInterval = INTERVAL_PROGRESS;

	void onLoadingStarted(String key, RecyclingImageView imageView,
			DisplayOptions options);

	void onLoadingCancelled(String key, RecyclingImageView imageView,
			DisplayOptions options);

	void onLoadingComplete(String key, RecyclingImageView imageView,
			DisplayOptions options, RecyclingDrawable drawable);

	/**
	 * whether progress callbacks are wanted
	 */
	boolean onNeedProgress();

	/**
	 * reason is null when loadImage is called with an empty uri.
	 */
	void onLoadingFailed(final String key, final RecyclingImageView imageView,
			DisplayOptions options, LoadFailReason reason);

	/**
	 * @param index
	 *            bytes loaded so far
	 * @param total
	 *            total length of the input stream
	 */
	void onLoadingProgress(int index, int total);
}
