// Stand-in for the picker module's MediaLoader: scans the device's shared storage for photos or
// videos, newest first.
package lib.media.select.loader;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.media.select.config.type.MediaType;
import stark.common.basic.utils.MediaUtil;

public class MediaLoader {

    private static final String PHOTO_EXTS = " jpg jpeg png gif bmp webp ";
    private static final String VIDEO_EXTS = " mp4 3gp mkv avi mov webm ts ";

    public static List<SelectMediaEntity> loadMedia(Context context, MediaType type) {
        boolean video = type == MediaType.VIDEO;
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : scan(video ? VIDEO_EXTS : PHOTO_EXTS)) {
            list.add(new SelectMediaEntity(file.getPath(), file.getName(), video ? MediaUtil.getDuration(file.getPath()) : 0));
        }
        return list;
    }

    /**
     * Files under the shared storage whose extension is one of the space-separated exts, newest first.
     */
    public static List<File> scan(String exts) {
        List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                file -> file.isFile() && exts.contains(" " + FileUtils.getFileExtension(file).toLowerCase() + " "), true);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }
}
