// Stand-in for the maker's media loader (stark framework, not served): scans the device's shared
// storage for audio files, newest first.
package stark.common.basic.media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;

public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File file : lib.media.select.loader.MediaLoader.scan(" mp3 wav aac m4a amr flac ogg ")) {
            list.add(new AudioBean(file.getName(), file.getPath(), MediaUtil.getDuration(file.getPath())));
        }
        return list;
    }
}
