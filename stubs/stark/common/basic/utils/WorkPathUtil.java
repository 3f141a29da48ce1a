// Stand-in for the maker's work-path helper (stark framework, not served): new video paths under
// the same app files root as FileUtil.
package stark.common.basic.utils;

public class WorkPathUtil {

    /** Returns a new .mp4 path in dir under the app files root ("/work" when dir is null). */
    public static String generateVideoFilePath(String dir) {
        return FileUtil.generateFilePath(dir == null ? "/work" : dir, ".mp4");
    }
}
