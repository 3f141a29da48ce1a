/*
 * Dialog fragment listing the cast receivers found by the CastScreenManager singleton.
 * onCreateView fills the adapter from one browse() call and swaps the list for a "no device" view
 * when that call finds none. It also marks the row whose name matches the receiver already
 * connected. A tap connects the tapped receiver, marks it and closes the dialog; onStart then
 * sizes the window.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

import ctwu.xing.xinm.R;

import app.adapter.CastDeviceAdapter;
import lib.cast.screen.core.CastScreenManager;

/**
 * Lists the cast receivers CastScreenManager finds. Tapping one connects it, marks its row and
 * closes the dialog; the connected receiver's row is marked when the list opens.
 */
public class CastScreenFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cast_screen, container, false);
        RecyclerView rvDevice = root.findViewById(R.id.rvDevice);
        View tvNoDevice = root.findViewById(R.id.tvNoDevice);
        CastScreenManager manager = CastScreenManager.getInstance();
        List<LelinkServiceInfo> devices = manager.browse();
        CastDeviceAdapter adapter = new CastDeviceAdapter();
        rvDevice.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDevice.setAdapter(adapter);
        adapter.setList(devices);
        // The same result drives both views, so exactly one of tvNoDevice and the list is visible,
        // e.g. an empty list shows only tvNoDevice.
        tvNoDevice.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        rvDevice.setVisibility(devices.isEmpty() ? View.GONE : View.VISIBLE);
        // With no connection this is null, and the loop condition stops before its first pass.
        LelinkServiceInfo connected = manager.isConnected() ? manager.lelinkPlayer.getConnectedInfo() : null;
        for (int i = 0; connected != null && i < devices.size(); i++) {
            // Rows are matched by getName(), so the first row sharing the connected receiver's
            // name is marked, then the search stops.
            if (devices.get(i).getName().equals(connected.getName())) {
                adapter.setSelectedIndex(i);
                break;
            }
        }
        adapter.setOnItemClickListener((a, view, position) -> {
            manager.connect(adapter.getItem(position));
            // The mark is set before dismissing; the next opening derives it again from the live
            // connection.
            adapter.setSelectedIndex(position);
            dismiss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 80% of the screen width, as the app's other dialogs.
        Window window = getDialog().getWindow();
        // Truncated to int, e.g. a screen 1080 px wide gives 864 px; the height wraps the content.
        // This runs in onStart, when getDialog() has a window to size.
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
