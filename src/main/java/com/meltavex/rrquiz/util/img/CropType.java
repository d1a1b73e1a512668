package com.meltavex.rrquiz.util.img;

/**
 * Region kept when an image is decoded: the whole image, a strip from the top, or a centred square.
 */
public enum CropType {
    CROP_NOTHING,

    CROP_HEAD,

    CROP_MIDDLE
}
