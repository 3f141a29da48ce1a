// Stand-in for the maker's private-to-public copy helper (stark framework, not served): copies a
// video into the shared Movies folder and has the media scanner index it.
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    public static void copyPrivateVideoToPublic(Context context, String path) {
        File src = new File(path);
        File dst = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), src.getName());
        if (FileUtils.copy(src, dst)) {
            MediaScannerConnection.scanFile(context, new String[]{dst.getPath()}, null, null);
        }
    }
}
