package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import ctwu.xing.xinm.R;

import app.album.databinding.ItemFilterBinding;
import app.album.model.FilterItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FilterAdapter extends BaseDBRVAdapter<FilterItem, ItemFilterBinding> {
    public FilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFilterBinding> holder, FilterItem item) {
        super.convert(holder, item);
        ItemFilterBinding binding = holder.getDataBinding();
        binding.name.setText(item.name);
        g.d.a.b.f(binding.iv)
                .f(item.imagePath)
                .y(binding.iv);
        // INVISIBLE keeps the check's space, so selected and plain cells stay the same size.
        binding.ivSelected.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
