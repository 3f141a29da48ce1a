package app.media.video;

import app.media.video.handler.VideoHandler;
import app.media.video.handler.impl.FormatConverter;

/**
 * Entry point to the app's video jobs.
 */
public class VideoApis {
    public static VideoHandler instance = new FormatConverter();
}
