// Stand-in for the maker's provider adapter (stark framework, not served), over the served
// BaseRecyclerViewAdapterHelper: every item goes to the one item provider that is not a
// StkEmptyProvider; an optional span count gives a grid when the list has no layout manager.
package stark.common.basic.adaptermutil;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private final int spanCount;
    private int itemViewType;

    public StkProviderMultiAdapter() {
        this(0);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        if (!(provider instanceof StkEmptyProvider)) {
            itemViewType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return itemViewType;
    }

    /** The items of the list. */
    public List<T> getValidData() {
        return getData();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (spanCount > 0 && recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        }
        super.onAttachedToRecyclerView(recyclerView);
    }
}
