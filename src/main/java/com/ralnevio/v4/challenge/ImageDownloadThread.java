/*
 * Background worker for an image loading state. It walks the state's question list, downloads each
 * question image that is not already cached, saves it into the image cache and records it. When
 * the loop ends it tells the controller the images are ready. It checks the state's cancelled flag
 * before each question and once more before notifying. If there is no network, it reports an error
 * with code 2 instead.
 */
package com.ralnevio.v4.challenge;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.img.ImageUtils;
import com.meltavex.rrquiz.util.img.recycling.RecyclingImageDecoder;

import java.io.File;

class ImageDownloadThread extends Thread {

    final ImageLoadState owner;

    ImageDownloadThread(ImageLoadState owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        Logger.v(ChallengeController.TAG,
                "开始下载图片:"
                        + String.valueOf(this.owner.images));

        if (RrQuizUtils.checkNet(
                QuizUpApplication.getContext(), false)) {
            // The list is read from the owning state while the thread runs, and the index i is
            // also used to name the saved file.
            for (int i = 0; i < this.owner.images
                    .size(); i++) {
                // On cancel the flag is cleared again, so it stops only this run, and nothing is
                // reported.
                if (this.owner.cancelled) {
                    this.owner.cancelled = false;
                    return;
                }
                Question q = this.owner.images
                        .get(i);
                if (!TextUtils
                        .isEmpty(q.mImgUrl)) {
                    String pathname = RecyclingImageDecoder
                            .getFileCachePath(q.mImgUrl);
                    if (!TextUtils
                            .isEmpty(pathname)) {
                        File rc = new File(
                                pathname);
                        // A cached file of zero length does not count, so that image is downloaded
                        // again.
                        if (rc.exists()) {
                            long size = rc.length();
                            // 已经下载过图片，不用再下载了
                            if (size > 0) {
                                continue;
                            }
                        }
                    }
                    Bitmap bmp = this.owner
                            .downloadBitmap(q.mImgUrl);
                    // Example: the question at index 3 is saved as question_image_3 under the
                    // image cache path.
                    String bfp = RecyclingImageDecoder
                            .getImageCachePath()
                            + "/question_image_" + i;
                    boolean saved = ImageUtils
                            .saveBitmap(bmp, bfp,
                                    false);
                    if (saved) {
                        RecyclingImageDecoder
                                .saveDownloadFile(
                                        new File(
                                                bfp),
                                        q.mImgUrl);
                    }
                    // The bitmap is recycled once it has been written, because from here on only
                    // the saved file is used.
                    if (bmp != null
                            && (!bmp.isRecycled())) {
                        bmp.recycle();
                    }
                }
            }
            Logger.v(ChallengeController.TAG,
                    "下载完成...");
            if (this.owner.cancelled) {
                this.owner.cancelled = false;
                return;
            }

            // This is reached only when no cancel was seen, and it calls the controller on this
            // worker thread, not on the thread that started the download.
            this.owner.owner.onImagesDownloaded();

        } else {

            ChanceError err = new ChanceError(

            2,
                    QuizUpApplication.getContext()
                            .getString(

                            R.string.net_error));

            this.owner.owner.reportError(err);
        }
    }
}
