/*
 * Lists discovered cast devices by name and marks one row, chosen by adapter position, with a
 * different icon. selectedIndex decides which row is marked, and -1 marks none.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import ctwu.xing.xinm.R;

import app.album.databinding.ItemCastScreenBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CastDeviceAdapter extends BaseDBRVAdapter<LelinkServiceInfo, ItemCastScreenBinding> {
    public CastDeviceAdapter() {
        super(R.layout.item_cast_screen, 0);
    }

    /**
     * A position is stored rather than a device, so the mark stays on that position if the list
     * contents change.
     */
    public int selectedIndex = -1;

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<ItemCastScreenBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getDataBinding().iv.setImageResource(selectedIndex == position ? R.drawable.aaylj : R.drawable.aalianjie);
    }

    public void setSelectedIndex(int selectedIndex) {
        // An unchanged index skips the redraw; a new index redraws every row so the old mark
        // clears.
        if (this.selectedIndex == selectedIndex)
            return;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemCastScreenBinding> holder, LelinkServiceInfo item) {
        super.convert(holder, item);
        holder.getDataBinding().tv.setText(item.getName());
    }
}
