// Stand-in for the cast module's CastScreenManager: one LelinkPlayer (the Lelink stand-in) shared
// by every screen, to browse receivers, connect one and push media to it.
package lib.cast.screen.core;

import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class CastScreenManager {
    private static final CastScreenManager INSTANCE = new CastScreenManager();

    public final LelinkPlayer lelinkPlayer = new LelinkPlayer();

    public static CastScreenManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return lelinkPlayer.isConnected();
    }

    public List<LelinkServiceInfo> browse() {
        return lelinkPlayer.browse();
    }

    public void connect(LelinkServiceInfo info) {
        lelinkPlayer.connect(info);
    }
}
