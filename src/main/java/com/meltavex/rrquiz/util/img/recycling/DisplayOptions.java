package com.meltavex.rrquiz.util.img.recycling;

import android.text.TextUtils;

import com.meltavex.rrquiz.util.img.CropType;
import com.meltavex.rrquiz.util.img.ImageSizes;

/**
 * Config to control image display after the downloading or decoding, like explicit size, cut manner etc
 */
public class DisplayOptions
{
    public int   stubImage      = 0;
    public int   imageOnFail    = 0;
    public String sizeString     = ImageSizes.defaultSize();
    public CropType  cropType	 = CropType.CROP_NOTHING;
    /** load synchronously on the calling thread */
    public boolean syncFlag		 = false;
    public boolean allowDownload = true;
    public boolean createMemory = true;
    private boolean   requestWebp = false;
    
    
    public DisplayOptions() {

	}
    
    /**
     * Copies every field, including the private requestWebp. A new field must be added here or
     * copies will silently drop it.
     */
    public DisplayOptions(DisplayOptions src) {
		stubImage = src.stubImage;
		imageOnFail = src.imageOnFail;
		sizeString = src.sizeString;
		cropType = src.cropType;
		syncFlag = src.syncFlag;
		allowDownload = src.allowDownload;
		createMemory = src.createMemory;
		requestWebp = src.requestWebp;
	}

    
    public static DisplayOptions defaultOption()
    {
        return new DisplayOptions();
    }

    public boolean getRequestWebp() {
		return requestWebp;
	}


    /**
     * force max quality decoding<br>
     */
    public DisplayOptions highQuality()
    {
        // A 0x0 size is the marker isHighQuality looks for, so setSize(0, 0) has the same effect.
        sizeString = ImageSizes.formatSize(0, 0);
        return this;
    }

    public boolean isHighQuality()
    {
        // sizeString is public and may be set to null or empty, which counts as not high quality.
        return !TextUtils.isEmpty(sizeString) && sizeString.equals(ImageSizes.formatSize(0, 0));
    }

    /**
     * Builds sizeString*cropType*allowDownload*createMemory. stubImage, imageOnFail, syncFlag and
     * requestWebp are left out, so options that differ only in those give the same string.
     */
    public String parameterKeyString() {
    	StringBuilder keyString = new StringBuilder(sizeString);
    	keyString.append("*");
    	keyString.append(cropType).append("*");
    	keyString.append(allowDownload).append("*");
    	keyString.append(createMemory);
        return keyString.toString();
    }

    /**
     * set the max (the result may be less than the exptected size) size the
     * image can display
     */
    public DisplayOptions setSize(int width, int height)
    {
        sizeString = ImageSizes.formatSize(width, height);
        return this;
    }
}
