/*
 * Shows file entries with a thumbnail, name, duration and size, plus either a more button or a
 * choice marker. selectMode switches every row between these two modes on the next bind. Tapping
 * the thumbnail opens the player through FileClickListener with that row's file.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ctwu.xing.xinm.R;

import app.model.FileBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;

public class FileListAdapter extends StkProviderMultiAdapter<FileBean> {
    /**
     * 0 shows the more button and hides the choice marker; any other value does the reverse.
     */
    public int selectMode = 0;

    public FileListAdapter() {
        addItemProvider(new StkEmptyProvider<>(120));
        addItemProvider(new FileItemProvider());
    }

    public class FileItemProvider extends BaseItemProvider<FileBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file;
        }

        @Override
        public void convert(BaseViewHolder helper, FileBean item) {
            RoundImageView iv = helper.getView(R.id.ivAlbumImage);
            Glide.with(iv.getContext()).load(item.path).into(iv);
            helper.setText(R.id.tvName, item.name);
            // MediaUtil is called with the path on each bind, so the duration is worked out again
            // whenever a row is rebound, then formatted as mm:ss.
            helper.setText(R.id.tvDuration, TimeUtils.millis2String(MediaUtil.getDuration(item.path), "mm:ss"));
            helper.setText(R.id.tvSize, FileUtils.getSize(item.path));
            TextView tvName = helper.getView(R.id.tvName);
            // select and ivChoice look up the same view id, so the selected state is applied twice
            // with the same value.
            ImageView select = helper.getView(R.id.ivChoice);
            select.setSelected(item.selected);
            // A new listener is attached on every bind, so a recycled row opens the file it
            // currently shows.
            helper.getView(R.id.ivAlbumImage).setOnClickListener(new FileClickListener(this, item));
            tvName.setSelected(true);
            ImageView ivChoice = helper.getView(R.id.ivChoice);
            ivChoice.setSelected(item.selected);
            if (selectMode == 0) {
                ivChoice.setVisibility(View.GONE);
                helper.getView(R.id.ivMore).setVisibility(View.VISIBLE);
            } else {
                ivChoice.setVisibility(View.VISIBLE);
                helper.getView(R.id.ivMore).setVisibility(View.GONE);
            }
        }
    }
}
