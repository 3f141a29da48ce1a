// Stand-in for the maker's ad/statistics proxy (not served): an ad service is not rebuilt, so
// statEvent1 shows nothing in the container.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would show an ad in the container; the stand-in leaves it empty. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
