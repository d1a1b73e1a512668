package com.meltavex.rrquiz.util;

import android.graphics.Bitmap;

class GifFrame {

    public GifFrame(Bitmap bmp, int del) {
        image = bmp;
        delay = del;
    }

    public Bitmap image; // frame image
    public int delay; // delay in milliseconds
}
