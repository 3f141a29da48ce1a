/*
 * Builds the drawing screen binding. mapBindings fills ten slots from the root: the root layout at
 * 0 and nine views by id at 1 to 9. Those nine are cast into the superclass handles in parameter
 * order. After that, only the dirty flag changes: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class PaintActivityBindingImpl extends PaintActivityBinding  {

    /**
     * The slot for each id equals its position among the superclass view parameters. For example,
     * sbSize is 9, the last one.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.drawView, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivCast, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivEraser, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivSave, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rlContainer, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rlPaint, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvColor, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.sbSize, 9);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public PaintActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PaintActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index n is cast to the type of the nth view parameter. bindings[6] is a
        // StkRelativeLayout and bindings[7] a plain RelativeLayout.
        super(bindingComponent, root, 0
            , (com.vilyever.drawingview.DrawingView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the layout, before setRootTag puts this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the initial bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one pending bit, replacing whatever the field held before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to set, so the argument is discarded and true returned.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind has no expressions, so clearing the flags is its only effect.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing in the layout is observed.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
