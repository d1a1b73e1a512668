/*
 * Fallback listener that puts a finished drawable into the view. On failure it shows the fail
 * image or clears the view. The start, cancel and progress callbacks do nothing, and it asks for
 * no progress updates.
 */
package com.meltavex.rrquiz.util.img.recycling;

/**
 * 默认回调监听器
 */
public class DefaultImageLoadingListener implements ImageLoadingListener
{
    
    @Override
	public void onLoadingStarted(String key, RecyclingImageView imageView,
			DisplayOptions options) {

	}

    @Override
	public void onLoadingCancelled(String key, RecyclingImageView imageView,
			DisplayOptions options) {

	}

	@Override
    public void onLoadingComplete(String imageUri, RecyclingImageView imageView, DisplayOptions options,RecyclingDrawable drawable) {
		if(imageView != null){
			imageView.setImageDrawable(drawable);
		}
	}

    @Override
    public boolean onNeedProgress() {
        return false;
    }

    @Override
    public void onLoadingFailed(String key, RecyclingImageView imageView,
    		DisplayOptions options, LoadFailReason reason) {
    	if(imageView != null){
	    	// A negative imageOnFail leaves the current image untouched, and zero clears it.
	    	if(options.imageOnFail > 0){
	    		imageView.setImageResource(options.imageOnFail);
	    	}else if(options.imageOnFail == 0){
	    		imageView.setImageBitmap(null);
	    	}
    	}
    }

    @Override
    public void onLoadingProgress(int index, int total) {
        
    }
}
