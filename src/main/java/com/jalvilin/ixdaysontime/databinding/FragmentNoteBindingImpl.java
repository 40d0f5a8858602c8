/*
 * Binds the note screen layout to a NoteFragment. Ten numbered views, an edit field and a list are
 * taken from the inflated tree. Eight text views forward clicks through SourceClickListener ids 1
 * to 8 into onToolSelected, and a ninth opens the add-note dialog. Setters set bits in mDirtyFlags
 * and request a rebind, and executeBindings later reapplies only the listeners whose bits were
 * set. Tool clicks read mPage when the click happens, so a page set after binding takes effect
 * without rebinding those views.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilin.ixdaysontime.R;

import ui.callback.SourceClickListener;

public class FragmentNoteBindingImpl extends FragmentNoteBinding implements SourceClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; slots
     * 10 and 11 go to the superclass as the edit field and the list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edt_query, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // OnClick Listener
    private OnClickListenerImpl mPageAddNoteAndroidViewViewOnClickListener;
    // Listeners for views
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each callback wraps this binding with a fixed source id, and the click arrives in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks root and fills a 12-slot array: indexes 0 to 9 hold the tagged views and
     * 10 to 11 come from sViewsWithIds.
     */
    public FragmentNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // watch.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared after lookup, and the root is instead tagged through setRootTag so it
        // can be mapped back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new SourceClickListener(this, 8);
        mCallback14 = new SourceClickListener(this, 6);
        mCallback15 = new SourceClickListener(this, 7);
        mCallback12 = new SourceClickListener(this, 4);
        mCallback13 = new SourceClickListener(this, 5);
        mCallback10 = new SourceClickListener(this, 2);
        mCallback11 = new SourceClickListener(this, 3);
        mCallback9 = new SourceClickListener(this, 1);
        // Runs after every listener exists, because the first executeBindings attaches them. It
        // replaces the all-ones start value with 0x4, which still matches both the 0x4 and 0x5
        // masks, so the first pass applies every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is assigned rather than ORed, so any pending 0x1
                // is overwritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 routes to setPage and 19 to setViewModel; any other id returns false so the caller
        // knows this binding did not take it.
        if (14 == variableId) {
            setPage((com.jalvilin.ixdaysontime.module.note.NoteFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.module.note.NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalvilin.ixdaysontime.module.note.NoteFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks only the page, so executeBindings refreshes mboundView9 but skips the
            // eight tool views, whose callbacks read mPage at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.module.note.NoteViewModel ViewModel) {
        // Only the reference is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile sets fresh bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvilin.ixdaysontime.module.note.NoteFragment page = mPage;
        OnClickListenerImpl pageAddNoteAndroidViewViewOnClickListener = null;

        // 0x5 is the page bit or the full-rebind bit. After setPage alone, flags are 0x1, and 0x1
        // & 0x5 = 1, so this block runs, while 0x1 & 0x4 = 0 skips the next block.
        if ((dirtyFlags & 0x5L) != 0) {

                if (page != null) {
                // One listener object is reused across passes and setValue only retargets it. When
                // page is null the local stays null and mboundView9 is bound with null.
                if (mPageAddNoteAndroidViewViewOnClickListener == null) {
                    mPageAddNoteAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                pageAddNoteAndroidViewViewOnClickListener = mPageAddNoteAndroidViewViewOnClickListener.setValue(page);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The tool-view listeners never change, so they are bound only on a full rebind.
            LayoutBindings.bindClick(this.mboundView1, mCallback9, null);
            LayoutBindings.bindClick(this.mboundView2, mCallback10, null);
            LayoutBindings.bindClick(this.mboundView3, mCallback11, null);
            LayoutBindings.bindClick(this.mboundView4, mCallback12, null);
            LayoutBindings.bindClick(this.mboundView5, mCallback13, null);
            LayoutBindings.bindClick(this.mboundView6, mCallback14, null);
            LayoutBindings.bindClick(this.mboundView7, mCallback15, null);
            LayoutBindings.bindClick(this.mboundView8, mCallback16, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            LayoutBindings.bindClick(this.mboundView9, pageAddNoteAndroidViewViewOnClickListener, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id n calls onToolSelected(n - 1). For example, a click on mboundView5, which has
        // id 5, selects tool 4. Unknown ids do nothing.
        switch(sourceId) {
        case 1:
        {
            // localize variables for thread safety
            // Page
            com.jalvilin.ixdaysontime.module.note.NoteFragment page = mPage;
            // Page != null
            boolean PageJavaLangObjectNull = false;

            // A click that arrives before setPage, or after the page was set to null, is dropped.
            PageJavaLangObjectNull = (page) != (null);
            if (PageJavaLangObjectNull) {

                page.onToolSelected(0);
            }
            break;
        }
        case 2:
        {
            // Page
            com.jalvilin.ixdaysontime.module.note.NoteFragment page = mPage;
            // Page != null
            boolean PageJavaLangObjectNull = false;

            PageJavaLangObjectNull = (page) != (null);
            if (PageJavaLangObjectNull) {

                page.onToolSelected(1);
            }
            break;
        }
        case 3:
        {
            // Page
            com.jalvilin.ixdaysontime.module.note.NoteFragment page = mPage;
            // Page != null
            boolean PageJavaLangObjectNull = false;

            PageJavaLangObjectNull = (page) != (null);
            if (PageJavaLangObjectNull) {

                page.onToolSelected(2);
            }
            break;
        }
        case 4:
        {
            // Page
            com.jalvilin.ixdaysontime.module.note.NoteFragment page = mPage;
            // Page != null
            boolean PageJavaLangObjectNull = false;

            PageJavaLangObjectNull = (page) != (null);
            if (PageJavaLangObjectNull) {

                page.onToolSelected(3);
            }
            break;
        }
        case 5:
        {
            // Page
            com.jalvilin.ixdaysontime.module.note.NoteFragment page = mPage;
            // Page != null
            boolean PageJavaLangObjectNull = false;

            PageJavaLangObjectNull = (page) != (null);
            if (PageJavaLangObjectNull) {

                page.onToolSelected(4);
            }
            break;
        }
        case 6:
        {
            // Page
            com.jalvilin.ixdaysontime.module.note.NoteFragment page = mPage;
            // Page != null
            boolean PageJavaLangObjectNull = false;

            PageJavaLangObjectNull = (page) != (null);
            if (PageJavaLangObjectNull) {

                page.onToolSelected(5);
            }
            break;
        }
        case 7:
        {
            // Page
            com.jalvilin.ixdaysontime.module.note.NoteFragment page = mPage;
            // Page != null
            boolean PageJavaLangObjectNull = false;

            PageJavaLangObjectNull = (page) != (null);
            if (PageJavaLangObjectNull) {

                page.onToolSelected(6);
            }
            break;
        }
        case 8:
        {
            // Page
            com.jalvilin.ixdaysontime.module.note.NoteFragment page = mPage;
            // Page != null
            boolean PageJavaLangObjectNull = false;

            PageJavaLangObjectNull = (page) != (null);
            if (PageJavaLangObjectNull) {

                page.onToolSelected(7);
            }
            break;
        }
        default:
            break;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvilin.ixdaysontime.module.note.NoteFragment value;
        /**
         * Returns null for a null fragment, so the caller binds no listener rather than one whose
         * click would dereference null.
         */
        public OnClickListenerImpl setValue(com.jalvilin.ixdaysontime.module.note.NoteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // executeBindings sets value only from a non-null page; after the dialog call, the
            // click is also passed to the tracking helper.
            this.value.showAddNoteDialog(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
