/*
 * Wires the 40-day layout's back image and title: a click on the image calls the page's popBack,
 * and the title shows the region's name. The lists are only looked up by id here, and nothing is
 * bound to them. Only setRegion sets a dirty bit and requests a rebind; setPage and setViewModel
 * just store their value. executeBindings reads and clears the flags under the lock, attaches the
 * click listener only when bit 0x8 is set, and rewrites the title when bit 0x2 or 0x8 is set.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.data.bean.Region;
import com.jalvilin.ixdaysontime.module.home.Day40Fragment;

import ui.callback.SourceClickListener;

/**
 * The back button closes the page; the title is the region's name.
 */
public class FragmentWeatherDay40BindingImpl extends FragmentWeatherDay40Binding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 3 to 6 of the seven-slot bindings array; slots 0 to 2 hold
        // the root, the back image and the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvWeek, 3);
        sViewsWithIds.put(R.id.rvMonth, 4);
        sViewsWithIds.put(R.id.rvDay15, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWeatherDay40BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherDay40BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The lists are passed from the high slots in reverse order: slot 6 is recyclerView and
        // slot 3 is rvWeek.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.paddingRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new SourceClickListener(this, 1);
        // The listener already exists before invalidateAll runs, so the first pass, run with bit
        // 0x8, has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids: 14 is the page, 16 the region and 19 the view model; 16 is also the id that
        // setRegion notifies with.
        if (14 == variableId) {
            setPage((com.jalvilin.ixdaysontime.module.home.Day40Fragment) variable);
        }
        else if (16 == variableId) {
            setRegion((com.jalvilin.ixdaysontime.data.bean.Region) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.module.home.Day40ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing without a dirty bit is enough because the click handler reads mPage at click time
     * and no view displays it.
     */
    @Override
    public void setPage(@Nullable com.jalvilin.ixdaysontime.module.home.Day40Fragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setRegion(@Nullable com.jalvilin.ixdaysontime.data.bean.Region Region) {
        this.mRegion = Region;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.module.home.Day40ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Region region = mRegion;
        String regionName = null;

        // 0xa is 0x2 | 0x8, the region bit or the full-invalidation bit. Example: a later
        // setRegion gives 0x2, which passes this mask but not 0x8, so only the title is rewritten
        // and the listener stays as attached.
        if ((dirtyFlags & 0xaL) != 0) {
            if (region != null) {
                regionName = region.getName();
            }
        }
        // mCallback1 is handed to LayoutBindings.bindClick only on the first pass or after a later
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, regionName);
        }
    }

    // Callback from mCallback1 (source 1)
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mPage is read at click time; a click before a page is set does nothing.
        Day40Fragment page = mPage;
        // The sourceId is not checked; mCallback1, with source 1, is the only listener this
        // binding creates.
        if (page != null) {
            page.popBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): region
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
