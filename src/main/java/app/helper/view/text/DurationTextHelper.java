package app.helper.view.text;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.utils.MediaUtil;

/**
 * Shows a media file's duration in a TextView.
 */
public class DurationTextHelper {

    /**
     * Formats the duration of the file at path with pattern, for example "mm:ss".
     */
    public static void setDurationText(String path, String pattern, TextView tv) {
        tv.setText(TimeUtils.millis2String(MediaUtil.getDuration(path), pattern));
    }
}
