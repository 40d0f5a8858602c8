package com.welsalia.base.widget.itab;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns a ViewPager's page events into the tab segments' terms: while the user drags, the page
 * being left, the page being approached and how far (0 to 1); when the pager settles, the page it
 * settled on.
 */
public class TabIndicatorPageListenerWrapper implements ViewPager.OnPageChangeListener {

  public interface Callback {
    void onPageScrolled(int position, int targetIndex, float percent);

    void onPageScrollFinish(int targetIndex);
  }

  private final Callback callback;
  private int selected;
  private int state = ViewPager.SCROLL_STATE_IDLE;

  public TabIndicatorPageListenerWrapper(Callback callback) {
    this.callback = callback;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (state == ViewPager.SCROLL_STATE_IDLE || positionOffset == 0f) {
      return;
    }
    // position is the page left of the visible offset: moving right from selected targets
    // position + 1, moving left targets position.
    if (position >= selected) {
      callback.onPageScrolled(selected, position + 1, positionOffset);
    } else {
      callback.onPageScrolled(selected, position, 1f - positionOffset);
    }
  }

  @Override
  public void onPageSelected(int position) {
    selected = position;
    if (state == ViewPager.SCROLL_STATE_IDLE) {
      callback.onPageScrollFinish(position);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    this.state = state;
    if (state == ViewPager.SCROLL_STATE_IDLE) {
      callback.onPageScrollFinish(selected);
    }
  }
}
