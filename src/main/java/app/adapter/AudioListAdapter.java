package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ctwu.xing.xinm.R;

import g.c.a.d.c0;
import g.c.a.d.k_2;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

/**
 * Rows show a selection icon, the name, the duration and a value from k_2.x for the path.
 */
public class AudioListAdapter extends StkProviderMultiAdapter<AudioBean> {
    public AudioListAdapter() {
        addItemProvider(new StkEmptyProvider<>(110));
        addItemProvider(new AudioItemProvider());
    }

    public class AudioItemProvider extends g.e.a.c.a.q.a {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio;
        }

        @Override
        public void convert(BaseViewHolder helper, Object itemData) {
            AudioBean item = (AudioBean) itemData;
            ImageView select = helper.getView(R.id.ivSelector);
            // Both states are set explicitly, so a recycled row never keeps an earlier selection.
            if (item.isSelected()){
                select.setSelected(true);
            }else {
                select.setSelected(false);
            }
            helper.setText(R.id.tvName, item.getName());
            ((TextView) helper.getView(R.id.tvName)).setSelected(true);
            helper.setText(R.id.tvDuration, c0.c(item.getDuration(), "mm:ss"));
            helper.setText(R.id.tvSize, k_2.x(item.getPath()));
        }

    }
}
