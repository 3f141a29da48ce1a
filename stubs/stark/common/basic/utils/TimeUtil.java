// Stand-in for the maker's time helper (stark framework, not served).
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** Formats milliseconds as "mm:ss". */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
