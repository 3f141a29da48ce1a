/*
 * Shows result images as thumbnails, each with a selection marker. The image is loaded from the
 * item's name field, not its path, so callers must store the image location there.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ctwu.xing.xinm.R;

import app.model.MediaItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class ResultPictureAdapter extends StkProviderMultiAdapter<MediaItem> {

    public ResultPictureAdapter() {
        addItemProvider(new StkEmptyProvider<>(120));
        addItemProvider(new ResultPictureItemProvider());
    }

    public class ResultPictureItemProvider extends BaseItemProvider<MediaItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_result_picture;
        }

        @Override
        public void convert(BaseViewHolder helper, MediaItem item) {
            RoundImageView iv = helper.getView(R.id.ivAlbumImage);
            Glide.with(iv.getContext()).load(item.name).into(iv);
            ImageView select = helper.getView(R.id.ivSelector);
            // INVISIBLE keeps the marker's space, so selected and unselected rows line up.
            select.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
