package app.media.video.handler;

/**
 * Progress and result of a video job, called on the main thread.
 */
public interface FormatCallback {
    void onProgress(int percent);

    void onSuccess(String dstPath);

    void onFailure(String msg);
}
