/*
 * Implements the barrage binding. The constructor maps fourteen views into a bindings array,
 * clears the binding tags on the eight tappable views plus the root, and builds eight click
 * listeners numbered 1 to 8. On a full rebind, executeBindings attaches each listener to its view.
 * When a view is tapped, _internalCallbackOnClick uses the listener's number to choose the page
 * method: commitText, selectFontSize with 1, 2 or 3, one of the three speed handlers, or
 * sendBarrage. Because the page is read at click time, setPage needs no rebinding to redirect
 * taps, and nothing in this class reads the viewModel.
 */
package com.pelnedor.vest8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import bindingadapter.LayoutBindings;
import com.pelnedor.vest8.R;
import ui.callback.SourceClickListener;

/**
 * Implementing ClickCallback lets the eight listeners built with this binding route their taps
 * back here with their source ids.
 */
public class PelnedorVest8FragmentBarrageBindingImpl extends PelnedorVest8FragmentBarrageBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 13 hold views that have ids but no binding expressions; slots 0 to 8 are
        // found by binding tags.
        sViewsWithIds.put(R.id.life, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.right, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.tvShow, 13);
    }

    /**
     * Root LinearLayout, held only so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * View with source id 1, whose tap calls commitText.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * View with source id 8, whose tap calls sendBarrage.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each of the eight listeners carries its own source id, 1 through 8, matching the case labels
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Overwritten by invalidateAll in the constructor; bit 0x1 marks the page, 0x2 the viewModel
     * and 0x4 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indexed 0 to 13; the constructor casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentBarrageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed, so onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // The root and the two views with no id are kept only in these private fields, which
        // leaves them unreachable from callers.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The six id-bearing tappable views were already stored by the superclass constructor, so
        // only their tags are cleared here.
        this.small.setTag(null);
        this.in.setTag(null);
        this.tvFont3.setTag(null);
        this.fast.setTag(null);
        this.normal.setTag(null);
        this.slow.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The order of creation matters only for the ids: id N must line up with case N in the
        // click switch and with the view that bindClick gives it below.
        mCallback1 = new SourceClickListener(this, 1);
        mCallback2 = new SourceClickListener(this, 2);
        mCallback3 = new SourceClickListener(this, 3);
        mCallback4 = new SourceClickListener(this, 4);
        mCallback5 = new SourceClickListener(this, 5);
        mCallback6 = new SourceClickListener(this, 6);
        mCallback7 = new SourceClickListener(this, 7);
        mCallback8 = new SourceClickListener(this, 8);
        // Runs last, after every listener exists, because the first rebind hands all eight to
        // bindClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending page or viewModel bits, which
                // executeBindings never reads.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, even 0x1 or 0x2 alone, which lead to no view changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell that this layout does
        // not declare that variable.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.barrage.BarrageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.barrage.BarrageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.barrage.BarrageFragment page) {
        this.mPage = page;
        synchronized(this) {
            // This bit is checked nowhere in executeBindings, so setting the page only schedules a
            // rebind that changes nothing; the click path reads mPage directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.barrage.BarrageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so that a setter racing with the rebind
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.barrage.BarrageFragment page = mPage;
        com.pelnedor.vest8.module.barrage.BarrageViewModel viewModel = mViewModel;
        // Each of the eight blocks runs only on a full invalidation; for example, after
        // setViewModel alone the flags are 0x2, 0x2 & 0x4 is 0, and no listener is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.small, mCallback2, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.in, mCallback3, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.tvFont3, mCallback4, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.fast, mCallback5, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.normal, mCallback6, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.slow, mCallback7, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.mboundView8, mCallback8, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each case reads mPage afresh, so a tap always reaches the page set most
                // recently.
                com.pelnedor.vest8.module.barrage.BarrageFragment page = mPage;
                if (page != null) {
                    page.commitText(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.pelnedor.vest8.module.barrage.BarrageFragment page = mPage;
                if (page != null) {
                    // Source ids 2, 3 and 4 pass the fixed sizes 1, 2 and 3 rather than the tapped
                    // view.
                    page.selectFontSize(1);
                }
                break;
            }
            case 3: {
                com.pelnedor.vest8.module.barrage.BarrageFragment page = mPage;
                if (page != null) {
                    page.selectFontSize(2);
                }
                break;
            }
            case 4: {
                com.pelnedor.vest8.module.barrage.BarrageFragment page = mPage;
                if (page != null) {
                    page.selectFontSize(3);
                }
                break;
            }
            case 5: {
                com.pelnedor.vest8.module.barrage.BarrageFragment page = mPage;
                if (page != null) {
                    // Source ids 5 to 7 hand the tapped view to one handler per speed.
                    page.onFastSpeedClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.pelnedor.vest8.module.barrage.BarrageFragment page = mPage;
                if (page != null) {
                    page.onNormalSpeedClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.pelnedor.vest8.module.barrage.BarrageFragment page = mPage;
                if (page != null) {
                    page.onSlowSpeedClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.pelnedor.vest8.module.barrage.BarrageFragment page = mPage;
                if (page != null) {
                    // A tap on this view while no page is set does nothing.
                    page.sendBarrage(callbackArg_0);
                }
                break;
            }
        }
    }
}
