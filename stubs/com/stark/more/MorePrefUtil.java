// Stand-in for the maker's "more" module settings (not served).
package com.stark.more;

public class MorePrefUtil {

    /** Whether the settings screen offers the personal-recommendation switch. */
    public static boolean showPersonalRecommend() {
        return true;
    }
}
