/*
 * Fills a VIP good row from a GoodInfoWrap. The wrap's select flag picks the background drawable,
 * the selected state and the text colours, and its goodInfo supplies the name, the description and
 * the price. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the bits, clears them and updates only the views whose inputs
 * changed. The select ObservableBoolean is watched through local field 0, so toggling it refreshes
 * the colours without rewriting any text.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.util.BindingAdaptersKt;

import app.binding.ViewBindingAdapters;

public class ItemGoodBindingImpl extends ItemGoodBinding {

    /**
     * Both are null, which tells mapBindings there are no included layouts and no extra id-only
     * views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root ConstraintLayout at index 0 and the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes localFieldCount 1 for the single watched observable, the select flag. The array
        // order is desc 5, name 1, price 3, symbol 2, unit 4, matching the super parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views, so the views carry no binding
        // tags afterwards.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs every branch, including the rounded corners,
        // which only bit 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means select changed, 0x2 means the wrap was replaced, and 0x4 means a
                // full rebind. This method assigns rather than ORs, because 0x4 already implies
                // the others.
                mDirtyFlags = 0x4L;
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
        // 19 is the same id that setViewModel notifies with. Any other id returns false, telling
        // the caller this binding has no such variable.
        if (19 == variableId) {
            setViewModel((com.welsalia.common.data.bean.GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        // Setting a new wrap marks bit 0x2. On the next pass both the colour block and the text
        // block run, but not the corner block.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the select ObservableBoolean registered in executeBindings.
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        // Only fieldId 0, the observable's own change, marks bit 0x1. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them under the lock means a change made
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoodInfoBottomCopy = null;
        com.welsalia.common.data.bean.GoodInfoWrap viewModel = mViewModel;
        int ViewModelSelectViewViewVipBuySVipBuyN = 0;
        int viewModelSelectTvDescTextColor = 0;
        int viewModelSelectTextColor = 0;
        androidx.databinding.ObservableBoolean viewModelSelect = null;
        java.lang.String viewModelGoodInfoName = null;
        boolean ViewModelSelect = false;
        double viewModelGoodInfoRealPrice = 0;
        com.welsalia.common.data.bean.GoodInfo viewModelGoodInfo = null;


        // Mask 0x7 means any change, since select, wrap and full rebind all affect the selection
        // look.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
                // Moves the slot-0 listener to the current wrap's select, so a replaced wrap's
                // flag stops triggering rebinds. A null wrap leaves no observable registered.
                updateRegistration(0, viewModelSelect);


                // With no wrap or no select, the flag stays false and the row takes the unselected
                // drawable and colours.
                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    ViewModelSelect = viewModelSelect.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.select.get() ? @drawable/vip_buy_s : @drawable/vip_buy_n
                ViewModelSelectViewViewVipBuySVipBuyN = ((ViewModelSelect) ? (R.drawable.vip_buy_s) : (R.drawable.vip_buy_n));
                // text color of the description, depending on viewModel.select.get()
                viewModelSelectTvDescTextColor = ((ViewModelSelect) ? (-9023456) : (-9407104));
                // text color of name, price, symbol and unit, depending on viewModel.select.get()
                viewModelSelectTextColor = ((ViewModelSelect) ? (-8957407) : (-14540254));
        }
        // Mask 0x6 means a new wrap or a full rebind. A select toggle (0x1) skips this block, so
        // the texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.getGoodInfo();
                }


                // With goodInfo null, the name stays null, the price 0 and the bottom copy null.
                // Java concatenation then renders the description as "null" followed by "0.0" and
                // the unit.
                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.name
                    viewModelGoodInfoName = viewModelGoodInfo.getName();
                    // read viewModel.goodInfo.realPrice
                    viewModelGoodInfoRealPrice = viewModelGoodInfo.getRealPrice();
                    // read viewModel.goodInfo.bottomCopy
                    viewModelGoodInfoBottomCopy = viewModelGoodInfo.getBottomCopy();
                }


                // read (viewModel.goodInfo.bottomCopy) + (viewModel.goodInfo.realPrice)
                java.lang.String viewModelGoodInfoRealPriceGoodInfoBottomCopyViewModelGoodInfoRealPrice = (viewModelGoodInfoBottomCopy) + (viewModelGoodInfoRealPrice);
                // append the currency unit
                java.lang.String viewModelGoodInfoRealPriceGoodInfoBottomCopyViewModelGoodInfoRealPriceUnit = (viewModelGoodInfoRealPriceGoodInfoBottomCopyViewModelGoodInfoRealPrice) + ("\u5143");


                // Reuses this variable to carry the finished description to the setText call for
                // tvDesc.
                viewModelGoodInfoBottomCopy = viewModelGoodInfoRealPriceGoodInfoBottomCopyViewModelGoodInfoRealPriceUnit;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Runs only on a full rebind. The -1.0f is passed to the adapter as given.
                BindingAdaptersKt.bindRoundedCorners(this.tvDesc, -1.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                ViewBindingAdapters.bindBackgroundResource(this.mboundView0, ViewModelSelectViewViewVipBuySVipBuyN);
                // Mirrors the flag into the root's selected state, next to the drawable chosen
                // from that same flag.
                this.mboundView0.setSelected(ViewModelSelect);
                this.tvDesc.setTextColor(viewModelSelectTvDescTextColor);
                this.tvName.setTextColor(viewModelSelectTextColor);
                this.tvPrice.setTextColor(viewModelSelectTextColor);
                this.tvSymbol.setTextColor(viewModelSelectTextColor);
                this.tvUnit.setTextColor(viewModelSelectTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelGoodInfoBottomCopy);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelGoodInfoName);
                // The price view gets the whole GoodInfo, possibly null, and its text comes from
                // bindDayPrice, not from realPrice here.
                BindingAdaptersKt.bindDayPrice(this.tvPrice, viewModelGoodInfo);
        }
    }
}
