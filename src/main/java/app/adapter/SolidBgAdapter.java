/*
 * Shows solid background colour swatches, each parsed from a colour string, with a marker shown
 * only on selected entries.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ctwu.xing.xinm.R;

import flc.ast.bean.SolidBgBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SolidBgAdapter extends StkProviderMultiAdapter<SolidBgBean> {

    public SolidBgAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<>(39));
        addItemProvider(new SolidBgItemProvider());
    }

    public class SolidBgItemProvider extends BaseItemProvider<SolidBgBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_solid_bg;
        }

        @Override
        public void convert(BaseViewHolder helper, SolidBgBean item) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything else, so a malformed string fails the bind.
            helper.setBackgroundColor(R.id.flBg, Color.parseColor(item.getBgColor()));
            helper.setGone(R.id.ivBgSelector, !item.isSelected());
        }
    }
}
