/*
 * Binds the area measurement screen. It sends five button clicks to the page fragment or the view
 * model, shows the image at the view model's file path, picks one of two hint texts from the
 * measure mode, and shows or hides an edit bar from the editable flag. Setters and LiveData
 * changes each set one bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose mask overlaps them. The two LiveData values are
 * observed as local fields 0 and 1, which onFieldChange maps back to bits.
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

public class PelnedorVest8FragmentAreaMeasureBindingImpl extends PelnedorVest8FragmentAreaMeasureBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // areaMeasureLayout and areaMeasureView sit at indices 9 and 10. They come after the root
        // at 0 and the eight views without ids at 1 to 8.
        sViewsWithIds.put(R.id.areaMeasureLayout, 9);
        sViewsWithIds.put(R.id.areaMeasureView, 10);
    }

    /**
     * mboundView0 to mboundView8 have no ids, so these private fields are the only way to reach
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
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
    /**
     * There is one listener per clickable view. Each is built in the constructor with its own
     * source id from 1 to 5.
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

    /**
     * Bits: 0x1 page, 0x2 viewModel, 0x4 measureMode value, 0x8 isEditable value, 0x10 full
     * invalidation. The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentAreaMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 covers index 0 (root) through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentAreaMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the measureMode LiveData at id 0 and the isEditable LiveData at id 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (com.pelnedor.vest8.widget.AreaMeasureView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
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
        setRootTag(root);
        // The number passed here comes back as sourceId in _internalCallbackOnClick and selects
        // the handler. The listeners are created before invalidateAll, so the first pass can
        // attach them.
        mCallback1 = new SourceClickListener(this, 1);
        mCallback2 = new SourceClickListener(this, 2);
        mCallback3 = new SourceClickListener(this, 3);
        mCallback4 = new SourceClickListener(this, 4);
        mCallback5 = new SourceClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask tested in executeBindings contains 0x10, so all
                // views update on the next pass.
                mDirtyFlags = 0x10L;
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
        // page and viewModel are the only ids accepted. A value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.measurement_management.area.AreaMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment page) {
        this.mPage = page;
        synchronized(this) {
            // 0x1 appears in no mask in executeBindings, so a new page alone changes no view. The
            // click cases read mPage only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's page property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.area.AreaMeasureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in masks 0x12, 0x16 and 0x1a. So a new view model refreshes the image, the
            // hint and the edit bar, and re-registers both LiveData observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings. Any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMeasureMode(fieldId);
            case 1 :
                return onChangeVmIsEditable(fieldId);
        }
        return false;
    }

    private boolean onChangeVmMeasureMode(int fieldId) {
        // vm.measureMode reports its changes as BR._all
        if (fieldId == BR._all) {
            // Returning true asks the base class for a rebind. Bit 0x4 then reaches only the hint
            // text, through mask 0x16.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsEditable(int fieldId) {
        // vm.isEditable reports its changes as BR._all
        if (fieldId == BR._all) {
            // Bit 0x8 reaches only the edit bar's visibility, through mask 0x1a.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment page = mPage;
        com.pelnedor.vest8.module.measurement_management.area.AreaMeasureViewModel viewModel = mViewModel;
        java.lang.String v_vm_filePath = null;
        // filePath is a plain getter and is not observed. It is re-read only under mask 0x12. For
        // example, a measureMode change leaves dirty at 0x4, and 0x4 & 0x12 = 0, so the image is
        // not reloaded.
        if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
            v_vm_filePath = viewModel.getFilePath();
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> v_vm_measureMode_holder = null;
        int v_vm_measureMode = 0;
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                v_vm_measureMode_holder = viewModel.getMeasureMode();
            }
            // Runs even with a null holder, so the registration for field 0 follows the current
            // view model and nothing is observed when there is none.
            updateLiveDataRegistration(0, v_vm_measureMode_holder);
            if (v_vm_measureMode_holder != null) {
                // safeUnbox turns a null value into 0, which selects the second hint text.
                v_vm_measureMode = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_measureMode_holder.getValue());
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> v_vm_isEditable_holder = null;
        boolean v_vm_isEditable = false;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                v_vm_isEditable_holder = viewModel.isEditable();
            }
            updateLiveDataRegistration(1, v_vm_isEditable_holder);
            if (v_vm_isEditable_holder != null) {
                // A LiveData with no value unboxes to false, which hides mboundView3.
                v_vm_isEditable = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_isEditable_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null path the adapter is skipped, and the ImageView keeps whatever it showed
            // before.
            if (v_vm_filePath != null) {
                com.pelnedor.vest8.data.adapter.ViewBindingAdapters.setImageFromPathNoCache(this.mboundView1, v_vm_filePath);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Mode 1 selects the first fixed text. Any other value, including 0 from an empty
            // LiveData, selects the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_vm_measureMode == 1 ? "点击屏幕标记多边形的顶点，点回起点闭合" : "点击多边形的任意一边输入实际长度");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // GONE rather than INVISIBLE, so the hidden bar takes up no space.
            this.mboundView3.setVisibility((v_vm_isEditable) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click wiring depends on no variable, so it is reapplied only on a full
            // invalidation (0x10), that is after construction or a later invalidateAll.
            LayoutBindings.bindClick(this.mboundView4, mCallback1, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.mboundView5, mCallback2, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.mboundView6, mCallback3, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.mboundView7, mCallback4, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.mboundView8, mCallback5, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment page = mPage;
                if (page != null) {
                    page.onAddPointClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment page = mPage;
                if (page != null) {
                    page.onUndoClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment page = mPage;
                if (page != null) {
                    page.onClearClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.pelnedor.vest8.module.measurement_management.area.AreaMeasureViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFinishEditing(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment page = mPage;
                if (page != null) {
                    page.onCalculateClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
