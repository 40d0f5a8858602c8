/*
 * Abstract binding for the fragment_home layout. It keeps final references to the layout's views,
 * such as ad containers, recycler views, text views and a ring chart, and it holds four bindable
 * variables: an auditing flag, the HomeFragment page, a Region and a HomeViewModel. Setters are
 * left to the implementing class, which must record the change and schedule a rebind; getters just
 * return the stored fields. Static inflate and bind factories all pass R.layout.fragment_home to
 * ViewDataBinding, and the shorter overloads fill in the default binding component.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.data.bean.Region;
import com.jalvilin.ixdaysontime.module.home.HomeFragment;
import com.jalvilin.ixdaysontime.module.home.HomeViewModel;
import com.jalvilin.ixdaysontime.widget.RingChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Fields are public and final so callers can reach views directly; they are set once in the
 * constructor and never replaced.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView TvDay15;
    @NonNull
    public final FrameLayout adAir;
    @NonNull
    public final FrameLayout adDay15;
    @NonNull
    public final FrameLayout adDay40;
    @NonNull
    public final FrameLayout adHour;
    @NonNull
    public final FrameLayout adIdx;
    @NonNull
    public final FrameLayout adLive;
    @NonNull
    public final ConstraintLayout clDay15;
    @NonNull
    public final RingChart ctAir;
    @NonNull
    public final FrameLayout fl1;
    @NonNull
    public final FrameLayout flAdAir;
    @NonNull
    public final FrameLayout flAdDay15;
    @NonNull
    public final FrameLayout flAdDay40;
    @NonNull
    public final FrameLayout flAdHour;
    @NonNull
    public final FrameLayout flAdIdx;
    @NonNull
    public final FrameLayout flAdLive;
    @NonNull
    public final FrameLayout flBar;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final QMUIRoundLinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout llOC;
    @NonNull
    public final RecyclerView rvDay15;
    @NonNull
    public final RecyclerView rvHour;
    @NonNull
    public final RecyclerView rvIdx;
    @NonNull
    public final RecyclerView rvLive;
    @NonNull
    public final RecyclerView rvTest;
    @NonNull
    public final TextView tvAir;
    @NonNull
    public final TextView tvAirLevel;
    @NonNull
    public final TextView tvAirTip;
    @NonNull
    public final TextView tvAirValue;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvOC;
    @NonNull
    public final TextView tvOCHigh;
    @NonNull
    public final LinearLayout vBGAir;
    @NonNull
    public final View vBGDay40;
    @NonNull
    public final ImageView vBGTop;
    /**
     * Defaults to false until setIsAuditing is called.
     */
    @Bindable
    protected boolean mIsAuditing;

    /**
     * Null until setPage is called; getPage returns null until then.
     */
    @Bindable
    protected HomeFragment mPage;

    @Bindable
    protected Region mRegion;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Each view argument is stored as given, so an implementing class must pass views in this
     * exact order; _localFieldCount is the number of observed fields the base class tracks.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView TvDay15, FrameLayout adAir, FrameLayout adDay15, FrameLayout adDay40, FrameLayout adHour, FrameLayout adIdx, FrameLayout adLive, ConstraintLayout clDay15, RingChart ctAir, FrameLayout fl1, FrameLayout flAdAir, FrameLayout flAdDay15, FrameLayout flAdDay40, FrameLayout flAdHour, FrameLayout flAdIdx, FrameLayout flAdLive, FrameLayout flBar, ImageView ivType, QMUIRoundLinearLayout ll1, LinearLayout ll2, LinearLayout llOC, RecyclerView rvDay15, RecyclerView rvHour, RecyclerView rvIdx, RecyclerView rvLive, RecyclerView rvTest, TextView tvAir, TextView tvAirLevel, TextView tvAirTip, TextView tvAirValue, TextView tvCity, TextView tvOC, TextView tvOCHigh, LinearLayout vBGAir, View vBGDay40, ImageView vBGTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TvDay15 = TvDay15;
        this.adAir = adAir;
        this.adDay15 = adDay15;
        this.adDay40 = adDay40;
        this.adHour = adHour;
        this.adIdx = adIdx;
        this.adLive = adLive;
        this.clDay15 = clDay15;
        this.ctAir = ctAir;
        this.fl1 = fl1;
        this.flAdAir = flAdAir;
        this.flAdDay15 = flAdDay15;
        this.flAdDay40 = flAdDay40;
        this.flAdHour = flAdHour;
        this.flAdIdx = flAdIdx;
        this.flAdLive = flAdLive;
        this.flBar = flBar;
        this.ivType = ivType;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llOC = llOC;
        this.rvDay15 = rvDay15;
        this.rvHour = rvHour;
        this.rvIdx = rvIdx;
        this.rvLive = rvLive;
        this.rvTest = rvTest;
        this.tvAir = tvAir;
        this.tvAirLevel = tvAirLevel;
        this.tvAirTip = tvAirTip;
        this.tvAirValue = tvAirValue;
        this.tvCity = tvCity;
        this.tvOC = tvOC;
        this.tvOCHigh = tvOCHigh;
        this.vBGAir = vBGAir;
        this.vBGDay40 = vBGDay40;
        this.vBGTop = vBGTop;
    }

    /**
     * Abstract so the implementation can mark its dirty bits and request a rebind; the getter
     * returns the field at once, even before any rebind has run.
     */
    public abstract void setIsAuditing(boolean isAuditing);

    public boolean getIsAuditing() {
        return mIsAuditing;
    }

    public abstract void setPage(@Nullable HomeFragment Page);

    @Nullable
    public HomeFragment getPage() {
        return mPage;
    }

    /**
     * A null region is accepted, as the annotation states.
     */
    public abstract void setRegion(@Nullable Region Region);

    @Nullable
    public Region getRegion() {
        return mRegion;
    }

    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached and uses no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home and returns the binding tied to its root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot set to false.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, so the cast relies on the view coming from
        // fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
