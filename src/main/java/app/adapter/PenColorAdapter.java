/*
 * Binds pen colour choices to cells that show the colour as a card background and put a marker on
 * checked entries. The adapter shows whatever checked flags the items hold, so more than one entry
 * can be marked at once.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import ctwu.xing.xinm.R;

import app.album.databinding.ItemPenColorStyleBinding;
import app.model.IndexFlag;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PenColorAdapter extends BaseDBRVAdapter<IndexFlag, ItemPenColorStyleBinding> {
    public PenColorAdapter() {
        super(R.layout.item_pen_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemPenColorStyleBinding> holder, IndexFlag item) {
        super.convert(holder, item);
        ItemPenColorStyleBinding binding = holder.getDataBinding();
        // item.color is an ARGB colour int. INVISIBLE keeps each cell the same size.
        binding.cardView.setCardBackgroundColor(item.color);
        binding.ivSelector.setVisibility(item.checked ? View.VISIBLE : View.INVISIBLE);
    }
}
