/*
 * A swipe-to-reveal row: a horizontal LinearLayout whose full-width content is followed by a menu
 * menuWidth pixels wide, revealed by scrolling this view's own content (scrollX 0 is closed,
 * menuWidth is open). onInterceptTouchEvent claims a gesture only when a horizontal-dominant drag
 * passes the touch slop. onTouchEvent then maps the finger to scrollX, and on release settle snaps
 * to the nearer end with a ValueAnimator and notifies the listener. Both handlers share
 * downX/downY and recyclerInterceptAllowed, which limits recycler interception requests to one per
 * gesture until up or cancel resets it.
 */
package com.pelnedor.vest8.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LeftSlideView extends LinearLayout {
    public final static String TAG = "LeftSlideView";
    public View menuView;//菜单view
    public View contentView;//内容view

    /**
     * Milliseconds for every open, close and settle animation, whatever the distance.
     */
    public int animDuration = 200;  //滑动动画的时间

    /**
     * Set once in init from menuWidthDp, so changing menuWidthDp later has no effect unless init
     * runs again.
     */
    public int menuWidth;//菜单打开的宽度 px
    public int menuWidthDp = 76;//菜单打开的宽度 dp; 英寸 = PX/PPI

    /**
     * The system's scaled touch slop in pixels: movement below it is never classified as a drag.
     */
    public int touchSlop;//触发滑动的最小系数

    public ValueAnimator animator;//屏幕动画

    /**
     * downX stores the raw X plus the scrollX at press time, so downX minus the current raw X is
     * directly the target scrollX.
     */
    public float downX, downY;// 按下时的位置  -  用以记录按下点的位置


    public RecyclerView recyclerView;// 要处理的RecyclerView

    public ViewPager viewPager; // 另一个处理的ViewPager

    public CardView cardView;

    /**
     * True means the next direction decision may send one disallow request to the RecyclerView. It
     * turns false after that request and returns to true on up or cancel.
     */
    public boolean recyclerInterceptAllowed = true;//RecyclerView防抖字段

    /*
     *    状态改变的时候进行的回调
     * */
    public OnStatusChangeListener statusListener;

    public Context context;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftSlideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Runs after super so the context is set and the slop and menu width are ready before any
        // menu view is added.
        init();
    }

    /*
     *    设置内容view
     * */
    public void setContentView(View contentView) {
        this.contentView = contentView;
        // The new view is not yet a child when findViewWithTag runs, so the view found is the
        // previous content view being replaced. Content must be set before the menu, because
        // addView appends and the content has to come first.
        contentView.setTag("contentView");
        View findViewWithTag = findViewWithTag("contentView");
        if (findViewWithTag != null) {
            this.removeView(findViewWithTag);
        }
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(contentView, layoutParams);
    }

    public void setMenuView(View menuView) {
        this.menuView = menuView;
        menuView.setTag("menuView");
        View findViewWithTag = findViewWithTag("menuView");
        if (findViewWithTag != null) {
            this.removeView(findViewWithTag);
        }
        // With the content at MATCH_PARENT filling the visible width, this fixed-width menu sits
        // past the right edge until scrollX reaches menuWidth.
        LayoutParams layoutParams = new LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(menuView, layoutParams);
    }

    /*
     *    取消动画
     * */
    public final void cancelAnimator() {
        if (animator == null) {
            return;
        }
        // end() jumps the running animation to its final value, so a new touch snaps the row to
        // where it was heading. Nulling the field lets the next animation start fresh.
        animator.end();
        animator.cancel();
        animator = null;
    }

    /*
     *    初始化触发滑动的最小距离、菜单宽度和布局方向
     * */
    public final void init() {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Converts dp to pixels; for example, at density 3.0 the default of 76 dp becomes 228 px.
        menuWidth = AutoSizeUtils.dp2px(context, menuWidthDp);
        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(LinearLayout.HORIZONTAL);

        resetState();
    }

    /**
     * 状态复位，目前不做任何处理
     */
    public final void resetState() {
    }

    /*
     *    打开菜单 - 滑动到应该的地方
     * */
    public void openMenu() {
        // Already open, so no animator is started.
        if (getScrollX() == menuWidth) {
            return;
        }
        cancelAnimator();
        // The animation starts from the current scrollX, so a half-dragged row finishes from where
        // it is.
        animator = ValueAnimator.ofInt(getScrollX(), menuWidth);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                scrollTo(value, 0);
            }
        });
        animator.setDuration(animDuration);
        animator.start();
    }

    /*
     *    放下菜单
     * */
    public void closeMenu() {
        final int scrollX = getScrollX();
        // Already closed, so no animator is started.
        if (scrollX == 0) {
            return;
        }
        cancelAnimator();
        animator = ValueAnimator.ofInt(scrollX, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                scrollTo(value, 0);
            }
        });
        animator.setDuration(animDuration);
        animator.start();
    }

    /*
     *   状态最终改变，设定完所有状态后，松开手进行的向目标移动的动画
     *   包括是否RecyclerView的回调等一起设定
     * */
    public final void settle() {
        final int scrollX = getScrollX();
        // At either end the listener fires at once without animating.
        if (scrollX == menuWidth || scrollX == 0) { // 已在端点，直接进行回调
            if (statusListener != null) {
                statusListener.onStatusChanged(scrollX == menuWidth);
            }
            return;
        }
        cancelAnimator();
        // The row snaps to the nearer end. For example, with menuWidth 228, scrollX 114 opens and
        // 113 closes.
        if (scrollX >= menuWidth / 2) {
            animator = ValueAnimator.ofInt(scrollX, menuWidth);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    scrollTo(value, 0);
                }
            });
            animator.setDuration(animDuration);
            animator.start();

            // The listener fires when the animation starts, not when it finishes.
            if (null != statusListener) {
                statusListener.onStatusChanged(true);
            }
        } else {
            animator = ValueAnimator.ofInt(scrollX, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    scrollTo(value, 0);
                }
            });
            animator.setDuration(animDuration);
            animator.start();

            if (null != statusListener) {
                statusListener.onStatusChanged(false);
            }
        }
    }

    /*
     *    左右滑动的关键 - 按下时到中间的监听
     * */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                // Both handlers record the press, because when a child consumes DOWN only this
                // method sees it.
                downX = ev.getRawX() + getScrollX();
                downY = ev.getRawY();
                cancelAnimator();
                //对父容器的父容器请求不要拦截,
                if (null != viewPager) {
                    // requestDisallowInterceptTouchEvent also passes up to each view's ancestors,
                    // so the ViewPager, the card and their parents stop stealing the gesture.
                    viewPager.requestDisallowInterceptTouchEvent(true);
                }
                if (null != cardView) {
                    cardView.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:


                //往右滑就不拦截，往左滑就拦截
                if (downX - ev.getRawX() < 0) { //右滑 - dispatchTouch不拦截到rv里 - 给rv 分发
                    if (null != recyclerView) {
                        //对RecyclerView 请求允许拦截
                        if (recyclerInterceptAllowed) {
                            recyclerView.requestDisallowInterceptTouchEvent(false);
                            recyclerInterceptAllowed = false;
                        }
                    }

                    if (null != viewPager) {
                        //对父容器的父容器ViewPage请求不要拦截
                        viewPager.requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                } else if (Math.abs(ev.getRawY() - downY) >= touchSlop && Math.abs(ev.getRawY() - downY) > Math.abs(downX - ev.getRawX() - getScrollX())) {
                    if (null != recyclerView && recyclerInterceptAllowed) {
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        recyclerInterceptAllowed = false;
                    }
                    return false;
                } else if (Math.abs(downX - ev.getRawX() - getScrollX()) >= touchSlop && Math.abs(ev.getRawY() - downY) <= Math.abs(downX - ev.getRawX() - getScrollX())) {
                    if (null != recyclerView && recyclerInterceptAllowed) {
                        recyclerView.requestDisallowInterceptTouchEvent(true);
                        recyclerInterceptAllowed = false;
                    }
                    return true;
                }
                // Below the slop in both directions, LinearLayout's default result leaves the
                // gesture with the children.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the disallow flag and rearms the once-per-gesture request for the next
                // touch.
                if (recyclerView != null) {
                    //回复RecyclerView拦截状态
                    recyclerView.requestDisallowInterceptTouchEvent(false);
                    recyclerInterceptAllowed = true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /*
     *    滑动事件实际实现
     * */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so this view keeps receiving the whole gesture after taking DOWN or
        // intercepting.
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                //记录初始按下点
                downX = event.getRawX() + getScrollX();
                downY = event.getRawY();
                cancelAnimator();
                if (null != viewPager) {
                    viewPager.requestDisallowInterceptTouchEvent(true);
                }
                if (null != cardView) {
                    cardView.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:

                if (downX - event.getRawX() < 0) { //右滑 - dispatchTouch不拦截到rv里 - 给rv 分发
                    if (null != recyclerView) {
                        //对RecyclerView 请求允许拦截
                        if (recyclerInterceptAllowed) {
                            recyclerView.requestDisallowInterceptTouchEvent(false);
                            recyclerInterceptAllowed = false;
                        }
                    }

                    if (null != viewPager) {
                        //对父容器的父容器ViewPage请求不要拦截
                        viewPager.requestDisallowInterceptTouchEvent(true);
                        recyclerInterceptAllowed = false;
                    }
                }
                // These checks are independent ifs, unlike the exclusive branches in
                // onInterceptTouchEvent, and they only adjust the RecyclerView. The scroll below
                // always runs.
                if (Math.abs(event.getRawY() - downY) >= touchSlop && Math.abs(event.getRawY() - downY) > Math.abs(downX - event.getRawX() - getScrollX())) {
                    if (null != recyclerView) {
                        if (recyclerInterceptAllowed) {
                            recyclerView.requestDisallowInterceptTouchEvent(false);
                            recyclerInterceptAllowed = false;
                        }
                    }
                }
                if (Math.abs(downX - event.getRawX() - getScrollX()) >= touchSlop && Math.abs(event.getRawY() - downY) <= Math.abs(downX - event.getRawX() - getScrollX())) {
                    if (null != recyclerView) {
                        if (recyclerInterceptAllowed) {
                            recyclerView.requestDisallowInterceptTouchEvent(true);
                            recyclerInterceptAllowed = false;
                        }
                    }
                }

                // offsetX is the target scrollX. When the finger passes either end, downX is
                // re-anchored so reversing responds at once. For example, with menuWidth 228,
                // downX 500 and raw X 200, the offset of 300 resets downX to 428; moving back to
                // 210 then gives 218.
                float offsetX = downX - event.getRawX();
                if (offsetX > menuWidth) {
                    downX = event.getRawX() + menuWidth;
                }
                if (offsetX < 0) {
                    downX = event.getRawX();
                }
                if (offsetX > menuWidth) {
                    offsetX = menuWidth;
                }
                if (offsetX < 0) {
                    offsetX = 0;
                }
                if (offsetX > menuWidth || offsetX < 0) {
                    return true;
                }

                // A positive x shifts the children left, pulling the menu in from the right edge.
                scrollTo((int) offsetX, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recyclerView != null) {
                    //回复RecyclerView拦截状态
                    recyclerView.requestDisallowInterceptTouchEvent(false);
                    recyclerInterceptAllowed = true;
                }
                // settle runs on both up and cancel, so an interrupted drag still ends fully open
                // or fully closed.
                settle();
                break;
        }
        return true;
    }

    /**
     * These references are used only to send interception requests during a gesture; each one may
     * be left null.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setStatusChangeLister(OnStatusChangeListener listener) {
        this.statusListener = listener;
    }

    public interface OnStatusChangeListener {
        /**
         * show is true when the row settles open and false when it settles closed.
         */
        void onStatusChanged(boolean show);
    }

    public void setCardView(CardView cardView) {
        this.cardView = cardView;
    }
}
