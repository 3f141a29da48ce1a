// Stand-in for the maker's file helper (stark framework, not served): new unique file paths under
// the app files root that PathUtils.getInternalAppFilesPath() names.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    private static long lastName;

    /** Returns root + dir + "/" + a name not taken yet + ext, creating the directory. */
    public static synchronized String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getInternalAppFilesPath() + (dir == null ? "" : dir);
        FileUtils.createOrExistsDir(folder);
        long name = Math.max(System.currentTimeMillis(), lastName + 1);
        while (new File(folder, name + ext).exists()) {
            name++;
        }
        lastName = name;
        return folder + "/" + name + ext;
    }

    /** Creates an empty file at a new path from generateFilePath and returns that path. */
    public static String createMediaFile(String dir, String ext) {
        String path = generateFilePath(dir, ext);
        FileUtils.createOrExistsFile(path);
        return path;
    }
}
