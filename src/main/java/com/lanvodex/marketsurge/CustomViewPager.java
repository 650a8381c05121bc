/*
 * A ViewPager whose paging can be switched off and which takes over a touch stream only for a
 * quick horizontal flick. When disabled, both touch methods return false so events go to child
 * views. When enabled, onInterceptTouchEvent records the down point and time and steals the stream
 * only when a later move passes distance, direction and speed checks. The last page-change
 * listener added is remembered so that choosing page 0 while already on it still reports
 * onPageSelected(0).
 */
package com.lanvodex.marketsurge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * CustomViewPager extending ViewPager. It allows you to enable or disable
 * swipe.
 */
public class CustomViewPager extends ViewPager {

  /**
   * Minimum horizontal travel, in the pixel units MotionEvent coordinates use, before a move
   * counts as a swipe.
   */
  private static final int MIN_DISTANCE = 100;

  /**
   * x1 and y1 hold the ACTION_DOWN point and x2 the latest ACTION_MOVE x; all keep stale values
   * until the next down.
   */
  private float x1, x2, y1;
  private long t1;

  boolean disable = false;
  /**
   * Only the most recently added listener is kept here, so an earlier one gets no manual page-0
   * callback.
   */
  protected ViewPager.OnPageChangeListener listener;

  /**
   * Read only by the log line in onInterceptTouchEvent.
   */
  public String tempTitle = "";


	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    System.out.println("-- onInterceptTouchEvent : ["+tempTitle+"][" + disable + "] --");
    if (disable)
      return false;
    // The superclass still sees every event so the pager keeps its own touch state, but its return
    // value is not used; only the check below decides interception.
    super.onInterceptTouchEvent(event);
    switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
              x1 = event.getX();
              y1 = event.getY();
              t1 = System.currentTimeMillis();
              break;
          case MotionEvent.ACTION_MOVE:
              x2 = event.getX();
              float deltaX = x2 - x1;
              float deltaY = event.getY() - y1;
              long time = System.currentTimeMillis() - t1;
              // intercept a fast, mostly horizontal swipe
              if (Math.abs(deltaX) > MIN_DISTANCE
                      && Math.abs(deltaX) > Math.abs(deltaY) * 2 && time < 500) {
                  // Example: deltaX 150, deltaY 60, 300 ms gives 150 > 100, 150 > 120 and 300 <
                  // 500, so the stream is taken; with deltaY 80 the direction test 150 > 160
                  // fails.
                  return true;
              }
              break;
      }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
      try {
          // An IllegalArgumentException from the superclass is caught and the event is reported as
          // not consumed.
          if (!disable && super.onTouchEvent(motionEvent))
              return true;
      } catch (IllegalArgumentException ex) {
      }
      return false;
  }

  /**
   * Enables swipe.
   */
  public void enableScroll() {
    disable = false;
  }

  /**
   * Disable swipe.
   */
  public void disableScroll() {
    disable = true;
  }

  @Override
  public void addOnPageChangeListener(OnPageChangeListener listener) {
      super.addOnPageChangeListener(listener);
      this.listener = listener;
  }

  @Override
  public void setCurrentItem(int item) {
      // The check must read the current item before super.setCurrentItem changes it.
      boolean sameTab = false;
      // send notification if current and next are both at index 0
      if (super.getCurrentItem() == 0 && item == 0) {
          sameTab = true;
      }

      super.setCurrentItem(item);

      // The manual callback fires only for the 0 to 0 case; moves to any other page rely on the
      // superclass to notify.
      if (sameTab && listener != null) {
          listener.onPageSelected(0);
      }
  }
}
