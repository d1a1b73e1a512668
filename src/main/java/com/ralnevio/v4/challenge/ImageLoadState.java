/*
 * Challenge state that is active while question images are fetched. startDownload runs an
 * ImageDownloadThread, which calls downloadBitmap for each image and reads the images list and the
 * cancelled flag. When the download is reported, this state sends the controller's images-ready
 * result through reportError and then calls finishImageLoad. Every other event first sets
 * cancelled, so the worker stops at its next check. After that, progress events report a generic
 * error, an answer is still submitted, and escapes and errors are reported. The state counts as
 * waiting.
 */
package com.ralnevio.v4.challenge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class ImageLoadState implements ChallengeState {

    /**
     * The flag is volatile because the event methods write it while the worker thread reads and
     * clears it.
     */
    volatile boolean cancelled = false;

    final ChallengeController owner;

    ArrayList<Question> images;

    private Thread worker;

    ImageLoadState(ChallengeController owner,
            ArrayList<Question> images) {

        this.cancelled = false;

        this.owner = owner;
        this.images = images;
    }

    /**
     * Performs a blocking HTTP GET and decodes the body into a bitmap. It returns null on a
     * non-200 status, on any exception, or when decoding fails. A new client is created for each
     * call, and its connection manager is shut down in finally.
     */
    final Bitmap downloadBitmap(String url) {

        InputStream inputStream = null;
        Bitmap b = null;
        HttpClient client = null;
        try {
            final HttpGet httpGet = new HttpGet(url);
            client = new DefaultHttpClient();
            HttpResponse httpResponse = client
                    .execute(httpGet);
            if (httpResponse.getStatusLine()
                    .getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity entity = httpResponse
                        .getEntity();
                inputStream = entity.getContent();
                b = BitmapFactory
                        .decodeStream(inputStream);
                inputStream.close();
            } else {
                Logger.e("alex",
                        "httpResponse.getStatusLine().getStatusCode()="
                                + httpResponse
                                        .getStatusLine()
                                        .getStatusCode());
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Logger.e("sam", "download image error!");
        } finally {
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }
        return b;

    }

    /**
     * Only the flag is set and the worker is not interrupted, so an image that is already
     * downloading finishes first.
     */
    private void cancel() {

        this.cancelled = true;

    }

    /**
     * Each call starts another worker thread that shares this state's flag and list.
     */
    void startDownload() {

        this.worker = new ImageDownloadThread(this);
        this.worker.start();
    }

    @Override
    public boolean isWaitingActive() {

        return true;
    }

    @Override
    public void onChannelGot(ArrayList<Question> questions) {

        cancel();

        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
    }

    @Override
    public void onImagesDownloaded() {

        // The ready result goes through reportError before finishImageLoad is called, and
        // cancelled is not set on this path.
        this.owner.reportError(this.owner
                .createImagesReady());

        this.owner.finishImageLoad();
    }

    @Override
    public void onConnectionGot() {

        cancel();

        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
    }

    @Override
    public void startAnswerQuestion(int questionIndex) {

        cancel();

        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
    }

    @Override
    public void onAnswerFinsh(String answer) {
        cancel();
        this.owner.submitAnswer(answer);
    }

    @Override
    public void onEscape() {

        cancel();

        this.owner.reportError(this.owner
                .createEscapeError());
    }

    @Override
    public void onError(ChanceError error) {
        cancel();
        this.owner.reportError(error);
    }
}
