package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import ctwu.xing.xinm.R;

import app.databinding.TextColorBaseBinding;
import app.model.IndexFlag;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TextColorAdapter extends BaseDBRVAdapter<IndexFlag, TextColorBaseBinding> {

    public TextColorAdapter() {
        super(R.layout.item_text_color, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<TextColorBaseBinding> holder, IndexFlag item) {
        super.convert(holder, item);
        TextColorBaseBinding binding = holder.getDataBinding();
        // item.color is an ARGB colour int used as the background. The selector is GONE when the
        // item is unchecked.
        binding.textColorLayout.setBackgroundColor(item.color);
        binding.ivSelector.setVisibility(item.checked ? View.VISIBLE : View.GONE);
    }
}
