// Stand-in for EpMedia's VideoHandle.OnEditorListener: the callbacks of one EpEditor run,
// called from the worker thread that runs ffmpeg.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** fraction is the part done, 0..1. */
    void onProgress(float fraction);
}
