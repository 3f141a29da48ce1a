// Stand-in for the maker's single-span spacer provider (stark framework, not served): a blank cell
// of the given height in dp, like StkEmptyProvider, under its own view type.
package stark.common.basic.adaptermutil;

public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {

    public StkSingleSpanProvider(int heightDp) {
        super(heightDp);
    }

    @Override
    public int getItemViewType() {
        return -1002;
    }
}
