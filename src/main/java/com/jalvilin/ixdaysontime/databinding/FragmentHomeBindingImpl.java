/*
 * Binds the home screen's views to a HomeViewModel, a HomeFragment and a Region through the
 * androidx data binding library. Setters and LiveData change callbacks OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits, reads only
 * the sources whose bits are set, builds display strings and resource ids, and writes them into
 * the views. Eight view-model LiveData values are observed in slots 0 to 7, each with its own bit,
 * and bit 0x1000 makes every view be written. Clicks reach the fragment through three reusable
 * listener classes, and reach the view model through _internalCallbackOnClick.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import binding.BR;
import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.data.bean.Region;
import com.jalvilin.ixdaysontime.module.home.HomeFragment;
import com.jalvilin.ixdaysontime.module.home.HomeViewModel;
import com.jalvilin.ixdaysontime.util.BindingAdaptersKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import kotlin.Pair;

import ui.callback.SourceClickListener;

import weather.model.Air;
import weather.model.Day30Forecast;
import weather.model.HourlyForecast;
import weather.model.WeatherIndex;

/**
 * Implements SourceClickListener.ClickCallback so that the two SourceClickListener instances built
 * in the constructor can route clicks back here, tagged with their source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements SourceClickListener.ClickCallback {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots 29 to 51 of the bindings array; for example R.id.rvDay15 goes to
        // slot 37, which the constructor casts to a RecyclerView and passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flBar, 29);
        sViewsWithIds.put(R.id.fl_1, 30);
        sViewsWithIds.put(R.id.llOC, 31);
        sViewsWithIds.put(R.id.ll_1, 32);
        sViewsWithIds.put(R.id.ll_2, 33);
        sViewsWithIds.put(R.id.flAdHour, 34);
        sViewsWithIds.put(R.id.adHour, 35);
        sViewsWithIds.put(R.id.TvDay15, 36);
        sViewsWithIds.put(R.id.rvDay15, 37);
        sViewsWithIds.put(R.id.flAdDay15, 38);
        sViewsWithIds.put(R.id.adDay15, 39);
        sViewsWithIds.put(R.id.vBGAir, 40);
        sViewsWithIds.put(R.id.flAdAir, 41);
        sViewsWithIds.put(R.id.adAir, 42);
        sViewsWithIds.put(R.id.flAdDay40, 43);
        sViewsWithIds.put(R.id.adDay40, 44);
        sViewsWithIds.put(R.id.rvIdx, 45);
        sViewsWithIds.put(R.id.flAdIdx, 46);
        sViewsWithIds.put(R.id.adIdx, 47);
        sViewsWithIds.put(R.id.rvLive, 48);
        sViewsWithIds.put(R.id.flAdLive, 49);
        sViewsWithIds.put(R.id.adLive, 50);
        sViewsWithIds.put(R.id.rvTest, 51);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Root and inner views that receive bound values but are not exposed by the superclass; each
     * is cast from its slot in the bindings array in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl mPageOnCityClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily in executeBindings and kept here so that later rebinds
     * reuse them instead of allocating new ones.
     */
    private OnClickListenerImpl1 mPageOnDay40ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnDateClickAndroidViewViewOnClickListener;
    /**
     * Built once in the constructor with source ids 2 and 1, and attached to mboundView21 and
     * mboundView20 on the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings must run before the private constructor, so it is evaluated inside the this(...)
     * call; 52 is the size of the resulting array, indices 0 to 51.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views, hands the exposed ones to the superclass, keeps the rest in its
     * own fields, then wires the click callbacks and schedules the first binding pass.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observation slots, matching cases 0 to 7 in
        // onFieldChange. The casted views must follow the order of the superclass constructor's
        // parameters, so reordering either side breaks the field assignments.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.jalvilin.ixdaysontime.widget.RingChart) bindings[25]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[1]
            );
        // Each mapped view has its tag cleared once it has been found, so the tag no longer holds
        // a value from the mapping step.
        this.clDay15.setTag(null);
        this.ctAir.setTag(null);
        this.ivType.setTag(null);
        // Slot 0 is the root NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvHour.setTag(null);
        this.tvAir.setTag(null);
        this.tvAirLevel.setTag(null);
        this.tvAirTip.setTag(null);
        this.tvAirValue.setTag(null);
        this.tvCity.setTag(null);
        this.tvOC.setTag(null);
        this.tvOCHigh.setTag(null);
        this.vBGDay40.setTag(null);
        this.vBGTop.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback8 = new SourceClickListener(this, 2);
        // Both callbacks point at this object; only the source id tells _internalCallbackOnClick
        // which button was pressed.
        mCallback7 = new SourceClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x1000 alone, so the first pass
        // takes the full-binding branch of every check in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x1000 alone already selects every branch in
                // executeBindings, because each mask there contains that bit.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so it becomes false only after executeBindings has cleared
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id (16 region, 14 page, 4 isAuditing, 19 viewModel) and returns false
     * for any other id so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setRegion((com.jalvilin.ixdaysontime.data.bean.Region) variable);
        }
        else if (14 == variableId) {
            setPage((com.jalvilin.ixdaysontime.module.home.HomeFragment) variable);
        }
        else if (4 == variableId) {
            setIsAuditing((Boolean) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.module.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit (0x100 here), announces the property id and
     * requests a rebind, so several setter calls before the next pass are merged into one
     * executeBindings run.
     */
    @Override
    public void setRegion(@Nullable com.jalvilin.ixdaysontime.data.bean.Region Region) {
        this.mRegion = Region;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.jalvilin.ixdaysontime.module.home.HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    @Override
    public void setIsAuditing(boolean isAuditing) {
        this.mIsAuditing = isAuditing;
    }
    /**
     * A new view model sets 0x800, and every LiveData mask in executeBindings includes 0x800, so
     * all eight LiveData values are read again and their observation slots are moved to the new
     * instance.
     */
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.module.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. A true result tells the base
     * class that the binding must be rebound; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirData((androidx.lifecycle.MutableLiveData<Air>) object, fieldId);
            case 1 :
                return onChangeViewModelToday2((androidx.lifecycle.MutableLiveData<Day30Forecast>) object, fieldId);
            case 2 :
                return onChangeViewModelHour2((androidx.lifecycle.MutableLiveData<HourlyForecast>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelToday((androidx.lifecycle.MutableLiveData<Day30Forecast>) object, fieldId);
            case 5 :
                return onChangeViewModelHour((androidx.lifecycle.MutableLiveData<HourlyForecast>) object, fieldId);
            case 6 :
                return onChangeViewModelDay15Data((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.util.List<Day30Forecast>>>) object, fieldId);
            case 7 :
                return onChangeViewModelIndexData((androidx.lifecycle.MutableLiveData<WeatherIndex>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, which LiveData changes report, and sets the
     * bit for its slot, 0x1 here through 0x80 for slot 7.
     */
    private boolean onChangeViewModelAirData(androidx.lifecycle.MutableLiveData<Air> ViewModelAirData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToday2(androidx.lifecycle.MutableLiveData<Day30Forecast> ViewModelToday2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHour2(androidx.lifecycle.MutableLiveData<HourlyForecast> ViewModelHour2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToday(androidx.lifecycle.MutableLiveData<Day30Forecast> ViewModelToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHour(androidx.lifecycle.MutableLiveData<HourlyForecast> ViewModelHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay15Data(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.util.List<Day30Forecast>>> ViewModelDay15Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexData(androidx.lifecycle.MutableLiveData<WeatherIndex> ViewModelIndexData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a scheduled rebind and writes to the views only what the dirty bits select. The
     * computation phase reads sources into locals, and the write phase pushes those locals into
     * views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works with one consistent set of
        // values even if a setter runs meanwhile.
        Region region = mRegion;
        HomeFragment page = mPage;
        HomeViewModel viewModel = mViewModel;
        // Defaults stay in place when a source is null: strings stay null, resource ids and
        // visibility stay 0, and the rate stays 0.0f.
        String regionName = null;
        OnClickListenerImpl pageOnCityClickListener = null;
        OnClickListenerImpl1 pageOnDay40ClickListener = null;
        OnClickListenerImpl2 pageOnDateClickListener = null;
        String airAqi = null;
        String airLevel = null;
        String airAdvice = null;
        float airRate = 0.0f;
        String airLevelText = null;
        String tomorrowText = null;
        String tomorrowTempRange = null;
        String hour2TempText = null;
        int hour2IconRes = 0;
        String dateValue = null;
        String todayText = null;
        String todayTempRangeWide = null;
        String todayTempRange = null;
        int hourIconRes = 0;
        int hourBgRes = 0;
        String hourTempText = null;
        String hourOCText = null;
        int day15ToggleRes = 0;
        int day15MoreVisibility = 0;
        String day15MoreText = null;
        String humidityText = null;
        String windText = null;

        // 0x1100 is the region bit or the full-binding bit, so the city name is re-read only when
        // the region changes or on a full pass.
        if ((dirtyFlags & 0x1100L) != 0 && region != null) {
            regionName = region.getName();
        }

        // The listener objects are created once and reused across rebinds. When page is null, all
        // listeners stay null, and the views get null listeners instead.
        if ((dirtyFlags & 0x1200L) != 0 && page != null) {
            if (mPageOnCityClickAndroidViewViewOnClickListener == null) {
                mPageOnCityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            pageOnCityClickListener = mPageOnCityClickAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnDay40ClickAndroidViewViewOnClickListener == null) {
                mPageOnDay40ClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            pageOnDay40ClickListener = mPageOnDay40ClickAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnDateClickAndroidViewViewOnClickListener == null) {
                mPageOnDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            pageOnDateClickListener = mPageOnDateClickAndroidViewViewOnClickListener.setValue(page);
        }

        // 0x18ff covers the eight LiveData bits, the view-model bit and the full-binding bit; it
        // only gates whether any LiveData branch below needs checking.
        if ((dirtyFlags & 0x18ffL) != 0) {

            // 0x1801 means the air LiveData changed, the view model was replaced, or a full pass
            // is running.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<Air> viewModelAirData = null;
                if (viewModel != null) {
                    viewModelAirData = viewModel.getAirData();
                }
                // Registers slot 0 on the current LiveData, replacing any earlier one; passing
                // null when the view model is null drops the old observation.
                updateLiveDataRegistration(0, viewModelAirData);
                Air airDataValue = null;
                if (viewModelAirData != null) {
                    airDataValue = viewModelAirData.getValue();
                }
                if (airDataValue != null) {
                    airAqi = airDataValue.getAqi();
                    airLevel = airDataValue.getLevel();
                    airAdvice = airDataValue.getAdvice();
                    airRate = airDataValue.getAqiRatio();
                }
                // With no Air value, airLevel is null and Java string concatenation puts the text
                // null after the fixed label.
                airLevelText = "\u7a7a\u6c14/" + airLevel;
            }

            // The tomorrow fields come from the today2 LiveData in slot 1.
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Day30Forecast> viewModelToday2 = null;
                if (viewModel != null) {
                    viewModelToday2 = viewModel.getToday2();
                }
                updateLiveDataRegistration(1, viewModelToday2);
                Day30Forecast today2Value = null;
                if (viewModelToday2 != null) {
                    today2Value = viewModelToday2.getValue();
                }
                String tomorrowDayText = null;
                String tomorrowTempMin = null;
                String tomorrowTempMax = null;
                if (today2Value != null) {
                    tomorrowDayText = today2Value.getTextDay();
                    tomorrowTempMin = today2Value.getTempMin();
                    tomorrowTempMax = today2Value.getTempMax();
                }
                tomorrowText = "\u660e\u5929/" + tomorrowDayText;
                // Example: min 3 and max 12 give the fixed low label, 3℃ / , the fixed high label
                // and 12℃.
                tomorrowTempRange = "\u6700\u4f4e" + tomorrowTempMin + "\u2103 / \u6700\u9ad8" + tomorrowTempMax + "\u2103";
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<HourlyForecast> viewModelHour2 = null;
                if (viewModel != null) {
                    viewModelHour2 = viewModel.getHour2();
                }
                updateLiveDataRegistration(2, viewModelHour2);
                HourlyForecast hour2Value = null;
                if (viewModelHour2 != null) {
                    hour2Value = viewModelHour2.getValue();
                }
                String hour2Temp = null;
                if (hour2Value != null) {
                    hour2Temp = hour2Value.getTemp();
                    hour2IconRes = hour2Value.getIconRes();
                }
                // A temperature of 25 becomes 25℃; an absent value gives null℃.
                hour2TempText = hour2Temp + "\u2103";
            }

            // The date string is shown as it is, with no formatting, in mboundView3.
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> viewModelDate = null;
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                // Slot 3 is observed even when its value is null, so a later date assignment still
                // triggers a rebind.
                updateLiveDataRegistration(3, viewModelDate);
                if (viewModelDate != null) {
                    dateValue = viewModelDate.getValue();
                }
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<Day30Forecast> viewModelToday = null;
                if (viewModel != null) {
                    viewModelToday = viewModel.getToday();
                }
                updateLiveDataRegistration(4, viewModelToday);
                Day30Forecast todayValue = null;
                if (viewModelToday != null) {
                    todayValue = viewModelToday.getValue();
                }
                String todayDayText = null;
                String todayTempMin = null;
                String todayTempMax = null;
                if (todayValue != null) {
                    todayTempMax = todayValue.getTempMax();
                    todayDayText = todayValue.getTextDay();
                    todayTempMin = todayValue.getTempMin();
                }
                // Both range strings share todayTempMinText; they differ only in the spacing
                // around the slash, with two spaces on each side in the wide form used for
                // tvOCHigh.
                todayText = "\u4eca\u5929/" + todayDayText;
                String todayTempMinText = "\u6700\u4f4e" + todayTempMin;
                todayTempRangeWide = todayTempMinText + "\u2103  /  \u6700\u9ad8" + todayTempMax + "\u2103";
                todayTempRange = todayTempMinText + "\u2103 / \u6700\u9ad8" + todayTempMax + "\u2103";
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<HourlyForecast> viewModelHour = null;
                if (viewModel != null) {
                    viewModelHour = viewModel.getHour();
                }
                updateLiveDataRegistration(5, viewModelHour);
                HourlyForecast hourValue = null;
                if (viewModelHour != null) {
                    hourValue = viewModelHour.getValue();
                }
                String hourText = null;
                String hourTemp = null;
                if (hourValue != null) {
                    hourIconRes = hourValue.getIconRes();
                    hourBgRes = hourValue.getSecondIconRes();
                    hourText = hourValue.getText();
                    hourTemp = hourValue.getTemp();
                }
                // Example: text T and temperature 25 give 25℃ for mboundView11 and T25°C for tvOC.
                hourTempText = hourTemp + "\u2103";
                hourOCText = hourText + hourTemp + "\u00b0C";
            }

            // The day-15 data is a Pair whose first value is a display state and whose second
            // value is the forecast list; only the state is used here.
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Pair<Integer, List<Day30Forecast>>> viewModelDay15Data = null;
                if (viewModel != null) {
                    viewModelDay15Data = viewModel.getDay15Data();
                }
                updateLiveDataRegistration(6, viewModelDay15Data);
                Pair<Integer, List<Day30Forecast>> day15DataValue = null;
                if (viewModelDay15Data != null) {
                    day15DataValue = viewModelDay15Data.getValue();
                }
                // safeUnbox turns a missing pair or a null first value into 0, so no data behaves
                // like state 0.
                int day15State = ViewDataBinding.safeUnbox(day15DataValue != null ? day15DataValue.getFirst() : null);
                boolean day15StateZero = day15State == 0;
                boolean day15StateTwo = day15State == 2;
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (day15StateZero) {
                        dirtyFlags |= 0x4000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    dirtyFlags |= day15StateTwo ? 0x10000L : 0x8000L;
                }
                // State 0 picks the toggle_0 drawable and hides the more text; any other state
                // picks toggle_1 and shows it. State 2 alone picks the first of the two fixed
                // labels for the more text, so states 0 and 1 both show the second one.
                day15ToggleRes = day15StateZero ? R.drawable.home_page_toggle_0 : R.drawable.home_page_toggle_1;
                day15MoreVisibility = day15StateZero ? View.GONE : View.VISIBLE;
                day15MoreText = day15StateTwo ? "\u6298\u53e0" : "\u66f4\u591a";
            }

            // Humidity, wind direction and wind scale come from the index LiveData in slot 7.
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<WeatherIndex> viewModelIndexData = null;
                if (viewModel != null) {
                    viewModelIndexData = viewModel.getIndexData();
                }
                updateLiveDataRegistration(7, viewModelIndexData);
                WeatherIndex indexValue = null;
                if (viewModelIndexData != null) {
                    indexValue = viewModelIndexData.getValue();
                }
                String humidity = null;
                String windDir = null;
                String windScale = null;
                if (indexValue != null) {
                    humidity = indexValue.getHumidity();
                    windDir = indexValue.getWindDir();
                    windScale = indexValue.getWindScale();
                }
                humidityText = "\u6e7f\u5ea6/" + humidity;
                // Example: direction D and scale 3 give the fixed label, D3 and the fixed unit;
                // null parts appear as null.
                windText = "\u98ce\u5411/" + windDir + windScale + "\u7ea7";
            }
        }

        // Full-pass setup that no LiveData changes: rounded corners with radius 10 on clDay15 and
        // rvHour and 6 on tvAirLevel, the two view-model click callbacks, and the fixed tvAir
        // text.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdaptersKt.bindRoundedCorners(this.clDay15, 10.0f);
            LayoutBindings.bindClick(this.mboundView20, mCallback7, null);
            LayoutBindings.bindClick(this.mboundView21, mCallback8, null);
            BindingAdaptersKt.bindRoundedCorners(this.rvHour, 10.0f);
            TextViewBindingAdapter.setText(this.tvAir, "\u5f53\u524dAQI\u6307\u6570\u4e3a");
            BindingAdaptersKt.bindRoundedCorners(this.tvAirLevel, 6.0f);
        }
        // The write phase repeats the masks of the computation phase, so a view is written only
        // when the values behind it were just recomputed.
        if ((dirtyFlags & 0x1801L) != 0) {
            // With no Air value the chart rate is set to 0.0f.
            this.ctAir.setRate(airRate);
            // The AQI string goes to both mboundView23 and tvAirValue.
            TextViewBindingAdapter.setText(this.mboundView23, airAqi);
            TextViewBindingAdapter.setText(this.mboundView9, airLevelText);
            TextViewBindingAdapter.setText(this.tvAirLevel, airLevel);
            TextViewBindingAdapter.setText(this.tvAirTip, airAdvice);
            TextViewBindingAdapter.setText(this.tvAirValue, airAqi);
        }
        // The hour icon goes to both ivType and mboundView12, and the second icon resource to the
        // top background vBGTop.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.ivType.setImageResource(hourIconRes);
            TextViewBindingAdapter.setText(this.mboundView11, hourTempText);
            this.mboundView12.setImageResource(hourIconRes);
            TextViewBindingAdapter.setText(this.tvOC, hourOCText);
            this.vBGTop.setImageResource(hourBgRes);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, todayText);
            TextViewBindingAdapter.setText(this.mboundView13, todayTempRange);
            TextViewBindingAdapter.setText(this.tvOCHigh, todayTempRangeWide);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, tomorrowText);
            TextViewBindingAdapter.setText(this.mboundView17, tomorrowTempRange);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, hour2TempText);
            this.mboundView16.setImageResource(hour2IconRes);
        }
        // mboundView21's text and visibility are set together, so a state change that hides it
        // also updates its label for when it is shown again.
        if ((dirtyFlags & 0x1840L) != 0) {
            LayoutBindings.setImageRes(this.mboundView20, day15ToggleRes);
            TextViewBindingAdapter.setText(this.mboundView21, day15MoreText);
            this.mboundView21.setVisibility(day15MoreVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dateValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, humidityText);
            TextViewBindingAdapter.setText(this.mboundView8, windText);
        }
        // tvCity gets null text when region is null and the bit is set.
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, regionName);
        }
        // A null listener is passed when page is null, which removes any earlier click handler
        // from tvCity, vBGDay40 and the date.
        if ((dirtyFlags & 0x1200L) != 0) {
            LayoutBindings.bindClick(this.tvCity, pageOnCityClickListener, null);
            LayoutBindings.bindClick(this.vBGDay40, pageOnDay40ClickListener, null);
            LayoutBindings.bindClick(this.mboundView3, pageOnDateClickListener, null);
        }
    }

    // Callback from mCallback7 (source 1) and mCallback8 (source 2)
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mViewModel is read when the click happens, not when the listener was built, so a click
        // after the view model is set to null does nothing.
        if (sourceId == 1) {
            HomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onDay15ToggleClick();
            }
        } else if (sourceId == 2) {
            HomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onDay15MoreClick();
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment to call; set by setValue on each rebind where page changed.
         */
        private HomeFragment value;
        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // The fragment handler runs first, then the click is passed to the analytics tracker.
            this.value.onCityClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Returns null for a null fragment so executeBindings hands views a null listener, and
         * returns itself otherwise so the same object can be reused.
         */
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * The same pattern as OnClickListenerImpl, calling onDay40Click; it is attached to vBGDay40.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeFragment value;
        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // The handler runs before the analytics tracking call, as in the other listeners.
            this.value.onDay40Click(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public OnClickListenerImpl1 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /** The same again for onDateClick, attached to the date (mboundView3). */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HomeFragment value;
        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            this.value.onDateClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public OnClickListenerImpl2 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.airData
        flag 1 (0x2L): viewModel.today2
        flag 2 (0x4L): viewModel.hour2
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.today
        flag 5 (0x20L): viewModel.hour
        flag 6 (0x40L): viewModel.day15Data
        flag 7 (0x80L): viewModel.indexData
        flag 8 (0x100L): region
        flag 9 (0x200L): page
        flag 11 (0x800L): viewModel
    flag mapping end*/
}
