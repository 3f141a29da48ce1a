package app.media.video.handler;

import stark.common.basic.media.video.VideoFormat;

/**
 * The video jobs the screens run: a container change and a trim.
 */
public interface VideoHandler {
    void convert(String src, VideoFormat format, FormatCallback cb);

    void clip(String src, long startMs, long endMs, FormatCallback cb);
}
