/*
 * Binds the tools home layout to a ToolsFamilyFragment. Ten child views each get a click listener
 * that calls one of the fragment's tool handlers, and eight of those views get a fixed alpha of
 * 0.9. Pending work is kept as a long bit mask: setPage sets bit 0x1 and invalidateAll sets bit
 * 0x4, and each then requests a rebind. executeBindings later reads and clears the mask under the
 * instance lock, then runs only the steps its bits select. Listener objects are stored in fields
 * and reused across rebinds, and each rebind points them at the current page.
 */
package com.ralveza.ceju.databinding;

import bindingadapter.LayoutBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.main.home.HomeViewModel;
import com.ralveza.ceju.module.main.home.ToolsFamilyFragment;

/**
 * Concrete binding for the home layout. The abstract parent holds mPage and mViewModel, and it
 * receives the FrameLayout found in slot 11.
 */
public class DistanceMeasureFragmentHomeBindingImpl extends DistanceMeasureFragmentHomeBinding {

    /**
     * The layout has no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. Their slots come after the tagged views in slots 0 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The native ad view goes into slot 11, the last of the 12 slots that the public
        // constructor asks mapBindings to fill.
        sViewsWithIds.put(R.id.nativeAdView, 11);
    }

    /**
     * Slot 0 is the layout root. Slots 1 to 10 below are the views whose click listeners, and for
     * most of them alpha, executeBindings sets.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Listeners cached between rebinds. Each is created on the first pass that has a non-null
     * page. After that it is only repointed with setValue, so a view keeps getting the same object
     * across page changes.
     */
    private AngleMeasureClickListener mPageOnClickAngleMeasureAndroidViewViewOnClickListener;
    private AreaMeasureClickListener mPageOnClickAreaMeasureAndroidViewViewOnClickListener;
    private CompassClickListener mPageOnClickCompassAndroidViewViewOnClickListener;
    private DecibelClickListener mPageOnClickDecibelAndroidViewViewOnClickListener;
    private DistanceMeasureClickListener mPageOnClickDistanceMeasureAndroidViewViewOnClickListener;
    private FlashLightClickListener mPageOnClickFlashLightAndroidViewViewOnClickListener;
    private HeightMeasureClickListener mPageOnClickHeightMeasureAndroidViewViewOnClickListener;
    private LevelMeasureClickListener mPageOnClickLevelMeasureAndroidViewViewOnClickListener;
    private LightClickListener mPageOnClickLightAndroidViewViewOnClickListener;
    private RulerClickListener mPageOnClickRulerAndroidViewViewOnClickListener;
    // 0x1: page changed, 0x4: full rebind
    private long mDirtyFlags;

    /**
     * mapBindings walks the inflated tree and gathers 12 views into an array. That array then goes
     * to the private constructor.
     */
    public DistanceMeasureFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DistanceMeasureFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because this layout has no observable local fields. The view from slot 11 is
        // cast to FrameLayout for the parent.
        super(bindingComponent, root, 0 /*flagBindings*/, (FrameLayout) bindings[11]);
        // Starts with every bit set. invalidateAll at the end of the constructor narrows the mask
        // to 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been taken from the array. The same
        // step repeats for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Queues the first pass with the full-rebind bit. The first executeBindings therefore sets
        // both the listeners and the alpha values.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside the lock. A setPage that runs during this pass sets
        // a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener built below points at the same fragment.
        ToolsFamilyFragment page = mPage;

        AngleMeasureClickListener pageOnClickAngleMeasureAndroidViewViewOnClickListener = null;
        LevelMeasureClickListener pageOnClickLevelMeasureAndroidViewViewOnClickListener = null;
        FlashLightClickListener pageOnClickFlashLightAndroidViewViewOnClickListener = null;
        CompassClickListener pageOnClickCompassAndroidViewViewOnClickListener = null;
        DecibelClickListener pageOnClickDecibelAndroidViewViewOnClickListener = null;
        RulerClickListener pageOnClickRulerAndroidViewViewOnClickListener = null;
        DistanceMeasureClickListener pageOnClickDistanceMeasureAndroidViewViewOnClickListener = null;
        AreaMeasureClickListener pageOnClickAreaMeasureAndroidViewViewOnClickListener = null;
        LightClickListener pageOnClickLightAndroidViewViewOnClickListener = null;
        HeightMeasureClickListener pageOnClickHeightMeasureAndroidViewViewOnClickListener = null;
        // Mask 5 is 0x1 or 0x4, meaning a page change or a full rebind. Example: after setPage
        // alone, dirtyFlags is 1, and 1 & 5 = 1, so the listeners are rebuilt. The alpha check
        // below gives 1 & 4 = 0, so alpha is skipped.
        if ((dirtyFlags & 5L) != 0) {
            // With a null page every local listener stays null, so the bind calls below receive
            // null for every view.
            if (page != null) {
                pageOnClickAngleMeasureAndroidViewViewOnClickListener = mPageOnClickAngleMeasureAndroidViewViewOnClickListener;
                // The listener is created only on first use and stored in its field. Later passes
                // reuse that instance.
                if (pageOnClickAngleMeasureAndroidViewViewOnClickListener == null) {
                    pageOnClickAngleMeasureAndroidViewViewOnClickListener = new AngleMeasureClickListener();
                    mPageOnClickAngleMeasureAndroidViewViewOnClickListener = pageOnClickAngleMeasureAndroidViewViewOnClickListener;
                }
                // setValue repoints the cached listener at the current page. Because page is
                // non-null inside this branch, it returns the same instance.
                pageOnClickAngleMeasureAndroidViewViewOnClickListener = pageOnClickAngleMeasureAndroidViewViewOnClickListener.setValue(page);
                pageOnClickLevelMeasureAndroidViewViewOnClickListener = mPageOnClickLevelMeasureAndroidViewViewOnClickListener;
                if (pageOnClickLevelMeasureAndroidViewViewOnClickListener == null) {
                    pageOnClickLevelMeasureAndroidViewViewOnClickListener = new LevelMeasureClickListener();
                    mPageOnClickLevelMeasureAndroidViewViewOnClickListener = pageOnClickLevelMeasureAndroidViewViewOnClickListener;
                }
                pageOnClickLevelMeasureAndroidViewViewOnClickListener = pageOnClickLevelMeasureAndroidViewViewOnClickListener.setValue(page);
                pageOnClickFlashLightAndroidViewViewOnClickListener = mPageOnClickFlashLightAndroidViewViewOnClickListener;
                if (pageOnClickFlashLightAndroidViewViewOnClickListener == null) {
                    pageOnClickFlashLightAndroidViewViewOnClickListener = new FlashLightClickListener();
                    mPageOnClickFlashLightAndroidViewViewOnClickListener = pageOnClickFlashLightAndroidViewViewOnClickListener;
                }
                pageOnClickFlashLightAndroidViewViewOnClickListener = pageOnClickFlashLightAndroidViewViewOnClickListener.setValue(page);
                pageOnClickCompassAndroidViewViewOnClickListener = mPageOnClickCompassAndroidViewViewOnClickListener;
                if (pageOnClickCompassAndroidViewViewOnClickListener == null) {
                    pageOnClickCompassAndroidViewViewOnClickListener = new CompassClickListener();
                    mPageOnClickCompassAndroidViewViewOnClickListener = pageOnClickCompassAndroidViewViewOnClickListener;
                }
                pageOnClickCompassAndroidViewViewOnClickListener = pageOnClickCompassAndroidViewViewOnClickListener.setValue(page);
                pageOnClickDecibelAndroidViewViewOnClickListener = mPageOnClickDecibelAndroidViewViewOnClickListener;
                if (pageOnClickDecibelAndroidViewViewOnClickListener == null) {
                    pageOnClickDecibelAndroidViewViewOnClickListener = new DecibelClickListener();
                    mPageOnClickDecibelAndroidViewViewOnClickListener = pageOnClickDecibelAndroidViewViewOnClickListener;
                }
                pageOnClickDecibelAndroidViewViewOnClickListener = pageOnClickDecibelAndroidViewViewOnClickListener.setValue(page);
                pageOnClickRulerAndroidViewViewOnClickListener = mPageOnClickRulerAndroidViewViewOnClickListener;
                if (pageOnClickRulerAndroidViewViewOnClickListener == null) {
                    pageOnClickRulerAndroidViewViewOnClickListener = new RulerClickListener();
                    mPageOnClickRulerAndroidViewViewOnClickListener = pageOnClickRulerAndroidViewViewOnClickListener;
                }
                pageOnClickRulerAndroidViewViewOnClickListener = pageOnClickRulerAndroidViewViewOnClickListener.setValue(page);
                pageOnClickDistanceMeasureAndroidViewViewOnClickListener = mPageOnClickDistanceMeasureAndroidViewViewOnClickListener;
                if (pageOnClickDistanceMeasureAndroidViewViewOnClickListener == null) {
                    pageOnClickDistanceMeasureAndroidViewViewOnClickListener = new DistanceMeasureClickListener();
                    mPageOnClickDistanceMeasureAndroidViewViewOnClickListener = pageOnClickDistanceMeasureAndroidViewViewOnClickListener;
                }
                pageOnClickDistanceMeasureAndroidViewViewOnClickListener = pageOnClickDistanceMeasureAndroidViewViewOnClickListener.setValue(page);
                pageOnClickAreaMeasureAndroidViewViewOnClickListener = mPageOnClickAreaMeasureAndroidViewViewOnClickListener;
                if (pageOnClickAreaMeasureAndroidViewViewOnClickListener == null) {
                    pageOnClickAreaMeasureAndroidViewViewOnClickListener = new AreaMeasureClickListener();
                    mPageOnClickAreaMeasureAndroidViewViewOnClickListener = pageOnClickAreaMeasureAndroidViewViewOnClickListener;
                }
                pageOnClickAreaMeasureAndroidViewViewOnClickListener = pageOnClickAreaMeasureAndroidViewViewOnClickListener.setValue(page);
                pageOnClickLightAndroidViewViewOnClickListener = mPageOnClickLightAndroidViewViewOnClickListener;
                if (pageOnClickLightAndroidViewViewOnClickListener == null) {
                    pageOnClickLightAndroidViewViewOnClickListener = new LightClickListener();
                    mPageOnClickLightAndroidViewViewOnClickListener = pageOnClickLightAndroidViewViewOnClickListener;
                }
                pageOnClickLightAndroidViewViewOnClickListener = pageOnClickLightAndroidViewViewOnClickListener.setValue(page);
                pageOnClickHeightMeasureAndroidViewViewOnClickListener = mPageOnClickHeightMeasureAndroidViewViewOnClickListener;
                if (pageOnClickHeightMeasureAndroidViewViewOnClickListener == null) {
                    pageOnClickHeightMeasureAndroidViewViewOnClickListener = new HeightMeasureClickListener();
                    mPageOnClickHeightMeasureAndroidViewViewOnClickListener = pageOnClickHeightMeasureAndroidViewViewOnClickListener;
                }
                pageOnClickHeightMeasureAndroidViewViewOnClickListener = pageOnClickHeightMeasureAndroidViewViewOnClickListener.setValue(page);
            }
        }

        // Uses the same mask as above, so it binds exactly the listeners just resolved, or nulls.
        // View pairing: 1 distance, 2 height, 3 area, 4 ruler, 5 angle, 6 decibel, 7 level, 8
        // light, 9 flashlight, 10 compass.
        if ((dirtyFlags & 5L) != 0) {
            LayoutBindings.bindClick(this.mboundView1, pageOnClickDistanceMeasureAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView10, pageOnClickCompassAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView2, pageOnClickHeightMeasureAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView3, pageOnClickAreaMeasureAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView4, pageOnClickRulerAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView5, pageOnClickAngleMeasureAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView6, pageOnClickDecibelAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView7, pageOnClickLevelMeasureAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView8, pageOnClickLightAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView9, pageOnClickFlashLightAndroidViewViewOnClickListener, null);
        }
        // Alpha does not depend on the page, so it is applied only on a full rebind (0x4). Views 1
        // and 2 are not touched here.
        if ((dirtyFlags & 4L) != 0) {
            LayoutBindings.setViewAlpha(this.mboundView10, 0.9f);
            LayoutBindings.setViewAlpha(this.mboundView3, 0.9f);
            LayoutBindings.setViewAlpha(this.mboundView4, 0.9f);
            LayoutBindings.setViewAlpha(this.mboundView5, 0.9f);
            LayoutBindings.setViewAlpha(this.mboundView6, 0.9f);
            LayoutBindings.setViewAlpha(this.mboundView7, 0.9f);
            LayoutBindings.setViewAlpha(this.mboundView8, 0.9f);
            LayoutBindings.setViewAlpha(this.mboundView9, 0.9f);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending 0x1 bit is replaced. Nothing is
            // lost, because 0x4 also passes the mask-5 test that rebuilds the listeners.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true when the id is page or viewModel and false for any other id. A value of the
        // wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((ToolsFamilyFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable ToolsFamilyFragment Page) {
        // The field is written before the dirty bit is set, so the pass the bit triggers reads the
        // new page.
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the page property about the change, then asks for a rebind so the
        // listeners are repointed.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observed fields, so a field change never marks the binding dirty.
        return false;
    }

    /**
     * Calls the page's onAngleClick. The other nine listener classes below have the same shape,
     * each calling a different page method.
     */
    public static class AngleMeasureClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        /**
         * Returns null for a null page so that no listener is bound. Otherwise it returns this,
         * which lets the caller keep reusing the cached instance.
         */
        public AngleMeasureClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Runs the page handler first, then reports the click to the analytics click-tracking
            // helper. It relies on setValue having set page to non-null before the listener was
            // bound.
            this.page.onAngleClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Calls onAreaClick. It is bound to view 3.
     */
    public static class AreaMeasureClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        public AreaMeasureClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.page.onAreaClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Calls onCompassClick. It is bound to view 10, a TextView.
     */
    public static class CompassClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        public CompassClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.page.onCompassClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Calls onDecibelClick. It is bound to view 6.
     */
    public static class DecibelClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        public DecibelClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.page.onDecibelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Calls onDistanceClick. It is bound to view 1, which gets no alpha.
     */
    public static class DistanceMeasureClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        public DistanceMeasureClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.page.onDistanceClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Calls onFlashLightClick. It is bound to view 9.
     */
    public static class FlashLightClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        public FlashLightClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.page.onFlashLightClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Calls onHeightClick. It is bound to view 2, which gets no alpha.
     */
    public static class HeightMeasureClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        public HeightMeasureClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.page.onHeightClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Calls onLevelClick. It is bound to view 7.
     */
    public static class LevelMeasureClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        public LevelMeasureClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.page.onLevelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Calls onLightClick. It is bound to view 8.
     */
    public static class LightClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        public LightClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.page.onLightClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Calls onRulerClick. It is bound to view 4.
     */
    public static class RulerClickListener implements android.view.View.OnClickListener {
        public ToolsFamilyFragment page;

        public RulerClickListener setValue(ToolsFamilyFragment page) {
            this.page = page;
            return (page == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The page handler runs before the tracking call, so an exception in the handler skips
            // the tracking for that click.
            this.page.onRulerClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
