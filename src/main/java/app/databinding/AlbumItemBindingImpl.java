/*
 * Concrete data binding for the album item layout. It finds the layout's views once, passes them
 * up to AlbumItemBinding, and tracks whether a rebind is pending. No variables or expressions
 * exist here, so binding comes down to a dirty flag. invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkFrameLayout;

public class AlbumItemBindingImpl extends AlbumItemBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root view. Example: btnTime gets slot 2, so bindings[2] is cast to RoundButton below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivAlbumImage, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.btnTime, 2);
    }
    @NonNull
    public final StkFrameLayout rootLayout;

    public AlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once and collects 3 views: the root plus the two ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 (the
        // time button) comes before slot 1 (the image).
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundButton) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[1]
            );
        // The root sits in slot 0 and must be a StkFrameLayout, or this cast throws
        // ClassCastException.
        this.rootLayout = (stark.common.basic.view.container.StkFrameLayout) bindings[0];
        // Clears the layout tag that data binding placed on the root to locate it.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Must come last, after every view field is set. It marks the binding dirty and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags with the one bit this layout
                // uses. The lock pairs with the reads in hasPendingBindings and executeBindings.
                // requestRebind is then called outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored, and true is reported for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
