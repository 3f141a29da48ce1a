// Stand-in for the Lelink cast SDK's player. A cast receiver is a device, so nothing goes on the
// network: the receivers are the names in the system property "lelink.receivers" (comma-separated,
// none when unset), connect marks one connected, and each push is kept in PUSHED.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkPlayer {
    public static final List<LelinkPlayerInfo> PUSHED = new ArrayList<>();

    private LelinkServiceInfo connectedInfo;

    public List<LelinkServiceInfo> browse() {
        List<LelinkServiceInfo> receivers = new ArrayList<>();
        for (String name : System.getProperty("lelink.receivers", "").split(",")) {
            if (!name.trim().isEmpty()) {
                receivers.add(new LelinkServiceInfo(name.trim()));
            }
        }
        return receivers;
    }

    public void connect(LelinkServiceInfo info) {
        connectedInfo = info;
    }

    public boolean isConnected() {
        return connectedInfo != null;
    }

    public LelinkServiceInfo getConnectedInfo() {
        return connectedInfo;
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        PUSHED.add(info);
    }
}
