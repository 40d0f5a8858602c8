/*
 * Binds the health screen layout to a HealthFragment (page) and a HealthViewModel. Three LiveData
 * strings fill three text views, and a LiveData<Integer> tab value decides which of two layouts is
 * shown and which of two labels gets the highlight color; five views forward clicks to the page.
 * Setters and LiveData change callbacks set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits are set. Clicks pass through SourceClickListener objects carrying source ids 1 to 5
 * into _internalCallbackOnClick, which reads the page at click time.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.module.health.HealthFragment;
import com.jalvilin.ixdaysontime.module.health.HealthViewModel;
import com.jalvilin.ixdaysontime.module.view.BmiLayout;
import com.jalvilin.ixdaysontime.module.view.CalorieLayout;

import ui.callback.SourceClickListener;

public class FragmentHealthBindingImpl extends FragmentHealthBinding implements SourceClickListener.ClickCallback {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 to 8 of the bindings array are views with binding expressions; each is kept here
     * because nothing public exposes it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Click listeners are created once in the constructor; each field's number is one more than
     * the source id it passes to SourceClickListener, so mCallback6 reports source 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit set of pending changes, following the flag mapping at the end of the class; read and
     * written only inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // These take slots 11 to 17; together with slots 0 to 10 that gives the 18 slots requested
        // from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_1, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
        sViewsWithIds.put(R.id.image_2, 13);
        sViewsWithIds.put(R.id.tv_2, 14);
        sViewsWithIds.put(R.id.image_3, 15);
        sViewsWithIds.put(R.id.tv_3, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }

    public FragmentHealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, the highest index used (17 for adView) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, slots 0 to 3, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4, (FrameLayout) bindings[17], (BmiLayout) bindings[9], (CalorieLayout) bindings[10], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[15], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16]);
        // Setting every bit marks the binding dirty at once; invalidateAll at the end of the
        // constructor then replaces the value with 0x40.
        mDirtyFlags = -1;
        // Clearing the tag drops the marker that located this view, so the view holds no stale tag
        // once it is bound.
        this.bmiLayout.setTag(null);
        this.calorieLayout.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (ImageView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        // Links the root view to this binding so later lookups from the view return this object.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings pass
        // with flag 0x40 attaches them to their views.
        mCallback6 = new SourceClickListener(this, 5);
        mCallback4 = new SourceClickListener(this, 3);
        mCallback2 = new SourceClickListener(this, 1);
        mCallback5 = new SourceClickListener(this, 4);
        mCallback3 = new SourceClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 6 (0x40) is part of every mask tested in executeBindings (0x6f, 0x61, 0x62,
            // 0x64, 0x68, 0x40), so the next pass refreshes every view and reattaches the click
            // listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x40 left by invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the page variable and 19 the view model; any other id returns false so the caller
        // knows it was not handled, and a value of the wrong type fails the cast.
        if (14 == variableId) {
            setPage((HealthFragment) variable);
        } else if (19 == variableId) {
            setViewModel((HealthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable HealthFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // No mask in executeBindings includes 0x10, so a new page changes no view; the click
            // handler reads mPage when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HealthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of masks 0x61, 0x62, 0x64 and 0x68, so a new view model causes all four
            // LiveData to be read again and their observers moved.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 sleep, 1 drink, 2
        // steps, 3 selected tab; an unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSleep((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelDrink((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelSteps((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsSelected((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSleep(MutableLiveData<String> ViewModelSleep, int fieldId) {
        // Only field id 0, a change of the whole value, marks the view dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDrink(MutableLiveData<String> ViewModelDrink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSteps(MutableLiveData<String> ViewModelSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelected(MutableLiveData<Integer> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsSelectedGetValue = 0;
        int mboundView8TextColor = 0;
        int mboundView7TextColor = 0;
        LiveData<String> viewModelSleep = null;
        String viewModelSleepGetValue = null;
        LiveData<String> viewModelDrink = null;
        String viewModelDrinkGetValue = null;
        LiveData<String> viewModelSteps = null;
        String viewModelStepsGetValue = null;
        LiveData<Integer> viewModelIsSelected = null;
        Integer viewModelIsSelectedValue = null;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthViewModel viewModel = mViewModel;

        boolean viewModelIsSelectedInt0 = false;
        boolean viewModelIsSelectedInt1 = false;
        // 0x6f covers flags 0 to 3, 5 and 6, which are all the cases that require reading the view
        // model.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sleepData
                    viewModelSleep = viewModel.getSleepData();
                }
                // Registration runs even when the LiveData is null, so the observer on a previous
                // LiveData is dropped when the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelSleep);

                // With no view model or no LiveData, the text stays null and the text view is set
                // to null.
                if (viewModelSleep != null) {
                    // read viewModel.sleepData.getValue()
                    viewModelSleepGetValue = viewModelSleep.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drinkData
                    viewModelDrink = viewModel.getDrinkData();
                }
                updateLiveDataRegistration(1, viewModelDrink);

                if (viewModelDrink != null) {
                    // read viewModel.drinkData.getValue()
                    viewModelDrinkGetValue = viewModelDrink.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stepsData
                    viewModelSteps = viewModel.getStepsData();
                }
                updateLiveDataRegistration(2, viewModelSteps);

                if (viewModelSteps != null) {
                    // read viewModel.stepsData.getValue()
                    viewModelStepsGetValue = viewModelSteps.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelIsSelected = viewModel.getSelectedTab();
                }
                updateLiveDataRegistration(3, viewModelIsSelected);

                if (viewModelIsSelected != null) {
                    // read viewModel.selectedTab.getValue()
                    viewModelIsSelectedValue = viewModelIsSelected.getValue();
                }
                // safeUnbox turns a null value into 0, so an unset tab behaves like tab 0.
                // Example: a value of 1 gives Int1 true and Int0 false.
                viewModelIsSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsSelectedValue);

                // read viewModel.selectedTab.getValue() == 1
                viewModelIsSelectedInt1 = (viewModelIsSelectedGetValue) == (1);
                // read viewModel.selectedTab.getValue() == 0
                viewModelIsSelectedInt0 = (viewModelIsSelectedGetValue) == (0);
                // Flags 7 to 10 record the comparison results on the local copy only; they are
                // never written back to mDirtyFlags.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsSelectedInt1) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsSelectedInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.selectedTab.getValue() == 1 ? @color/_303235 : @color/_8E989E
                mboundView8TextColor = ((viewModelIsSelectedInt1) ? (getColorFromResource(mboundView8, R.color._303235)) : (getColorFromResource(mboundView8, R.color._8E989E)));
                // read viewModel.selectedTab.getValue() == 0 ? @color/_303235 : @color/_8E989E
                mboundView7TextColor = ((viewModelIsSelectedInt0) ? (getColorFromResource(mboundView7, R.color._303235)) : (getColorFromResource(mboundView7, R.color._8E989E)));
            }
        }
        // Visibility and label colors change together, so the shown layout and the highlighted
        // label always come from the same tab value.
        if ((dirtyFlags & 0x68L) != 0) {
            // bmiLayout receives true only for tab 0 and calorieLayout only for tab 1; for any
            // other value both receive false.
            LayoutBindings.bindVisibility(this.bmiLayout, viewModelIsSelectedInt0, null, null, null);
            LayoutBindings.bindVisibility(this.calorieLayout, viewModelIsSelectedInt1, null, null, null);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
        }
        // Listeners are attached only on flag 0x40 because they never change. Views 1, 3 and 5
        // send sources 1 to 3, and labels 7 and 8 send sources 4 and 5.
        if ((dirtyFlags & 0x40L) != 0) {
            LayoutBindings.bindClick(this.mboundView1, this.mCallback2, null);
            LayoutBindings.bindClick(this.mboundView3, this.mCallback3, null);
            LayoutBindings.bindClick(this.mboundView5, this.mCallback4, null);
            LayoutBindings.bindClick(this.mboundView7, this.mCallback5, null);
            LayoutBindings.bindClick(this.mboundView8, this.mCallback6, null);
        }
        // Text views 2, 4 and 6 show steps, drink and sleep; each updates only when its own
        // LiveData bit or the view model bit is set.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStepsGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDrinkGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelSleepGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to SourceClickListener; an unknown id does nothing, and a
        // null page makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                HealthFragment page = mPage;
                if (page != null) {
                    // Sources 1 to 3 open the input dialog with indexes 0 to 2, for the three
                    // image views in layout order.
                    page.showInputDialog(0);
                }
                break;
            }
            case 2: {
                HealthFragment page = mPage;
                if (page != null) {
                    page.showInputDialog(1);
                }
                break;
            }
            case 3: {
                HealthFragment page = mPage;
                if (page != null) {
                    page.showInputDialog(2);
                }
                break;
            }
            case 4: {
                HealthFragment page = mPage;
                if (page != null) {
                    // Label mboundView7 sends 0, the same tab value that gives it the highlight
                    // color in executeBindings.
                    page.updateSelect(0);
                }
                break;
            }
            case 5: {
                HealthFragment page = mPage;
                if (page != null) {
                    page.updateSelect(1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sleepData
        flag 1 (0x2L): viewModel.drinkData
        flag 2 (0x4L): viewModel.stepsData
        flag 3 (0x8L): viewModel.selectedTab
        flag 4 (0x10L): page
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.selectedTab.getValue() == 0 is false
        flag 8 (0x100L): viewModel.selectedTab.getValue() == 0 is true
        flag 9 (0x200L): viewModel.selectedTab.getValue() == 1 is false
        flag 10 (0x400L): viewModel.selectedTab.getValue() == 1 is true
    flag mapping end*/
}
