/*
 * Binds picked media entries to rows of video thumbnails, each with an mm:ss duration label, a
 * play button and a selection marker. The constructor registers an empty-state provider and then
 * the video provider, which reports view type 1. Both public int flags are read on every bind, so
 * changing them only shows once rows are rebound.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import ctwu.xing.xinm.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class AlbumVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * 1 shows the play button on each row; any other value hides it.
     */
    public int showPlayIcon = 1;
    /**
     * 0 hides the selection marker; any other value shows it.
     */
    public int showSelector = 0;

    public AlbumVideoAdapter() {
        addItemProvider(new StkEmptyProvider<>(140));
        addItemProvider(new VideoItemProvider());
    }


    public class VideoItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(BaseViewHolder helper, SelectMediaEntity item) {
            RoundImageView iv = helper.getView(R.id.ivAlbumImage);
            Glide.with(iv.getContext()).load(item.getPath()).into(iv);
            // The duration in milliseconds is formatted with a pattern that has no hour field, so
            // anything an hour or longer loses its hours.
            helper.setText(R.id.btnTime, TimeUtils.millis2String(item.getDuration(), "mm:ss"));
            if (showPlayIcon==1){
                helper.getView(R.id.llPlay).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.llPlay).setVisibility(View.GONE);
            }
            // A new listener is attached on every bind, so a recycled row opens the entry it
            // currently shows.
            helper.getView(R.id.llPlay).setOnClickListener(new VideoClickListener(this, item));
            ImageView rbSelect = helper.getView(R.id.ivSelector);
            rbSelect.setSelected(item.isChecked());
            if (showSelector==0){
                rbSelect.setVisibility(View.GONE);
            }else {
                rbSelect.setVisibility(View.VISIBLE);
            }
        }
    }

}
