/*
 * Binds speed options as text rows whose look depends on each item's visible flag.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import ctwu.xing.xinm.R;

import app.databinding.TextItemBinding;
import app.model.SizedItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoSpeedAdapter extends BaseDBRVAdapter<SizedItem, TextItemBinding> {
    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<TextItemBinding> holder, SizedItem item) {
        super.convert(holder, item);
        TextItemBinding binding = holder.getDataBinding();
        binding.textView.setText(item.title);


        // A visible item is drawn at full opacity with the aaaz image and white text; otherwise it
        // is half transparent with the aawz image and grey #848288 text.
        if (item.visible) {
            binding.textView.setAlpha(1f);
            binding.selectorImage.setImageResource(R.drawable.aaaz);
            binding.textView.setTextColor(0x7ffffff);
            binding.textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.textView.setAlpha(0.5f);
            binding.selectorImage.setImageResource(R.drawable.aawz);
            binding.textView.setTextColor(Color.parseColor("#848288"));
        }
    }
}
