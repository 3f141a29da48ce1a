// Stand-in for the maker's media helper (stark framework, not served): reads a media file's
// duration through MediaMetadataRetriever (0 when it cannot be read).
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

public class MediaUtil {

    public static long getDuration(String path) {
        return getMediaMetadataInfo(path).getDuration();
    }

    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = 0;
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                duration = Long.parseLong(value);
            }
        } catch (Exception e) {
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return new MediaMetadataInfo(duration);
    }

    public static class MediaMetadataInfo {
        private final long duration;

        public MediaMetadataInfo(long duration) {
            this.duration = duration;
        }

        /** Duration in milliseconds. */
        public long getDuration() {
            return duration;
        }
    }
}
