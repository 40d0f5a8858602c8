/*
 * Shows a horizontally scrolling strip of tab titles that follows a ViewPager. Container measures
 * and lays out one TabItemView per TabModel, which TabAdapter creates and binds. Container also
 * records each tab's left edge and width back into its model, and those values position the
 * indicator view. Pager scroll progress reaches updateIndicatorOffset through PageListener, which
 * blends width, colour, text size, weight and indicator position between two tabs. The end of a
 * scroll, a tab click or a page rebuild goes through selectTab, which commits selectedIndex. Set
 * text sizes and colours before populateFromAdapter, because each model measures its title widths
 * once, when it is built.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIColorHelper;
import util.DensityUtil;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import com.qmuiteam.qmui.widget.QMUIItemViewsAdapter;

/**
 * 类似于 TabLayout 的滑动选项卡。
 *
 * <p>
 * 这个控件需要搭配 {@link ViewPager} 使用
 * </p>
 */
public class IQMUITabSegment extends HorizontalScrollView {

    /**
     * Forwards pager callbacks to the segment through a weak reference, so the registration does
     * not by itself keep the segment reachable. Once the segment has been collected, both
     * callbacks do nothing.
     */
    public static class PageListener implements TabIndicatorPageListenerWrapper.Callback {
        public final WeakReference<IQMUITabSegment> segmentRef;
        public PageListener(IQMUITabSegment segment) {
            segmentRef = new WeakReference<>(segment);
        }

        /**
         * Receives the page being left, the page being approached and the progress between them.
         * updateIndicatorOffset returns at once when the progress is exactly 0.
         */
        @Override
        public void onPageScrolled(int position, int targetIndex, float percent) {
            if (debug) {
                new StringBuilder("TabLayoutListener onPageScrolled()")
                        .append(" called with: startPosition = [")
                        .append(position)
                        .append("], targetPosition = [")
                        .append(targetIndex)
                        .append("], positionOffset = [")
                        .append(percent)
                        .append("]");
            }
            IQMUITabSegment layout = segmentRef.get();
            if (layout != null) {
                layout.updateIndicatorOffset(position, targetIndex, percent);
            }
        }

        /**
         * When a scroll settles, the target page becomes the selected tab.
         */
        @Override
        public void onPageScrollFinish(int targetIndex) {
            if (debug) {
                new StringBuilder("TabLayoutListener onPageScrollFinish()")
                        .append(" called with: targetPosition = [").append(targetIndex)
                        .append("]");
            }
            IQMUITabSegment layout = segmentRef.get();
            if (layout != null) {
                layout.selectTab(targetIndex, true);
            }
        }

    }
    /**
     * One tab cell: a single-line text view, centred, with middle ellipsis. Its bottom margin
     * converts indicatorBottom from dp once, in this constructor. A later setIndicatorBottom call
     * therefore changes only cells created after it.
     */
    public class TabItemView extends RelativeLayout {
        public InnerTextView textView;
        public GestureDetector gestureDetector;
        public TabItemView(Context context) {
            super(context);
            gestureDetector = null;
            this.textView = new InnerTextView(getContext());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setId(R.id.qmui_tab_segment_item_id);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // In RelativeLayout a rule value of -1 is RelativeLayout.TRUE, so both centring rules
            // are switched on.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            layoutParams.setMargins(
                    0,
                    0,
                    0,
                    DensityUtil.dp2px(getContext(), indicatorBottom)
            );
            addView(textView,layoutParams);
            initClickListener();
        }

        /**
         * The click handler unboxes the Integer tag that TabAdapter.bind writes. The cell must
         * have been bound before a click arrives.
         */
        public final void initClickListener() {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the position set in bind. Selection itself then arrives
                    // through the page listener once the pager moves.
                    int index = (int) getTag();
                    TabModel model = getAdapter().getItem(index);
                    if (model != null) {
                        // Without a ViewPager the tab is selected directly.
                        if (viewPager != null) {
                            // Smooth scrolling makes the pager report progress, so the text and
                            // indicator blend toward the tab before it is selected.
                            viewPager.setCurrentItem(index, true);
                        } else {
                            selectTab(index, false);
                        }
                    }
                }
            });
        }

        public TextView getTextView() {
            return this.textView;
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);

        }
    }

    /**
     * Chooses how Container.onMeasure sizes each tab. In Scroll a tab may take up to the full
     * width (AT_MOST); in Fixed every visible tab gets an exact equal share. Until setScrollMode
     * is called the field is null, neither branch runs, and the child width spec stays 0.
     */
    public enum ScrollMode{
        /**
         * 根据最宽松的形式设置宽度
         */
        Scroll,
        /**
         * 均分控件宽度
         */
        Fixed
    }

    /**
     * Gates every diagnostic StringBuilder block. It is static, so it applies to all instances at
     * once.
     */
    public static boolean debug = false;
    public static final String TAG = "IQMUITabSegment";
    /**
     * The only child of this scroll view, created in init; it holds the tab cells and, once
     * created, the indicator.
     */
    public Container container;

    // 选项卡的数据模型
    public static class TabModel {
        /**
         * Marks a field as not set. textSize, the colours and selectedIndex use it. A colour whose
         * int value is exactly Integer.MIN_VALUE (0x80000000) therefore reads as unset and falls
         * back to the segment default.
         */
        public static final int UNDEFINED = Integer.MIN_VALUE;

        /**
         * Used only in the constructor, to measure the title at both text sizes.
         */
        public Paint paint;
        // 选中状态下的标题宽度
        public float selectedTextWidth;
        /**
         * Pixel width of the title at the normal size. Together with the selected width it drives
         * the cell width during a swipe.
         */
        public float normalTextWidth;
        /**
         * Selected width minus normal width. For example, 56 px normal and 64 px selected give 8;
         * at progress 0.25 the outgoing cell is 64 − 2 = 62 px wide.
         */
        public float textWidthDiff;
        public CharSequence title;
        public int textSize = UNDEFINED;
        public int fallbackValue = UNDEFINED;
        public int normalColor = UNDEFINED;
        public int selectedColor = UNDEFINED;
        /**
         * width and left are written by Container.onLayout from the laid-out cell. They are read
         * to centre the indicator, so they reflect the most recent layout pass.
         */
        public int width = 0;
        public int getLeft() {
            return left;
        }

        public int getWidth() {
            return width;
        }

        public int getGravity() {
            return gravity;
        }

        public float getSelectedTextWidth() {
            return selectedTextWidth;
        }

        public int getNormalColor() {
            return normalColor;
        }

        public float getNormalTextWidth() {
            return normalTextWidth;
        }


        public int getTextSize() {
            return textSize;
        }

        public int getSelectedColor() {
            return selectedColor;
        }

        public float getTextWidthDiff() {
            return textWidthDiff;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int left = 0;
        public int gravity = Gravity.CENTER;
        public boolean enabled = true;

        public CharSequence getTitle() {
            return this.title;
        }

        public void setLeft(int left){
            this.left = left;
        }
        public void setGravity(int gravity){
            this.gravity = gravity;
        }
        public void setWidth(int width){
            this.width = width;
        }

        public void setNormalColor(int normalColor) {
            this.normalColor = normalColor;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        /**
         * size and selectSize are in sp, and sp2px converts them before measuring. The widths are
         * fixed here, so later changes to the title or the segment sizes do not re-measure.
         */
        public TabModel(Context context, CharSequence mTitle,int size,int selectSize){
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.title = mTitle;
            paint.setTextSize(DensityUtil.sp2px(context,size));
            // A missing title measures as empty text. Widths are measured in pixels at the sp
            // sizes given.
            String text = mTitle == null ? "" : mTitle.toString();
            normalTextWidth = paint.measureText(text);
            paint.setTextSize(DensityUtil.sp2px(context,selectSize));
            selectedTextWidth = paint.measureText(text);
            textWidthDiff = selectedTextWidth-normalTextWidth;
        }

        /**
         * Stores the title only. The measured widths keep their constructor values, and the text
         * view shows the new title only when bind runs again.
         */
        public void setTitle(CharSequence title) {
            this.title = title;
        }


        /**
         * Per-tab overrides. getNormalColor and getSelectedColor fall back to the segment colours
         * while these stay UNDEFINED.
         */
        public void setColors(@ColorInt int color, @ColorInt int selectedColor) {
            this.normalColor = color;
            this.selectedColor = selectedColor;
        }
    }

    /**
     * 将 {@link TabModel} 绑定到 {@link TabItemView} 的 Adapter
     */
    public class TabAdapter extends QMUIItemViewsAdapter<TabModel, TabItemView>{
        /**
         * Container passes itself as the parent.
         */
        public TabAdapter(ViewGroup vh) {
            super(vh);
        }
        /**
         * Applies title and size to a cell. A tab without its own size uses tabTextSize in sp:
         * with the default, UNDEFINED becomes 14 sp. Only colour is applied here; selectTab sets
         * bold and the selected size.
         */
        @Override
        public void bind(TabModel item, TabItemView holder, int position) {
            TextView textView = holder.getTextView();
            textView.setText(item.getTitle());
            int textSize = item.getTextSize();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == TabModel.UNDEFINED ? tabTextSize : textSize);
            if(position == selectedIndex){
                // The indicator background is refreshed only when the adapter holds more than one
                // view.
                if (indicator != null && getViews().size() > 1) {
                    if(indicatorDrawable!=null){
                        QMUIViewHelper.setBackground(indicator, indicatorDrawable);
                    }else{
                        // 设置颜色
                        indicator.setBackgroundColor(item.getSelectedColor());
                    }
                }
                // 切换 textColor
                changeTabTextColor(holder.getTextView(), getSelectedColor(item), item);
            }else{
                changeTabTextColor(holder.getTextView(), getNormalColor(item), item);
            }
            holder.setTag(position); // 便于处理被点击 tab 事件
        }


        @Override
        public TabItemView createView(ViewGroup parent) {
            return new TabItemView(IQMUITabSegment.this.getContext());
        }
    }
    public ScrollMode scrollMode;
    public ViewPager viewPager;
    public View indicator;
    public PageListener pageListener;
    /**
     * Kept so the next setupWithViewPager call can unregister it from the previous pager.
     */
    private TabIndicatorPageListenerWrapper pageListenerWrapper;
    public Drawable indicatorDrawable;
    /**
     * 2 dp in pixels, set in init. ensureIndicator reads it as the indicator's layout height when
     * it creates the view.
     */
    public int indicatorHeight;
    /**
     * Pixel gap added after each visible tab in both measure and layout. setScrollMode(Fixed) sets
     * it to 0.
     */
    public int itemSpaceInScrollMode;
    /**
     * UNDEFINED until the first selectTab; clearTabs resets it. Code throughout treats UNDEFINED
     * as "nothing selected yet".
     */
    public int selectedIndex = TabModel.UNDEFINED;
    /**
     * Both sizes are in sp. They feed TabModel measurement, bind and TextView.setTextSize(float),
     * which takes sp.
     */
    public int tabTextSize = 14;  // 默认选项卡文字大小
    public int tabSelectTextSize = 16; // 默认选中选项卡文字大小
    /**
     * Makes the colour getters use the dark defaults when a tab has no colour of its own.
     */
    public boolean darkModel;
    // 与 item 对象的切换效果相关的配置信息，没有在 item 中设置的，就看默认的配置
    public int indicatorBottom = 0;
    /**
     * ARGB defaults for tabs without their own colours. Only normalColor and selectedColor decide
     * whether colours are swapped or blended.
     */
    public int normalColor = 0xff999999;
    public int selectedColor = 0xff333333;
    public int normalDarkColor = 0xffffffff;
    public int selectedDarkColor = 0xffffffff;
    /**
     * All tab data and cells live in the Container's adapter.
     */
    private TabAdapter getAdapter(){
        return container.getAdapter();
    }
    /**
     * Lays out the tab cells in a row and places the indicator beneath the selected tab. It
     * measures and lays out only the adapter's views, plus the indicator when one exists.
     */
    public final class Container extends ViewGroup {
        public TabAdapter adapter;
        public Container(Context context) {
            this(context, null);
        }

        public Container(Context context, AttributeSet attrs) {
            super(context, attrs);
            adapter = new TabAdapter(this);
        }

        public TabAdapter getAdapter(){
            return adapter;
        }

        public final void layoutIndicator(int left, int top, int right, int bottom) {
            if (debug) {
                new StringBuilder("layoutIndicator() called with:")
                        .append(" top = [")
                        .append(top)
                        .append("], left = [")
                        .append(left)
                        .append("], right = [")
                        .append(right)
                        .append("], bottom = [")
                        .append(bottom)
                        .append("]");
            }
            indicator.layout(left, top, right, bottom);
        }

        /**
         * Places visible cells left to right from the left padding, each at its measured width and
         * full height, with itemSpaceInScrollMode between them. For example, widths 60 and 80 with
         * a 48 px gap give 0–60 and 108–188. Hidden cells are skipped and their models keep their
         * old left and width.
         */
        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            List<TabItemView> list = adapter.getViews();
            int size = list.size();
            // 获取可见个数
            int visibleCount = 0;
            for(int i=0;i<size;i++){
                if(list.get(i).getVisibility()== View.VISIBLE){
                    visibleCount ++;
                }
            }
            if (size == 0 || visibleCount == 0) {
                return;
            }
            int start = getPaddingLeft();
            for (int i = 0; i < size; i++) {
                TabItemView child = list.get(i);
                if (child.getVisibility() == View.VISIBLE) {
                    int childWidth = child.getMeasuredWidth();
                    int childTop = getPaddingTop();
                    int childEnd = start + childWidth;
                    // Layout coordinates are relative to this view, so the height is b − t.
                    int childBottom = b - t - getPaddingBottom();
                    child.layout(start, childTop, childEnd, childBottom);
                    TabModel data = adapter.getItem(i);
                    // Records the cell's position for later indicator centring in selectTab,
                    // updateIndicatorOffset and the code below.
                    if (data.getLeft() != start || data.getWidth() != childWidth) {
                        data.setLeft(start);
                        data.setWidth(childWidth);
                    }
                    start = childEnd + itemSpaceInScrollMode;
                }
            }
            // 重新定位 indicator
            int posTo = selectedIndex == TabModel.UNDEFINED ? 0 : selectedIndex;
            TabModel data = adapter.getItem(posTo);

            if (indicator != null && visibleCount > 1) {
                // The indicator box is laid out only while its top is still 0, normally before its
                // first layout. After that only setX moves it horizontally.
                if (indicator.getTop() == 0) {
                    indicator.setVisibility(View.VISIBLE);
                    // The indicator box extends 10 px beyond the constant width on each side. Its
                    // vertical position is offset by indicatorBottom in dp, like the text margin.
                    int bottomPx = DensityUtil.dp2px(getContext(), indicatorBottom);
                    layoutIndicator(-10,b-t-IndicatorDrawable.HEIGHT-bottomPx,10+IndicatorDrawable.WIDTH, b-t-bottomPx);
                    // Integer centring: the tab's midpoint minus half the indicator width.
                    indicator.setX(
                            data.getLeft() + data.getWidth() / 2 - indicator.getWidth() / 2);
                }
            }
        }
        /**
         * Measures each visible cell at the full content height. The cells' widths plus gaps, less
         * one trailing gap, plus padding, set this view's width. For example, three tabs of 60, 70
         * and 80 px with 48 px gaps and no padding measure 306 px. Because fillViewport is set in
         * the constructor, the scroll view can stretch this to the viewport when it is narrower.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            new StringBuilder("onMeasure()")
                    .append(" called with: widthMeasureSpec = [")
                    .append(MeasureSpec.getSize(widthMeasureSpec))
                    .append("], heightMeasureSpec = [")
                    .append(MeasureSpec.getMode(widthMeasureSpec))
                    .append("]");
            int height = MeasureSpec.getSize(heightMeasureSpec);
            List<TabItemView> list = adapter.getViews();
            int size = list.size();
            int visibleCount = 0;
            for(int i=0;i<size;i++){
                if(list.get(i).getVisibility()== View.VISIBLE){
                    visibleCount ++;
                }
            }
            // With no visible cells the incoming spec sizes are taken as they are.
            if (size == 0 || visibleCount == 0) {
                setMeasuredDimension(width, height);
                new StringBuilder("visibleChild 0 size 0 onMeasure: ")
                        .append(getMeasuredWidth());
                return;
            }
            new StringBuilder("visibleChild not 0 size not 0 onMeasure: ")
                    .append(getMeasuredWidth());

            // 测量每个可见的子 view
            int contentHeight = height - getPaddingTop() - getPaddingBottom();
            int contentWidth = 0;
            int childWidthSpec = 0;
            for (int i = 0; i < size; i++) {
                View child = list.get(i);
                if (child.getVisibility() == View.VISIBLE) {
                    int childHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight,
                            MeasureSpec.EXACTLY);
                    if(scrollMode == ScrollMode.Scroll){
                        childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                    }else if(scrollMode == ScrollMode.Fixed){
                        // Fixed mode divides by the visible tab count. For example, 360 px
                        // across 4 visible tabs gives 90 px each.
                        childWidthSpec = MeasureSpec.makeMeasureSpec(width/visibleCount, MeasureSpec.EXACTLY);
                    }
                    child.measure(childWidthSpec, childHeightSpec);
                    contentWidth += child.getMeasuredWidth() + itemSpaceInScrollMode;
                }
            }
            // Removes the gap added after the last tab, then adds the horizontal padding.
            contentWidth = contentWidth - itemSpaceInScrollMode + getPaddingStart() + getPaddingEnd();

            if (indicator != null) {
                ViewGroup.LayoutParams lp = indicator.getLayoutParams();
                // The indicator may be at most as wide as the content, and its height is fixed at
                // its layout-params height.
                int indicatorWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST);
                int indicatorHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                indicator.measure(indicatorWidthSpec, indicatorHeightSpec);
            }
            setMeasuredDimension(contentWidth, height);
        }

    }

    /**
     * Title view used by every cell. Its overrides only defer to AppCompatTextView.
     */
    public class InnerTextView extends AppCompatTextView {

        public InnerTextView(Context context) {
            super(context);
        }

        public InnerTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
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
     * Both shorter constructors chain to the three-argument one, which carries the library's tab
     * segment style attribute.
     */
    public IQMUITabSegment(Context context) {
        this(context, null);
    }
    // tab设置
    public final void selectTab(final int index,boolean preventAnim){
        // 没有 Tab 或索引越界则不处理
        if(container.getAdapter().getSize()==0 || container.getAdapter().getSize()<=index){
            return;
        }
        // 选中的索引相同则不处理选中，只还原滑动过程中改变的 Tab 状态
        if(selectedIndex == index){
            // Reselecting the current index undoes a partial swipe. Each tab gets back its final
            // colour, size, weight and wrap-content width, and the indicator is re-centred under
            // the selected tab.
            List<TabItemView> views = getAdapter().getViews();
            for (int i = 0; i < views.size(); i++) {
                TabModel model = getAdapter().getItem(i);
                TabItemView view = views.get(i);
                boolean selected = i == index;
                changeTabTextColor(view.getTextView(), selected ? getSelectedColor(model) : getNormalColor(model), model);
                changeTabTextSize(view.getTextView(), selected ? getTabSelectTextSize(model) : getTabTextSize(model), model);
                setTextBold(view.getTextView(), selected);
                view.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
                if (selected && indicator != null) {
                    moveIndicator(model.getLeft(), model.getWidth());
                }
            }
            // Widths were changed through layout params, so a new layout pass is needed for them
            // to apply.
            container.requestLayout();
            return;
        }
        // 将要选中的索引非法则不处理
        if(index == TabModel.UNDEFINED){
            if (debug) {
                new StringBuilder("updateIndicatorPosition: ")
                        .append(" block ").append(index);
            }
            return;
        }
        // Main path: switch the selected tab's look, scroll it into view, then restore the old
        // tab.
        QMUIItemViewsAdapter<TabModel, TabItemView> adapter = getAdapter();
        List<TabItemView> list = adapter.getViews();
        boolean noneSelected = selectedIndex == TabModel.UNDEFINED;
        // 尚未选中过任何 Tab，需要先初始化
        if (noneSelected) {
            // On the very first selection, setup is called on the adapter before any item is read.
            container.getAdapter().setup();
            // 直接跳转到指定位置
            TabModel data =  adapter.getItem(index);
            // The indicator exists only once setIndicatorDrawable has created it. Centring
            // example: left 100, width 60 and indicator width 20 give x = 120.
            if (indicator != null) {
                indicator.setX( data.getLeft() + data.getWidth() / 2 - indicator.getWidth() / 2);
            }
            // Setting this early makes the previous and current tabs below the same tab. The
            // restore-old-tab block is also skipped because noneSelected is true.
            selectedIndex = index;
        }
        // 是否需要改变 TextColor (如果两个颜色相同，则无需改变 TextColor)
        boolean changeTextColor = (normalColor != selectedColor);

        // 取出上一个选项
        TabModel preData = adapter.getItem(selectedIndex);
        TabItemView preItemView = list.get(selectedIndex);
        // 取出当前选项
        TabModel data = adapter.getItem(index);
        TabItemView itemView = list.get(index);
        // 两者进行切换
        TextView textView = itemView.getTextView();
        TextView preTextView = preItemView.getTextView();
        // 改变字体颜色
        if (changeTextColor) {
            // The swap is skipped when the segment's light normal and selected colours are equal,
            // even if per-tab or dark colours differ.
            preventLayoutToChangeTabColor(textView, getSelectedColor(data), data);
        }
        // 改变字体大小
        preventLayoutToChangeTabTextSize(textView, getTabSelectTextSize(data), data);
        setTextBold(textView,true);
        // Drops any fixed width left by updateIndicatorOffset, so the cell wraps its bold, larger
        // text.
        itemView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;//切换宽度

        if (!noneSelected) {
            // 重新调整位置
            // step1：准备将tab置为其即将要显示的位置
            if ((index == 0 && getScrollX() > itemView.getLeft()) || (index != 0 && getScrollX() > list.get(index-1).getLeft())) {
                // 当前坐标位置在切换后tab的位置之后，应滚动到切换后tab的位置
                smoothScrollTo(index!=0 ? list.get(index-1).getLeft() : itemView.getLeft(), 0);
            }else{
                // 当前坐标在切换后tab的位置之前，判断切换后的tab右边缘有没有可视区域的右边缘之后，如果有，就需要滚动到切换后tab的右边缘在可视区域中完整可见
                int scrollWidth = getWidth() - getPaddingRight() - getPaddingLeft();
                // If the tab's right edge is past the visible right edge, the view scrolls just
                // enough to reveal the next tab's right edge, or this tab's own when it is last.
                // For example, width 300, scroll 0 and next-tab right 420 scroll by 120. The
                // branch above handles the leftward case by aligning the previous tab's left edge.
                if (getScrollX() + scrollWidth < itemView.getRight()) {
                    // 所以要继续计算是否需要挪动位置
                    int dis = index < getTabCount() - 1 ? list.get(index+1).getRight() - scrollWidth - getScrollX() : itemView.getRight() - scrollWidth - getScrollX();
                    smoothScrollBy(dis, 0);
                }
            }

            // step2：adjust，给用户看
            // 改变字体颜色
            if (changeTextColor) {
                // The previous tab returns to its normal colour, size and weight only when
                // selection actually moved.
                preventLayoutToChangeTabColor(preTextView, getNormalColor(preData), preData);
            }
            // 改变字体大小
            preventLayoutToChangeTabTextSize(preTextView, getTabTextSize(preData), preData);
            setTextBold(preTextView,false);
            preItemView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;//切换宽度
        }

        if (debug) {
            new StringBuilder("selectTab() called with: index = [")
                    .append(index)
                    .append("], preventAnim = [")
                    .append(preventAnim)
                    .append("]");
        }
        // 移动到指定位置
        if (indicator != null) {
            // Centred from the left and width recorded in the last layout pass, before the size
            // changes above are laid out.
            indicator.setX( data.getLeft() + data.getWidth() / 2 - indicator.getWidth() / 2);
        }
        selectedIndex = index;
        // Both text views changed size, so they request layout.
        preTextView.requestLayout();
        textView.requestLayout();
    }

    /**
     * A per-tab colour wins; otherwise darkModel picks the segment default. For example, an unset
     * tab in dark mode gets normalDarkColor.
     */
    public final int getNormalColor(TabModel data) {
        int color = data.getNormalColor();
        if (color == TabModel.UNDEFINED) {
            color = darkModel ? normalDarkColor : normalColor;
        }
        return color;
    }

    public final int getSelectedColor(TabModel data) {
        int color = data.getSelectedColor();
        if (color == TabModel.UNDEFINED) {
            color = darkModel ? selectedDarkColor : selectedColor;
        }
        return color;
    }

    /**
     * Both size getters ignore the model and return the segment-wide size.
     */
    public final int getTabTextSize(TabModel data) {
        return tabTextSize;
    }

    public final int getTabSelectTextSize(TabModel data) {
        return tabSelectTextSize;
    }

    /**
     * Only forwards to changeTabTextColor; the colour is applied unchanged.
     */
    public final void preventLayoutToChangeTabColor(TextView textView, int color, TabModel data) {
        if (debug) {
            new StringBuilder("preventLayoutToChangeTabColor() called with: textView = [")
                    .append(textView)
                    .append("], color = [")
                    .append(color)
                    .append("], model = [")
                    .append(data)
                    .append("]");
        }
        changeTabTextColor(textView, color, data);
    }

    /**
     * Only forwards to changeTabTextSize.
     */
    public final void preventLayoutToChangeTabTextSize(TextView textView, float size, TabModel data) {
        changeTabTextSize(textView, size, data);
    }

    /**
     * TextView.setTextSize(float) reads the value as sp, matching tabTextSize.
     */
    public final void changeTabTextSize(TextView textView, float size, TabModel data) {
        if (debug) {
            new StringBuilder("changeTabTextSize() called with: textView = [")
                    .append(textView)
                    .append("], size = [")
                    .append(size)
                    .append("], model = [")
                    .append(data)
                    .append("]");
        }
        textView.setTextSize(size);
    }

    public final void changeTabTextColor(TextView textView, int color, TabModel data) {
        textView.setTextColor(color);
    }

    /**
     * Centres the indicator under a span. Integer halves truncate: x 200, width 81 and indicator
     * 24 give 200 + 40 − 12 = 228.
     */
    public final void moveIndicator(int x, int width) {
        indicator.setX(x + width / 2 - indicator.getWidth() / 2);
    }
    public IQMUITabSegment(Context context,AttributeSet attrs) {
        this(context, attrs, R.attr.QMUITabSegmentStyle);
    }
    /**
     * init runs first so the container exists before the other setup. Turning off saving for this
     * view and from its parent keeps the framework from saving or restoring the segment and its
     * children. Selection is rebuilt from the pager instead.
     */
    public IQMUITabSegment(Context context,AttributeSet attrs,int defStyleAttr){
        super(context, attrs,defStyleAttr);
        init(context, attrs,defStyleAttr);
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        setFillViewport(true);
    }

    /**
     * These four overrides only defer to HorizontalScrollView.
     */
    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Pixel defaults for the indicator height and tab gap are set before the container that uses
     * them is created. The container receives the same attributes as the segment.
     */
    public final void init(Context context, AttributeSet attrs, int defStyle) {
        indicatorHeight = DensityUtil.dp2px(context, 2);
        itemSpaceInScrollMode = DensityUtil.dp2px(context, 16);
        container = new Container(context, attrs);
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Switches the colour set immediately. The indicator drawable follows when it is an
     * IndicatorDrawable, and every tab is recoloured by its selected state. Sizes and weights are
     * untouched.
     */
    public void setDarkModel(boolean darkModel) {
        this.darkModel = darkModel;
        if(indicatorDrawable!=null && indicatorDrawable instanceof IndicatorDrawable){
            ((IndicatorDrawable)indicatorDrawable).setDark(darkModel);
        }
        List<TabItemView> views = getAdapter().getViews();
        for (int i = 0; i < views.size(); i++) {
            TabModel model = getAdapter().getItem(i);
            changeTabTextColor(views.get(i).getTextView(), i == selectedIndex ? getSelectedColor(model) : getNormalColor(model), model);
        }
        requestLayout();
    }

    /**
     * ensureIndicator creates the view only once. A later call stores the drawable, and bind
     * applies it when the selected tab is rebound.
     */
    public void setIndicatorDrawable(Drawable drawable){
        this.indicatorDrawable = drawable;
        ensureIndicator();
    }
    /**
     * Creates the indicator on first use with the current indicatorHeight and adds it to the
     * container. Its background is the drawable if one is set, otherwise the default selected
     * colour.
     */
    public final void ensureIndicator(){
            if (indicator == null) {
                indicator = new View(getContext());
                indicator.setLayoutParams(
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, indicatorHeight));
                if(indicatorDrawable!=null){
                    QMUIViewHelper.setBackground(indicator,indicatorDrawable);
                }else{
                    indicator.setBackgroundColor(selectedColor);
                }
                container.addView(indicator);
            }
    }
    /**
     * 设置选项间的间隙宽度，用于 {@link ScrollMode#Scroll} 模式
     */
    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        this.itemSpaceInScrollMode = itemSpaceInScrollMode;
    }
    public void setIndicatorBottom(int indicatorBottom){
        this.indicatorBottom = indicatorBottom;
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Switching to Fixed zeroes the tab gap. Switching back to Scroll does not restore it, so call
     * setItemSpaceInScrollMode afterwards if a gap is wanted.
     */
    public void setScrollMode(ScrollMode scrollMode){
        if(this.scrollMode != scrollMode){
            if(scrollMode == ScrollMode.Fixed){
                itemSpaceInScrollMode = 0;
            }
            this.scrollMode = scrollMode;
            // A new layout pass is requested so the new mode applies.
            container.requestLayout();
        }
    }
    /**
     * Replaces any previous pager registration and reuses one PageListener. Tabs are built from
     * the pager's adapter at the time of this call; call populateFromAdapter again after its pages
     * change.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        if (this.viewPager != null && pageListenerWrapper != null) {
            this.viewPager.removeOnPageChangeListener(pageListenerWrapper);
        }
        this.viewPager = viewPager;
        if (this.pageListener == null) {
            this.pageListener = new PageListener(this);
        }
        // Each call replaces the wrapper registered by the previous call.
        pageListenerWrapper = new TabIndicatorPageListenerWrapper(this.pageListener);
        viewPager.addOnPageChangeListener(pageListenerWrapper);
        PagerAdapter pager = viewPager.getAdapter();
        if (pager != null) {
            populateFromAdapter(pager);
        }
    }

    /**
     * Rebuilds every tab from the page titles, measured with the current text sizes. clearTabs
     * resets selectedIndex to UNDEFINED, so a pager's non-negative current item always differs
     * from it and is selected through the first-selection path. Without a pager no tab is
     * selected.
     */
    public void populateFromAdapter(PagerAdapter adapter) {
        if(adapter == null){
            clearTabs();
            return;
        }
        int count = adapter.getCount();
        // 清空 Tabs
        clearTabs();
        TabModel model;
        for (int i = 0; i < count; i++) {
            model = new TabModel(getContext(),adapter.getPageTitle(i),tabTextSize,tabSelectTextSize);
            addTab(model);
        }
        if (viewPager != null && count > 0) {
            int curItem = viewPager.getCurrentItem();
            if (curItem != selectedIndex && curItem < count) {
                selectTab(curItem,false);
            }
        }
    }

    /**
     * 清空所有 tab
     */
    public void clearTabs() {
        // Clears the selection along with the tabs, so the next selectTab takes the
        // first-selection path.
        getAdapter().clear();
        selectedIndex = TabModel.UNDEFINED;
    }

    /**
     * 获取所设置的tab的总数
     *
     * @return tab 的总数
     */
    public int getTabCount() {
        return getAdapter().getSize();
    }
    /**
     * Appends without selecting and returns this, so calls can be chained.
     */
    public IQMUITabSegment addTab(TabModel tab) {
        container.getAdapter().addItem(tab);
        return this;
    }

    /**
     * Affects models built and cells bound afterwards. Widths already measured keep the old size.
     */
    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }


    public void setTabSelectTextSize(int tabSelectTextSize) {
        this.tabSelectTextSize = tabSelectTextSize;
    }
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalDarkColor(int normalDarkColor) {
        this.normalDarkColor = normalDarkColor;
    }

    public void setSelectedDarkColor(int selectedDarkColor) {
        this.selectedDarkColor = selectedDarkColor;
    }
    /**
     * A null family makes TextView choose its default typeface in the requested style.
     */
    public final void setTextBold(TextView textView, boolean bold) {
        int typeface = bold ? Typeface.BOLD : Typeface.NORMAL;
        textView.setTypeface(null, typeface);
    }
    /**
     * Blends the tab being left toward normal and the target toward selected by percent, in width,
     * colour, text size, weight and indicator span. Indices that are UNDEFINED or past the view
     * count are ignored.
     */
    public final void updateIndicatorOffset(int startIndex, int targetIndex, float percent) {
        if (percent == 0.0f) {
            return;
        }
        if (startIndex == TabModel.UNDEFINED || targetIndex == TabModel.UNDEFINED) {
            if (debug) {
                new StringBuilder("updateIndicatorPosition block: ")
                        .append(" index ").append(startIndex)
                        .append(" block ").append(targetIndex);
            }
            return;
        }
        QMUIItemViewsAdapter<TabModel, TabItemView> adapter = getAdapter();
        List<TabItemView> list = adapter.getViews();
        if (list.size() <= startIndex || list.size() <= targetIndex) {
            return;
        }
        TabModel preData = null;
        TabModel curData;

        preData = adapter.getItem(startIndex);
        curData = adapter.getItem(targetIndex);

        TextView preTextView = list.get(startIndex).getTextView();
        TextView curTextView = list.get(targetIndex).getTextView();

        TabItemView preItemView = list.get(startIndex);
        TabItemView curItemView = list.get(targetIndex);

        // 按滑动进度在普通宽度与选中宽度之间过渡
        preItemView.getLayoutParams().width = (int) (preData.getSelectedTextWidth() - preData.getTextWidthDiff() * percent);
        curItemView.getLayoutParams().width = (int) (curData.getNormalTextWidth() + curData.getTextWidthDiff() * percent);

        if (debug) {
            new StringBuilder("origin index --> ").append(startIndex).append("-").append(preTextView.getText())
                        .append(" target index --> ").append(targetIndex).append("-").append(startIndex).append("-").append(curTextView.getText())
                        .append(" -- precent-->").append(percent)
                        .append(" -- preItemView width-->").append(preItemView.getWidth())
                        .append(" -- preModel width-->").append(preData.getSelectedTextWidth()).append("-").append(preData.getNormalTextWidth())
                        .append(" id-");
        }


        // Colours blend from the old tab's selected colour to its normal one and the reverse for
        // the new tab. Equal light defaults skip this step.
        if (normalColor != selectedColor) {
            int preColor = QMUIColorHelper.computeColor(getSelectedColor(preData), getNormalColor(preData), percent);
            int curColor = QMUIColorHelper.computeColor(getNormalColor(curData), getSelectedColor(curData), percent);

            preventLayoutToChangeTabColor(preTextView, preColor, preData);
            preventLayoutToChangeTabColor(curTextView, curColor, curData);
        }

        // step3：size
        float diff = tabSelectTextSize-tabTextSize;
        // Both size getters return the global sizes. At 0.5 with 14 and 16 both tabs reach 15 sp,
        // which updateTypeface does not count as bold.
        float preTextSize = getTabSelectTextSize(curData) - diff * percent;
        float curTextSize = getTabTextSize(preData) + diff * percent;
        preventLayoutToChangeTabTextSize(preTextView, preTextSize, preData);
        preventLayoutToChangeTabTextSize(curTextView, curTextSize, curData);
        updateTypeface(preTextView, preTextSize);
        updateTypeface(curTextView, curTextSize);

        // step4：indicator
        if (indicator != null && list.size() > 1) {
                // 改变坐标
                int x = preData.getLeft();
                // Left edge and width move linearly. For example, from left 0, width 60 to left
                // 108, width 80, progress 0.25 gives x 27 and w 65.
                int dx = curData.getLeft() - preData.getLeft();
                int w = preData.getWidth();
                int dw = curData.getWidth() - preData.getWidth();
                x = (int) (x + dx * percent);
                w = (int) (w + dw * percent);
                moveIndicator(x, w);
        }
        // The cells' width changes take effect in the container's next layout.
        preItemView.getParent().requestLayout();
    }
    public final void updateTypeface(TextView endView, float endTextSize) {
        // The threshold is in sp, midway between the normal and selected sizes. With the default
        // sizes 14 and 16 text above 15 is bold.
        if (endTextSize > (tabTextSize + tabSelectTextSize) / 2f) {
            // The identity checks avoid resetting a text view that already holds the shared
            // default bold or default typeface.
            if (endView.getTypeface() == null || endView.getTypeface() != Typeface.DEFAULT_BOLD) {
                setTextBold(endView,true);
            }
        } else {
            if (endView.getTypeface() == null || endView.getTypeface() != Typeface.DEFAULT) {
                setTextBold(endView,false);
            }
        }
    }
}
