/*
 * Binds filter options to rows that show a name, a preview image loaded from a path and a
 * selection marker. The marker comes straight from each bean's selected flag, so callers change
 * that flag and then refresh the rows.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import ctwu.xing.xinm.R;

import app.album.databinding.ItemFilterBinding;
import app.main.model.FilterBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FilterAdapter extends BaseDBRVAdapter<FilterBean, ItemFilterBinding> {
    public FilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFilterBinding> holder, FilterBean item) {
        super.convert(holder, item);
        ItemFilterBinding binding = holder.getDataBinding();
        binding.name.setText(item.name);
        Glide.with(binding.iv)
                .load(item.imagePath)
                .into(binding.iv);
        // INVISIBLE rather than GONE keeps each row's layout the same whether or not it is
        // selected.
        binding.ivSelected.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
