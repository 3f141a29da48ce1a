/*
 * Shows a list of StickerBean items, drawing each sticker's icon into an image with Glide. The
 * constructor registers an empty-state provider first and then StickerProvider. Each provider
 * claims one item view type and supplies its own layout and binding code.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ctwu.xing.xinm.R;

import flc.ast.bean.StickerBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StickerAdapter extends StkProviderMultiAdapter<StickerBean> {
    public StickerAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(79));
        addItemProvider(new StickerProvider());
    }

    /**
     * Handles item view type 1 only: it inflates item_video_sticker for such rows and binds each
     * bean's icon into it.
     */
    public class StickerProvider extends BaseItemProvider<StickerBean> {
        @Override
        public void convert(BaseViewHolder helper, StickerBean data) {
            ImageView ivPicStickerShowImage = helper.getView(R.id.ivPicStickerShowImage);
            // The icon is loaded asynchronously. Glide cancels any earlier request on the same
            // ImageView, so a recycled row does not end up showing a stale icon.
            Glide.with(getContext()).load(data.getStickerIcon()).into(ivPicStickerShowImage);
        }

        @Override
        public int getItemViewType() {
            // This must match the type the adapter assigns to sticker items, or those items never
            // reach convert.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_sticker;
        }
    }
}
