/*
 * Displays audio entries as rows of one layout, placed behind an empty-state placeholder, with
 * view type 1 for real items. Each bind rebuilds the row from the bean alone, so what a row shows
 * never depends on leftover view state.
 */
package app.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ctwu.xing.xinm.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

/**
 * Rows show a selection icon, the name, the duration and the file size.
 */
public class AudioListAdapter extends StkProviderMultiAdapter<AudioBean> {
    public AudioListAdapter() {
        addItemProvider(new StkEmptyProvider<>(110));
        addItemProvider(new AudioItemProvider());
    }

    public class AudioItemProvider extends BaseItemProvider<AudioBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio;
        }

        @Override
        public void convert(BaseViewHolder helper, AudioBean item) {
            ImageView select = helper.getView(R.id.ivSelector);
            // Both branches set the state because recycled views keep the previous row's selected
            // state.
            if (item.isSelected()){
                select.setSelected(true);
            }else {
                select.setSelected(false);
            }
            helper.setText(R.id.tvName, item.getName());
            // This selected state is set on every row whatever the item is, so it is separate from
            // the audio's own selection flag.
            helper.getView(R.id.tvName).setSelected(true);
            helper.setText(R.id.tvDuration, TimeUtils.millis2String(item.getDuration(), "mm:ss"));
            // The size is read from the file on each bind, so it reflects the file as it is on
            // disk when the row is drawn.
            helper.setText(R.id.tvSize, FileUtils.getSize(item.getPath()));
        }

    }
}
