/*
 * Binds folder names to text-only rows of view type 1, with a single-span provider registered
 * before them. Only the text field of each item is used, and nothing is set apart from the folder
 * name label.
 */
package app.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ctwu.xing.xinm.R;

import app.model.TextItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FolderAdapter extends StkProviderMultiAdapter<TextItem> {

    public FolderAdapter() {
        super(3);
        addItemProvider(new StkSingleSpanProvider<>(68));
        addItemProvider(new FolderItemProvider());
    }

    public class FolderItemProvider extends BaseItemProvider<TextItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_folder;
        }

        @Override
        public void convert(BaseViewHolder helper, TextItem item) {
            helper.setText(R.id.tvFolderName, item.text);
        }
    }

}
