/*
 * Shows home entries as thumbnails with an optional text badge. The image is loaded from the
 * item's name field and the badge text comes from its path field, so callers must fill those
 * fields to match.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ctwu.xing.xinm.R;

import app.model.MediaItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class HomeAdapter extends StkProviderMultiAdapter<MediaItem> {

    public HomeAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(118));
        addItemProvider(new HomeItemProvider());
    }

    public class HomeItemProvider extends BaseItemProvider<MediaItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home;
        }

        @Override
        public void convert(BaseViewHolder helper, MediaItem item) {
            RoundImageView iv = helper.getView(R.id.ivAlbumImage);
            TextView duration = helper.getView(R.id.btnTime);
            // If loading fails, a fixed fallback drawable is shown.
            Glide.with(iv.getContext()).load(item.name)
                .error(R.drawable.aalsyp)
                .into(iv);
            // A null or empty path hides the badge; both branches set visibility because rows are
            // recycled.
            if (TextUtils.isEmpty(item.path)){
                duration.setVisibility(View.GONE);
            }else {
                duration.setVisibility(View.VISIBLE);
                duration.setText(item.path);
            }
        }
    }

}
