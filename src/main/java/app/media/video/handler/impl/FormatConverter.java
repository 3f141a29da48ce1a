package app.media.video.handler.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;
import app.media.video.handler.FormatCallback;
import app.media.video.handler.VideoHandler;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;

/**
 * Runs the video jobs through ffmpeg (EpEditor) and writes each result under /appVideo. The
 * callback is posted to the main thread, because EpEditor reports from its worker thread.
 */
public class FormatConverter implements VideoHandler {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Writes src into a new file of the chosen container (MPEG-4 video, AAC audio).
     */
    @Override
    public void convert(String src, VideoFormat format, FormatCallback cb) {
        String outPath = FileUtil.generateFilePath("/appVideo", "." + format.name().toLowerCase(Locale.US));
        List<String> args = new ArrayList<>(Arrays.asList("-i", src,
                "-c:v", "mpeg4", "-q:v", "3", "-pix_fmt", "yuv420p"));
        if (format == VideoFormat.AVI) {
            args.add("-vtag");
            args.add("xvid");
        }
        args.addAll(Arrays.asList("-c:a", "aac", outPath));
        run(args.toArray(new String[0]), MediaUtil.getDuration(src), outPath, cb);
    }

    /**
     * Writes the range startMs..endMs of src into a new .mp4 file.
     */
    @Override
    public void clip(String src, long startMs, long endMs, FormatCallback cb) {
        String outPath = FileUtil.generateFilePath("/appVideo", ".mp4");
        long durationMs = endMs - startMs;
        String[] args = {"-ss", seconds(startMs), "-i", src, "-t", seconds(durationMs), outPath};
        run(args, durationMs, outPath, cb);
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    private void run(String[] args, long durationMs, String outPath, FormatCallback cb) {
        EpEditor.execCmd(args, durationMs, new OnEditorListener() {
            @Override
            public void onSuccess() {
                mHandler.post(() -> cb.onSuccess(outPath));
            }

            @Override
            public void onFailure() {
                mHandler.post(() -> cb.onFailure("ffmpeg failed"));
            }

            @Override
            public void onProgress(float fraction) {
                mHandler.post(() -> cb.onProgress((int) (fraction * 100)));
            }
        });
    }
}
