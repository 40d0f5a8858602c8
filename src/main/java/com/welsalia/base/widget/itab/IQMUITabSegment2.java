/*
 * A horizontally scrolling tab strip kept in step with a ViewPager. Page titles become TabModel
 * entries held by a TabAdapter inside the Container child, which creates one TabItemView per tab,
 * lays them out left to right and writes each tab's left edge and width back into its model. While
 * the pager is swiped, SegmentPageListener feeds offsets to updateIndicatorOffset, which blends
 * widths, colors, text sizes and the indicator position between two tabs. When the swipe settles
 * it calls selectTab to commit the selection and scroll a neighbour into view. selectedIndex
 * starts at Integer.MIN_VALUE, meaning nothing is selected yet, and several methods guard on that
 * value.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import util.DensityUtil;

import com.qmuiteam.qmui.widget.QMUIItemViewsAdapter;

/**
 * {@link IQMUITabSegment2} extend from HorizontalScrollView, support tab title centered and supporting progressive scrolling.
 */
public class IQMUITabSegment2 extends HorizontalScrollView {
    public static final String TAG = "IQMUITabSegment";
    /**
     * Static, so one switch turns logging on or off for every instance at once.
     */
    public static boolean DEBUG = false;

    public ViewPager viewPager;

    public enum ScrollMode {
        Scroll,
        Fixed
    }

    /**
     * How to place the tabs in the {@link IQMUITabSegment2}. Possible values are:
     * <ul>
     * <li>{@link ScrollMode#Scroll}</li>
     * <li>{@link ScrollMode#Fixed}</li>
     * </ul>
     */
    public ScrollMode scrollMode;
    /**
     * Distance of the indicator from the bottom.
     */
    public int indicatorBottom;


    /**
     * Colors to be used for the unselected tab.
     */
    public int normalColor;
    /**
     * Colors to be used for the selected tab.
     */
    public int selectedColor;

    public Drawable indicatorDrawable;

    /**
     * Created lazily in setupWithViewPager and reused afterwards, so repeated setup calls share
     * this one listener and its weak reference to the segment.
     */
    public SegmentPageListener pageListener;


    /**
     * Integer.MIN_VALUE means no tab has been selected yet. On the first selection, selectTab
     * places the indicator directly and skips scrolling and the old-tab reset. Container.onLayout
     * falls back to tab 0 while this value is in place.
     */
    public int selectedIndex = Integer.MIN_VALUE;

    public View indicatorView;

    /**
     * Holds the {@link TabItemView}s and the indicator.
     */
    public Container container;
    /**
     * The text size to be used in normal state
     */
    public int tabTextSize = 14;
    /**
     * The selected text size of the text to be used in selected state
     */
    public int tabSelectTextSize = 16;

    /**
     * The gap in pixels added after every visible tab, used by both Container.onMeasure and
     * Container.onLayout. initView sets it to 16dp, and setScrollMode(Fixed) sets it to 0.
     */
    public int itemSpaceInScrollMode;

    public IQMUITabSegment2(Context context) {
        this(context, null);
    }

    public IQMUITabSegment2(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUITabSegmentStyle);
    }

    /**
     * Default colors and indicator offset are set before initView builds the Container, which
     * every other method reaches through getAdapter. No indicator view exists until initIndicator
     * or setIndicatorDrawable runs. selectTab calls indicatorView without a null check, so one of
     * those must be called before a tab is selected.
     */
    public IQMUITabSegment2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        indicatorBottom = 0;
        normalColor = 0xFF999999;
        selectedColor = 0xFF333333;

        initView(context, attrs, defStyle);

        // 控制做 saveEnable
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        // Fill-viewport stretches the Container to at least the scroll view's width, so a few
        // narrow tabs still fill the strip.
        setFillViewport(true);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        initIndicator();
    }

    /**
     * Removes any previous indicator from the Container and adds a new one. Container.onMeasure
     * and onLayout take the indicator's size from its layout params. With a drawable, those params
     * are the drawable's intrinsic width and height. Without one, no params are set here, so the
     * Container assigns its defaults on addView.
     */
    public final void initIndicator() {
        if (indicatorView != null) {
            container.removeView(indicatorView);
        }
        indicatorView = new View(getContext());
        if (indicatorDrawable != null) {
            indicatorView.setLayoutParams(new ViewGroup.LayoutParams(indicatorDrawable.getIntrinsicWidth(), indicatorDrawable.getIntrinsicHeight()));
            QMUIViewHelper.setBackground(indicatorView, indicatorDrawable);
        } else {
            // Takes selectedColor as it is at this moment. A later setSelectedColor call does not
            // recolor an indicator that already exists.
            indicatorView.setBackgroundColor(selectedColor);
        }
        container.addView(indicatorView);
    }

    /**
     * Only stores the value. Container.onLayout reads it when it positions the indicator, and
     * TabItemView reads it once, when each tab is created.
     */
    public void setIndicatorBottom(int indicatorBottom) {
        this.indicatorBottom = indicatorBottom;
    }

    /**
     * Only stores the value. Tabs already shown keep their color until the next selectTab, swipe
     * step or bind. When this equals selectedColor, all color updates in selectTab and
     * updateIndicatorOffset are skipped.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Counts the tabs in the adapter, which may differ from the pager's page count until
     * populateTabs has run.
     */
    public int getTabCount() {
        return getAdapter().getSize();
    }

    /**
     * set space between two {@link TabItemView} in case
     * {@link #scrollMode} is {@link ScrollMode#Scroll}
     * Default is 16dp
     *
     * @param space pixels
     */
    public void setItemSpaceInScrollMode(int space) {
        this.itemSpaceInScrollMode = space;
    }

    /**
     * How to place the tabs in the {@link IQMUITabSegment2}. Possible values are:
     * <ul>
     * <li>{@link ScrollMode#Scroll}</li>
     * <li>{@link ScrollMode#Fixed}</li>
     * </ul>
     */

    public void setScrollMode(ScrollMode scrollMode) {
        // Nothing happens when the mode is unchanged. Switching to Fixed sets the spacing to 0,
        // and switching back to Scroll does not restore it. postInvalidate only schedules a
        // redraw. The mode takes effect in the next Container.onMeasure, which picks AT_MOST or
        // exact equal-share child widths.
        if (this.scrollMode != scrollMode) {
            if (scrollMode == ScrollMode.Fixed) {
                this.itemSpaceInScrollMode = 0;
            }
            this.scrollMode = scrollMode;
            postInvalidate();
        }
    }

    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public void setTabSelectTextSize(int tabSelectTextSize) {
        this.tabSelectTextSize = tabSelectTextSize;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private TabAdapter getAdapter() {
        return container.getTabAdapter();
    }

    public IQMUITabSegment2 addTab(TabModel tabModel) {
        getAdapter().addItem(tabModel);
        return this;
    }

    /**
     * Each call registers one more wrapper listener on the pager, all of them forwarding to the
     * same pageListener. Tabs are filled at once only if the pager already has an adapter;
     * otherwise populateTabs must be called later.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
        if (pageListener == null) {
            pageListener = new SegmentPageListener(this);
        }
        viewPager.addOnPageChangeListener(new TabIndicatorPageListenerWrapper(pageListener));
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            populateTabs(adapter);
        }
    }

    public void clearTabs() {
        getAdapter().clear();
        selectedIndex = Integer.MIN_VALUE;
    }

    /**
     * Populate all the tabs based on the contents of {@code adapter}. Any existing tabs are removed.
     *
     * @param adapter the {@link PagerAdapter} to get page titles from.
     */
    public void populateTabs(PagerAdapter adapter) {
        // A null adapter only empties the strip (and clears the selection).
        if (adapter == null) {
            clearTabs();
            return;
        }

        final int adapterCount = adapter.getCount();
        clearTabs();
        for (int i = 0; i < adapterCount; i++) {
            // TabModel measures each title at tabTextSize and tabSelectTextSize and casts it to
            // String. Text sizes should therefore be set before populating, and titles must be
            // Strings.
            addTab(
                    new TabModel(getContext(), adapter.getPageTitle(i), tabTextSize, tabSelectTextSize));
        }
        // clearTabs cleared selectedIndex, so after repopulating the pager's current page is
        // selected when it lies inside the new tab range.
        if (viewPager != null && adapterCount > 0) {
            final int curItem = viewPager.getCurrentItem();
            if (curItem != selectedIndex && curItem < adapterCount) {
                selectTab(curItem, false);
            }
        }
    }


    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Stored in pixels. Scroll mode keeps this gap until setItemSpaceInScrollMode or
        // setScrollMode(Fixed) changes it.
        itemSpaceInScrollMode = DensityUtil.dp2px(context, 16);

        // The Container receives the same attrs. It is added with MATCH_PARENT width so that
        // fill-viewport can stretch it, and WRAP_CONTENT height.
        container = new Container(context, attrs);
        addView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    public final void selectTab(int index, boolean transferTab) {
        // The guards run in order: out-of-range index, index already selected, then the
        // Integer.MIN_VALUE sentinel. Because selectedIndex starts at MIN_VALUE, the equality
        // check cannot block the first real selection.
        if (getAdapter().getSize() == 0 || getAdapter().getSize() <= index) {
            return;
        }
        if (selectedIndex == index) {
            if (index == Integer.MIN_VALUE) {
                return;
            }
            resetTabsExcept(index);
        }
        if (index == Integer.MIN_VALUE) {
            if (DEBUG) {
                Log.d(TAG, "updateIndicatorPosition:  block " + index);
            }
            return;
        }
        QMUIItemViewsAdapter adapter = getAdapter();
        List<TabItemView> itemViews = adapter.getViews();
        // First selection: the adapter is refreshed and the indicator is centred on the target
        // tab. selectedIndex is set to index, so the old and new tab below are the same view. For
        // example, a first selectTab(2) only enlarges, bolds and recolors tab 2, with no
        // scrolling.
        boolean updateIndicatorPosition = selectedIndex == Integer.MIN_VALUE;
        if (updateIndicatorPosition) {
            container.getTabAdapter().setup();
            TabModel model = (TabModel) adapter.getItem(index);
            // The indicator is centred under the tab: x = left + width / 2 - indicatorWidth / 2.
            // For a tab with left 100 and width 80 and an indicator 20 wide, x = 130.
            indicatorView.setX(model.getLeft2() + model.getWidth2() / 2 - indicatorView.getWidth() / 2);
            selectedIndex = index;
        }
        boolean updateTextColor = normalColor != selectedColor;
        TabModel model = (TabModel) adapter.getItem(selectedIndex);
        TabItemView oldType = itemViews.get(selectedIndex);
        TabModel target = (TabModel) adapter.getItem(index);
        TabItemView newType = itemViews.get(index);
        TextView newItemTextView = newType.getTextView();
        TextView oldItemTextView = oldType.getTextView();
        if (updateTextColor) {
            // tab title update color
            applyTextColor(newItemTextView, getSelectedColor(target), target);
        }

        applyTextSize(newItemTextView, getSelectedTextSize(target), target);
        setFakeBold(newItemTextView, true);
        // Resetting the width to WRAP_CONTENT discards the fixed widths that updateIndicatorOffset
        // set during the swipe, so the tab is remeasured at its new text size.
        newType.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!updateIndicatorPosition && oldType != newType) {
            // If the strip is scrolled past the left edge of the previous tab (or of the tab
            // itself when index is 0), the strip scrolls so that tab sits at the left edge. This
            // keeps one neighbour visible. For example, selecting tab 3 with scrollX 400 and tab 2
            // at left 300 calls smoothScrollTo(300).
            if ((index == 0 && getScrollX() > newType.getLeft())
                    || (index != 0 && getScrollX() > itemViews.get(index - 1).getLeft())) {
                int left = index != 0 ? itemViews.get(index - 1).getLeft() : newType.getLeft();
                smoothScrollTo(left, 0);
            } else {
                // Otherwise, if the new tab ends beyond the visible width, the strip scrolls so
                // the next tab's right edge (or its own, for the last tab) meets the right edge of
                // the viewport. With a visible width of 1000, scrollX 0 and a next-tab right edge
                // of 1150, it scrolls by 150.
                final int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
                if (getScrollX() + availableWidth < newType.getRight()) {
                    int right = index < getTabCount() - 1
                            ? itemViews.get(index + 1).getRight()
                            : newType.getRight();
                    smoothScrollBy(right - availableWidth - getScrollX(), 0);
                }
            }
            // The tab being left returns to the normal color, normal size and no fake bold. On the
            // first selection this step is skipped, because that tab is the new one.
            if (updateTextColor) {
                applyTextColor(oldItemTextView, getNormalColor(model), model);
            }
            applyTextSize(oldItemTextView, getNormalTextSize(model), model);
            setFakeBold(oldItemTextView, false);
            oldType.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (DEBUG) {
            Log.d(TAG, "selectTab() called with: index = [" + index + "], preventAnim = [" + transferTab + "]");
        }
        // The indicator is placed from the target's left and width, as last recorded by
        // Container.onLayout, so it matches the geometry from before this call's size changes.
        indicatorView.setX(target.getLeft2() + target.getWidth2() / 2 - indicatorView.getWidth() / 2);
        selectedIndex = index;
        // Both text views request layout, so the new sizes and WRAP_CONTENT widths are measured
        // again and onLayout records fresh geometry in the models.
        oldType.getTextView().requestLayout();
        newType.getTextView().requestLayout();
    }

    private void resetTabsExcept(int index) {
        List<TabItemView> views = getAdapter().getViews();
        for (int i = 0; i < views.size(); i++) {
            if (i == index) {
                continue;
            }
            TabModel m = getAdapter().getItem(i);
            TextView tv = views.get(i).getTextView();
            if (normalColor != selectedColor) {
                applyTextColor(tv, getNormalColor(m), m);
            }
            applyTextSize(tv, getNormalTextSize(m), m);
            setFakeBold(tv, false);
            views.get(i).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv.requestLayout();
        }
    }

    public final void applyTextSize(TextView textView, float textSize, TabModel model) {
        // TextView.setTextSize(float) reads the value as sp, which matches the sp sizes TabModel
        // uses for measuring.
        changeTabTextSize2(textView, textSize, model);
    }

    public final void applyTextColor(TextView textView, int color, TabModel model) {
        if (DEBUG) {
            Log.d(TAG, "preventLayoutToChangeTabColor() called with: textView = [" + textView + "], color = [" + color + "], model = [" + model + "]");
        }
        changeTabTextColor(textView, color, model);
    }

    public final void changeTabTextColor(TextView view, int c, TabModel model) {
        view.setTextColor(c);
    }

    public final void changeTabTextSize2(TextView view, float textSize, TabModel model) {
        if (DEBUG) {
            Log.d(TAG, "changeTabTextSize() called with: textView = [" + view + "], size = [" + textSize + "], model = [" + model + "]");
        }
        view.setTextSize(textSize);
    }

    /**
     * Fake bold is turned on only above 18 sp. With the default sizes of 14 and 16, the
     * interpolated sizes never pass 18, so a swipe clears bold on both tabs until selectTab sets
     * it again. The typeface tests skip the call only when the typeface is exactly DEFAULT_BOLD or
     * DEFAULT; setFakeBold changes the paint flag, not the typeface.
     */
    public final void updateTabFakeBold(TextView textView, float size) {
        if (size > 18) {
            if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT_BOLD) {
                setFakeBold(textView, true);
            }
        } else {
            if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT) {
                setFakeBold(textView, false);
            }
        }
    }

    /**
     * Returns the segment-wide size for every tab. The model's own textSize is used only in
     * TabAdapter.bindItem.
     */
    public final int getNormalTextSize(TabModel model) {
        return tabTextSize;
    }

    public final int getSelectedTextSize(TabModel model) {
        return tabSelectTextSize;
    }

    /**
     * A per-tab color wins unless it equals UNSET_VALUE (Integer.MIN_VALUE). Because of that, the
     * color 0x80000000 cannot be set per tab and falls back to the segment's color.
     */
    public final int getNormalColor(TabModel model) {
        int color = model.getNormalColor();
        if (color == TabModel.UNSET_VALUE) {
            color = normalColor;
        }
        return color;
    }

    public final int getSelectedColor(TabModel model) {
        int color = model.getSelectedColor();
        if (color == TabModel.UNSET_VALUE) {
            color = selectedColor;
        }
        return color;
    }

    public final void setFakeBold(TextView textView, boolean fakeBold) {
        textView.getPaint().setFakeBoldText(fakeBold);
    }

    /**
     * selectIndex is the tab being left, tabIndex the tab being approached and precent the
     * fraction covered, as passed in by SegmentPageListener. A fraction of 0 returns at once, as
     * do the Integer.MIN_VALUE sentinels. The pager has no selection yet in that case.
     */
    public final void updateIndicatorOffset(int selectIndex, int tabIndex, float precent) {
        if (precent == 0) {
            return;
        }
        if (selectIndex == Integer.MIN_VALUE || tabIndex == Integer.MIN_VALUE) {
            if (DEBUG) {
                Log.d(TAG, "updateIndicatorPosition block: " + " index " + selectIndex + " block " + tabIndex);
            }
            return;
        }
        QMUIItemViewsAdapter adapter = getAdapter();
        List<TabItemView> itemViews = adapter.getViews();
        if (itemViews.size() <= selectIndex || itemViews.size() <= tabIndex) {
            return;
        }

        TabModel preTabModel = (TabModel) adapter.getItem(selectIndex);
        TabModel newTabModel = (TabModel) adapter.getItem(tabIndex);

        TextView preItemTextView = itemViews.get(selectIndex).getTextView();
        TextView newItemTextView = itemViews.get(tabIndex).getTextView();

        final ViewGroup preItemView = itemViews.get(selectIndex);
        final ViewGroup newItemView = itemViews.get(tabIndex);
        // The tab being left shrinks from its bold text width toward its normal width while the
        // other grows. With a bold width of 64, a normal width of 56 (delta 8) and precent 0.25,
        // the tab being left gets a width of 62 and a tab of the same size being approached gets
        // 58.
        preItemView.getLayoutParams().width = (int) (preTabModel.getBoldWidth() - preTabModel.getWidthDelta() * precent);
        newItemView.getLayoutParams().width = (int) (newTabModel.getNormalWidth() + newTabModel.getWidthDelta() * precent);
        if (DEBUG) {
            Log.d(TAG, "origin index --> " + selectIndex + "-" + preItemTextView.getText() + "" +
                    " target index --> " + tabIndex + "-" + selectIndex + "-" + newItemTextView.getText() + " " +
                    "-- precent-->" + precent +
                    " -- preItemView width-->" + preItemView.getWidth() + " -- preModel width-->" + preTabModel.getBoldWidth() + "-" + preTabModel.getNormalWidth() +
                    " id-");
        }

        boolean updateColor = normalColor != selectedColor;
        if (updateColor) {
            // Each tab's color is passed to QMUIColorHelper.computeColor with its selected and normal
            // colors in opposite orders and the same fraction, so the two tabs trade colors as the
            // swipe goes on.
            int curNormalColor = QMUIColorHelper.computeColor(getSelectedColor(preTabModel), getNormalColor(preTabModel), precent);
            int curSelectColor = QMUIColorHelper.computeColor(getNormalColor(newTabModel), getSelectedColor(newTabModel), precent);
            applyTextColor(preItemTextView, curNormalColor, preTabModel);
            applyTextColor(newItemTextView, curSelectColor, newTabModel);
        }
        // The variable names are crossed: selectTextSize goes to the tab being left and
        // normalTextSize to the tab being approached. With sizes 14 and 16 and precent 0.5, both
        // tabs are at 15 sp.
        float deltaText = tabSelectTextSize - tabTextSize;
        float selectTextSize = getSelectedTextSize(newTabModel) - (deltaText * precent);
        float normalTextSize = getNormalTextSize(preTabModel) + (deltaText * precent);
        applyTextSize(preItemTextView, selectTextSize, preTabModel);
        applyTextSize(newItemTextView, normalTextSize, newTabModel);
        updateTabFakeBold(preItemTextView, selectTextSize);
        updateTabFakeBold(newItemTextView, normalTextSize);

        // The indicator's left and width are each interpolated linearly between the two tabs. From
        // left 0, width 60 to left 76, width 80, at 0.5 that gives left 38 and width 70, so the
        // indicator is centred at x 73. It does not move when there is only one tab.
        if (indicatorView != null && itemViews.size() > 1) {
            int startDistance = newTabModel.getLeft2() - preTabModel.getLeft2();
            int startWidthDistance = newTabModel.getWidth2() - preTabModel.getWidth2();
            positionIndicator((int) (preTabModel.getLeft2() + startDistance * precent), (int) (preTabModel.getWidth2() + startWidthDistance * precent));
        }
        // Asks the Container for a new layout so the fixed widths take effect. onLayout then
        // rewrites each model's left and width.
        preItemView.getParent().requestLayout();
    }

    public final void positionIndicator(int left, int width) {
        // Centres the indicator on the span from left to left + width using setX, without changing
        // its laid-out size.
        indicatorView.setX(left + width / 2 - indicatorView.getWidth() / 2);
    }

    /**
     * Holds the segment through a WeakReference, so the pager's listener does not keep the segment
     * alive. Once the segment has been collected, events are dropped. selectTab only logs the true
     * passed as transferTab.
     */
    public static class SegmentPageListener implements TabIndicatorPageListenerWrapper.Callback {

        public final WeakReference<IQMUITabSegment2> segmentRef;

        public SegmentPageListener(IQMUITabSegment2 segment) {
            segmentRef = new WeakReference<>(segment);
        }

        @Override
        public void onPageScrolled(int selectIndex, int tabIndex, float precent) {
            if (DEBUG) {
                Log.d(TAG, "TabLayoutListener onPageScrolled() called with: startPosition = [" + selectIndex + "], targetPosition = [" + tabIndex + "], positionOffset = [" + precent + "]");
            }
            IQMUITabSegment2 segment = segmentRef.get();
            if (segment != null) {
                segment.updateIndicatorOffset(selectIndex, tabIndex, precent);
            }
        }

        @Override
        public void onPageScrollFinish(int selectIndex) {
            if (DEBUG) {
                Log.d(TAG, "TabLayoutListener onPageScrollFinish() called with: targetPosition = [" + selectIndex + "]");
            }
            IQMUITabSegment2 segment = segmentRef.get();
            if (segment != null) {
                segment.selectTab(selectIndex, true);
            }
        }
    }

    /**
     * The tab's text, optional color and size overrides, and measured text widths at both sizes.
     * left and width2 are written by Container.onLayout and read for scrolling and indicator
     * placement. setWidth writes width2; the width field is never written in this class.
     */
    public static class TabModel {

        public static final int UNSET_VALUE = Integer.MIN_VALUE;

        public Paint paint;

        public boolean measured;

        public CharSequence text;
        public int textSize = UNSET_VALUE;
        public int left;
        public int width = UNSET_VALUE;
        public int width2 = 0;
        public int gravity = Gravity.CENTER;
        @ColorInt
        public int normalColor = UNSET_VALUE;
        @ColorInt
        public int selectedColor = UNSET_VALUE;

        public float normalWidth;
        public float boldWidth;
        public float widthDelta;

        /**
         * Converts both sp sizes to pixels with the same Paint and measures the text at each size.
         * For example, a normal width of 56 px and a bold width of 64 px give a widthDelta of 8,
         * which updateIndicatorOffset scales by the swipe fraction. A null or non-String text
         * fails here.
         */
        public TabModel(Context context, CharSequence text, int tabTextSize, int selectTextSize) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.measured = true;
            this.text = text;
            paint.setTextSize(DensityUtil.sp2px(context, tabTextSize));
            normalWidth = paint.measureText((String) text);
            paint.setTextSize(DensityUtil.sp2px(context, selectTextSize));
            boldWidth = paint.measureText((String) text);
            widthDelta = boldWidth - normalWidth;
        }

        /**
         * Called from Container.onLayout only when the tab's position has changed.
         */
        public void setLeft(int left) {
            this.left = left;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public void setWidth(int width) {
            this.width2 = width;
        }

        /**
         * Set normal color for this tab. If set to {@link #UNSET_VALUE}, will use
         * {@link IQMUITabSegment2#normalColor} instead.
         */
        public void setNormalColor2(int normalColor) {
            this.normalColor = normalColor;
        }

        /**
         * Set the text color for this tab. If set to {@link #UNSET_VALUE}, will use
         * {@link IQMUITabSegment2#normalColor} and {@link IQMUITabSegment2#selectedColor} instead.
         */
        public void setColors(@ColorInt int normalColor, @ColorInt int selectColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectColor;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }

        public boolean isMeasured() {
            return measured;
        }

        public int getLeft2() {
            return left;
        }

        public int getWidth2() {
            return width2;
        }

        public int getGravity() {
            return gravity;
        }

        /**
         * @return The {@link #normalColor}, or {@link #UNSET_VALUE} if not set.
         */
        public int getNormalColor() {
            return normalColor;
        }

        public float getBoldWidth() {
            return boldWidth;
        }

        public float getNormalWidth() {
            return normalWidth;
        }

        public int getTextSize() {
            return textSize;
        }

        /**
         * @return The {@link #selectedColor}, or {@link #UNSET_VALUE} if not set.
         */
        public int getSelectedColor() {
            return selectedColor;
        }

        public float getWidthDelta() {
            return widthDelta;
        }

        /**
         * Returns the raw text; TabAdapter.bindItem sets it on the tab's TextView.
         */
        public CharSequence getNormalWidthText() {
            return text;
        }
    }

    /**
     * The single child of the scroll view. It owns the TabAdapter, so the TabAdapter creates and
     * binds the TabItemViews as this Container's children, and the indicator view is added beside
     * them.
     */
    public final class Container extends ViewGroup {

        public TabAdapter tabAdapter;

        public Container(Context context) {
            this(context, null);
        }

        public Container(Context context, AttributeSet attrs) {
            super(context, attrs);

            tabAdapter = new TabAdapter(this);
        }

        public TabAdapter getTabAdapter() {
            return tabAdapter;
        }


        /**
         * The indicator's vertical bounds are set here. Its horizontal position is then controlled
         * only through setX.
         */
        public final void layoutIndicator2(int left, int top, int right, int bottom) {
            if (DEBUG) {
                Log.d(TAG, "layoutIndicator() called with: top = [" + top + "], left = [" + left + "], right = [" + right + "], bottom = [" + bottom + "]");
            }
            indicatorView.layout(left, top, right, bottom);
        }

        /**
         * Places visible tabs from the left padding, each spanning the padded height, with
         * itemSpaceInScrollMode after each one. With no padding, widths 60 and 80 and a gap of 16,
         * the lefts are 0 and 76. Hidden tabs are skipped and keep their last recorded geometry.
         */
        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            List<TabItemView> views = tabAdapter.getViews();
            final int count = views.size();
            int visibleCount = 0;
            for (int i = 0; i < count; i++) {
                if (views.get(i).getVisibility() == View.VISIBLE) {
                    visibleCount++;
                }
            }
            if (count == 0 || visibleCount == 0) {
                return;
            }
            int start = getPaddingLeft();
            for (int i = 0; i < count; i++) {
                final TabItemView view = views.get(i);
                if (view.getVisibility() == View.VISIBLE) {
                    final int width = view.getMeasuredWidth();
                    view.layout(
                            start, getPaddingTop(),
                            start + width, b - t - this.getPaddingBottom());
                    final TabModel updateModel = tabAdapter.getItem(i);
                    final int prevLeft = updateModel.getLeft2();
                    final int prevWidth2 = updateModel.getWidth2();
                    final boolean needUpdate = prevLeft != start || prevWidth2 != width;

                    // Writing left and width back into the model is what selectTab and
                    // updateIndicatorOffset rely on for scrolling and indicator math.
                    if (needUpdate) {
                        updateModel.setLeft(start);
                        updateModel.setWidth(width);
                    }
                    start += width + itemSpaceInScrollMode;
                }
            }

            // The indicator is laid out only while its top is still 0, normally just the first
            // time, at the container's bottom minus indicatorBottom in dp, like the text margin.
            // Later moves go through setX. It needs at least two visible tabs; before any
            // selection it goes under tab 0.
            int startPos = selectedIndex == Integer.MIN_VALUE ? 0 : selectedIndex;
            TabModel model = tabAdapter.getItem(startPos);
            if (indicatorView != null && visibleCount > 1 && indicatorView.getTop() == 0) {
                indicatorView.setVisibility(View.VISIBLE);
                int bottomPx = DensityUtil.dp2px(getContext(), indicatorBottom);
                layoutIndicator2(0, b - t - indicatorView.getLayoutParams().height - bottomPx,
                        indicatorView.getLayoutParams().width, b - t - bottomPx);
                indicatorView.setX(model.getLeft2() + model.getWidth2() / 2 - indicatorView.getWidth() / 2);
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Scroll mode lets each tab be at most the full incoming width. Fixed mode forces each
            // to the width divided by the number of tabs, so 900 px across three tabs gives 300
            // each. If scrollMode was never set, childWidth stays 0, an UNSPECIFIED spec, and tabs
            // take their natural width.
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            int modelWidth = MeasureSpec.getSize(widthMeasureSpec);
            if (DEBUG) {
                Log.d(TAG, "onMeasure() called with: widthMeasureSpec = [" + MeasureSpec.getSize(widthMeasureSpec) + "], heightMeasureSpec = [" + MeasureSpec.getMode(widthMeasureSpec) + "]");
            }
            int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

            int totalWidth = 0;

            List<TabItemView> views = tabAdapter.getViews();
            final int count = views.size();
            int visibleCount = 0;
            for (int i = 0; i < count; i++) {
                if (views.get(i).getVisibility() == View.VISIBLE) {
                    visibleCount++;
                }
            }
            if (count == 0 || visibleCount == 0) {
                setMeasuredDimension(maxWidth, maxHeight);
                if (DEBUG) {
                    Log.d(TAG, "visibleChild 0 size 0 onMeasure: " + getMeasuredWidth());
                }
                return;
            } else {
                if (DEBUG) {
                    Log.d(TAG, "visibleChild not 0 size not 0 onMeasure: " + getMeasuredWidth());
                }
            }
            final int itemHeight = maxHeight - this.getPaddingTop() - this.getPaddingBottom();
            for (int i = 0; i < count; i++) {
                final View view = views.get(i);
                if (view.getVisibility() != View.VISIBLE) {
                    continue;
                }
                int childHeight =
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
                int childWidth = 0;
                if (scrollMode == ScrollMode.Scroll) {
                    childWidth =
                            MeasureSpec.makeMeasureSpec(modelWidth, MeasureSpec.AT_MOST);
                } else if (scrollMode == ScrollMode.Fixed) {
                    childWidth = MeasureSpec.makeMeasureSpec(modelWidth / count, MeasureSpec.EXACTLY);
                }
                view.measure(childWidth, childHeight);
                totalWidth += view.getMeasuredWidth() + itemSpaceInScrollMode;
            }
            // remove last space
            totalWidth = totalWidth - itemSpaceInScrollMode + this.getPaddingStart() + this.getPaddingEnd();
            if (indicatorView != null) {
                // The indicator is measured at its layout-params height exactly, and its width is
                // capped by the total tabs width.
                int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.AT_MOST);
                int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(indicatorView.getLayoutParams().height, MeasureSpec.EXACTLY);

                indicatorView.measure(widthMeasureSpec2, heightMeasureSpec2);
            }

            // Height is always the incoming spec size, whatever the children measured.
            setMeasuredDimension(totalWidth, maxHeight);
        }

    }

    /**
     * One tab: a RelativeLayout with a centred, single-line, middle-ellipsized text view. The
     * bottom margin comes from indicatorBottom through dp2px when the tab is created, so later
     * setIndicatorBottom calls do not move the text of existing tabs.
     */
    public class TabItemView extends RelativeLayout {

        public GestureDetector gestureDetector = null;

        public InnerTextView textView;

        public TabItemView(Context context) {
            super(context);
            textView = new InnerTextView(getContext());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setId(R.id.qmui_tab_segment_item_id);

            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_HORIZONTAL, -1);
            layoutParams.addRule(CENTER_IN_PARENT, -1);
            layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(getContext(), indicatorBottom));
            addView(textView, layoutParams);
            initClickListener();
        }

        /**
         * The position comes from the tag set in TabAdapter.bindItem, so a tab must be bound
         * before it is clicked. viewPager must have been set through setupWithViewPager. This
         * handler does not call selectTab; the selection follows from the pager through
         * SegmentPageListener.
         */
        public final void initClickListener() {
            setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    final int position = (int) TabItemView.this.getTag();
                    TabModel model = IQMUITabSegment2.this.getAdapter().getItem(position);
                    if (model != null) {
                        viewPager.setCurrentItem(position, true);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public TextView getTextView() {
            return textView;
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
        }
    }

    public class InnerTextView extends AppCompatTextView {

        public InnerTextView(Context context) {
            super(context);
        }

        public InnerTextView(Context context, AttributeSet set) {
            super(context, set);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }

        @Override
        public void requestLayout() {
            super.requestLayout();
        }
    }

    /**
     * Connects TabModels to TabItemViews inside the Container. bindItem refreshes the text, size,
     * color and position tag of one tab and recolors the indicator when that tab is the selected
     * one.
     */
    public class TabAdapter extends QMUIItemViewsAdapter<TabModel, TabItemView> {

        public TabAdapter(ViewGroup containerView) {
            super(containerView);
        }

        @Override
        public TabItemView createView(ViewGroup parent) {
            return new TabItemView(IQMUITabSegment2.this.getContext());
        }

        @Override
        public void bind(TabModel model, TabItemView view, int position) {
            TextView textView = view.getTextView();
            textView.setText(model.getNormalWidthText());
            int textSize = model.getTextSize();
            // A per-tab size overrides tabTextSize, in sp, unless it is UNSET_VALUE.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == TabModel.UNSET_VALUE ? IQMUITabSegment2.this.tabTextSize : textSize);
            // Update selection state
            // Set selected color
            if (position == IQMUITabSegment2.this.selectedIndex) {
                if (IQMUITabSegment2.this.indicatorView != null && getViews().size() > 1) {
                    if (IQMUITabSegment2.this.indicatorDrawable != null) {
                        QMUIViewHelper.setBackground(IQMUITabSegment2.this.indicatorView, IQMUITabSegment2.this.indicatorDrawable);
                    } else {
                        IQMUITabSegment2.this.indicatorView.setBackgroundColor(model.getSelectedColor());
                    }
                }
                IQMUITabSegment2.this.changeTabTextColor(view.getTextView(), IQMUITabSegment2.this.getSelectedColor(model), model);
            } else {
                IQMUITabSegment2.this.changeTabTextColor(view.getTextView(), IQMUITabSegment2.this.getNormalColor(model), model);
            }
            // The tag carries the position that the click handler reads back.
            view.setTag(position);
        }
    }
}
