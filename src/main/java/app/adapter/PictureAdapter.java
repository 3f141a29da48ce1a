/*
 * Shows picked images as thumbnails, each with one of two selection icons. The constructor
 * registers the empty-state provider before the picture provider, which uses view type 1. The
 * image is loaded from the entity's path with no placeholder or fallback.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import ctwu.xing.xinm.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class PictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public PictureAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(120));
        addItemProvider(new PictureItemProvider());
    }

    public class PictureItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture;
        }

        @Override
        public void convert(BaseViewHolder helper, SelectMediaEntity item) {
            RoundImageView iv = helper.getView(R.id.ivAlbumImage);
            Glide.with(iv.getContext())
                .load(item.getPath())
                .into(iv);

            ImageView ivYes = helper.getView(R.id.ivSelectorYes);
            ImageView ivNo = helper.getView(R.id.ivSelectorNo);
            // Exactly one icon is visible per row: checked shows the yes icon and unchecked the no
            // icon. Both are set on every bind because recycled rows keep their old visibility.
            if (item.isChecked()) {
                ivYes.setVisibility(View.VISIBLE);
                ivNo.setVisibility(View.GONE);
            } else {
                ivYes.setVisibility(View.GONE);
                ivNo.setVisibility(View.VISIBLE);
            }
        }
    }

}
