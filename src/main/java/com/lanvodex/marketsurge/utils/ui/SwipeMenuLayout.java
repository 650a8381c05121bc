/*
 * Lays the content and its menus side by side in one row but sizes itself to the content, so the
 * menus sit past the right edge. They are revealed by moving the view's own scrollX between 0 and
 * the summed menu width. onMeasure computes that width and onLayout places the children left to
 * right. The touch methods move scrollX during a drag and hand the release to smoothScrollTo,
 * which animates to fully open or fully closed. onInterceptTouchEvent takes a gesture from the
 * children only once it becomes a horizontal drag or a tap on the content of an open row.
 */
package com.lanvodex.marketsurge.utils.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content and whose other children are menu views laid out to the
 * right of it. Swiping left reveals the menus, swiping right hides them again; a tap on the content
 * while the menus are open closes them.
 */
public class SwipeMenuLayout extends ViewGroup {

    private static final long ANIM_DURATION = 250;
    /**
     * A release faster than this (pixels per second) settles in the swipe's direction.
     */
    private static final int FLING_VELOCITY = 1000;

    /**
     * Scaled touch slop; horizontal movement must exceed it before a drag starts.
     */
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    /**
     * Total width of the visible menus including margins, set in onMeasure; it is the largest
     * scrollX the row takes.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    /**
     * The x whose difference to the next event is applied to scrollX during a drag.
     */
    private float mLastX;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Turning swiping off also closes an open menu at once.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            cancelAnimation();
            scrollTo(0, 0);
        }
    }

    public void smoothExpand() {
        // Uses the width from the last measure pass, which is 0 before the first one.
        smoothScrollTo(mMenuWidth);
    }

    private boolean isOpen() {
        // Any partial reveal counts as open.
        return getScrollX() > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        // The menus take the content's height.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Recomputed on every measure; two visible menus 80 px wide without margins give 160.
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // Menu widths follow their own layout params against the parent's width spec, not the
            // content's width.
            int menuWidthSpec = getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            menu.measure(menuWidthSpec, menuHeightSpec);
            mMenuWidth += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        // Only the content sets this view's size, which is why the menus lie outside the visible
        // bounds.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            left += lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            // Each child starts right after the previous one plus margins, so the first menu
            // begins at the content's right edge.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.rightMargin;
        }
        // Pulls an open row back into range if the menus became narrower.
        if (getScrollX() > mMenuWidth) {
            scrollTo(mMenuWidth, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // The down is not intercepted, so children still receive it, and a running settle
                // animation stops so the finger takes over.
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Intercepts only a move past the slop that is more horizontal than vertical, so
                // vertical scrolls stay with the parent list.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    startDragging(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row only closes the menus.
                if (isOpen() && ev.getX() < getWidth() - getScrollX()) {
                    // getX ignores scrollX, so the visible content spans 0 to width minus scroll.
                    // With width 400 and scroll 160, taps below 240 close the row, while taps on
                    // the menus pass through to them.
                    smoothScrollTo(0);
                    // Taking the up event sends the content child a cancel instead of a click.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        // One tracker per gesture, obtained on first use and recycled on up or cancel.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                cancelAnimation();
                // Claims the gesture when no child consumed the down, so later moves arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDragging(ev);
                }
                if (mDragging) {
                    // Moving the finger left lowers x and raises scrollX: from scroll 40, a move
                    // from x 300 to x 280 gives 60.
                    int scroll = (int) (getScrollX() + mLastX - ev.getX());
                    // Clamped to 0..mMenuWidth, so the content never slides right and the menus
                    // never pull past their end.
                    scrollTo(Math.max(0, Math.min(mMenuWidth, scroll)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, which is what FLING_VELOCITY is compared
                // in.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityX = mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (mDragging) {
                    // A fast leftward release opens, a fast rightward one closes, and otherwise
                    // position decides. With menus 160 wide and scroll 90, a release at 300 px/s
                    // opens, while the same scroll at 1500 px/s closes.
                    boolean open = velocityX < -FLING_VELOCITY
                            || (velocityX <= FLING_VELOCITY && getScrollX() > mMenuWidth / 2);
                    smoothScrollTo(open ? mMenuWidth : 0);
                } else if (isOpen()) {
                    smoothScrollTo(0);
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDragging(MotionEvent ev) {
        mDragging = true;
        // Resetting the last x keeps the slop distance already travelled from being applied as a
        // jump.
        mLastX = ev.getX();
        if (getParent() != null) {
            // Keeps a scrolling parent from taking over the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void smoothScrollTo(int x) {
        cancelAnimation();
        // Starts from the current scroll, so a release mid-drag animates only the remaining
        // distance.
        mAnimator = ValueAnimator.ofInt(getScrollX(), x);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /**
     * A recycled row comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        // Canceling first keeps the animator from scrolling the row again after it is reset.
        cancelAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // A child added without params fills the width and wraps its height.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // onMeasure and onLayout cast to MarginLayoutParams, so when a child is added, params of
        // any other type are converted through generateLayoutParams(p).
        return p instanceof MarginLayoutParams;
    }
}
