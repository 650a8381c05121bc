/*
 * Shows a native ChartWidget inside an Android view. Touches become one Touch per affected
 * pointer, with pixel coordinates divided by mScale to give points, and go to the widget. onDraw
 * reads the widget's closePrices array, keeps it in mDrawn and strokes it as a polyline scaled to
 * the view. While the view is attached, a pre-draw listener compares fresh closes with mDrawn and
 * calls invalidate when they differ. setContent clears mDrawn and may delete the widget it
 * replaces.
 */
package com.peldavex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.peldavex.charts.jni.ChartWidget;
import com.peldavex.charts.jni.Touch;
import com.peldavex.charts.jni.UserInterfaceIdiom;
import com.peldavex.charts.jni.UserInterfaceOrientation;

import java.util.Arrays;

/**
 * Hosts a native chart widget: passes it the view's touches and draws its closes as a line.
 * Scales are pixels per point; the default is the display density.
 */
public class WidgetContainer extends View {
  private ChartWidget mContent;
  /**
   * On by default. A widget handed to setContent is deleted once it is replaced, including when it
   * is replaced by null, so turn this off when the caller keeps ownership.
   */
  private boolean mAutoRecycleContent = true;
  private float mScale;
  private float mContentsScale = 1;
  private UserInterfaceIdiom mInterfaceIdiom = UserInterfaceIdiom.Unspecified;
  private UserInterfaceOrientation mInterfaceOrientation = UserInterfaceOrientation.Unspecified;
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path mPath = new Path();
  private float[] mDrawn;

  // The widget does not report new data, so each frame of the window redraws it if its line changed.
  private final ViewTreeObserver.OnPreDrawListener mRefresh = () -> {
    // Arrays.equals treats two nulls as equal. A widget whose closes are null therefore triggers
    // no redraw after a draw that left mDrawn null.
    if (mContent != null && !Arrays.equals(mContent.closePrices(), mDrawn)) {
      invalidate();
    }
    return true;
  };

  public WidgetContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    mScale = getDefaultScale();
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeJoin(Paint.Join.ROUND);
    mPaint.setColor(Color.rgb(0x1f, 0x5f, 0xa8));
  }

  public ChartWidget getContent() {
    return mContent;
  }

  /**
   * With auto recycling on, the widget being replaced is deleted.
   */
  public void setContent(ChartWidget content) {
    // The identity check stops a widget that is passed in again from being deleted while it
    // remains the content. A null old widget leaves nothing to delete.
    if (mContent != null && mContent != content && mAutoRecycleContent) {
      mContent.delete();
    }
    mContent = content;
    mDrawn = null;
    invalidate();
  }

  public boolean getAutoRecycleContent() {
    return mAutoRecycleContent;
  }

  public void setAutoRecycleContent(boolean autoRecycleContent) {
    mAutoRecycleContent = autoRecycleContent;
  }

  public float getDefaultScale() {
    return getResources().getDisplayMetrics().density;
  }

  public float getScale() {
    return mScale;
  }

  public void setScale(float scale) {
    mScale = scale;
    invalidate();
  }

  public float getContentsScale() {
    return mContentsScale;
  }

  public void setContentsScale(float contentsScale) {
    mContentsScale = contentsScale;
    invalidate();
  }

  public UserInterfaceIdiom getInterfaceIdiom() {
    return mInterfaceIdiom;
  }

  public void setInterfaceIdiom(UserInterfaceIdiom interfaceIdiom) {
    mInterfaceIdiom = interfaceIdiom;
  }

  public void setInterfaceOrientation(UserInterfaceOrientation interfaceOrientation) {
    mInterfaceOrientation = interfaceOrientation;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    getViewTreeObserver().addOnPreDrawListener(mRefresh);
  }

  @Override
  protected void onDetachedFromWindow() {
    getViewTreeObserver().removeOnPreDrawListener(mRefresh);
    super.onDetachedFromWindow();
  }

  /**
   * The touch goes to the widget in points, and the container keeps the gesture.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (mContent == null) {
      return super.onTouchEvent(event);
    }
    Touch.Phase phase;
    // Masked actions drop the pointer index bits. A second finger going down arrives as
    // ACTION_POINTER_DOWN and maps to Began, just like the first finger.
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        phase = Touch.Phase.Began;
        break;
      case MotionEvent.ACTION_MOVE:
        phase = Touch.Phase.Moved;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
        phase = Touch.Phase.Ended;
        break;
      case MotionEvent.ACTION_CANCEL:
        phase = Touch.Phase.Cancelled;
        break;
      default:
        return true;
    }
    // A move carries new positions for every pointer, so all of them are sent. Down and up concern
    // only the pointer at the action index. Example: with three fingers, a move sends indexes 0 to
    // 2, but a second finger lifting sends only its own index.
    int first = phase == Touch.Phase.Moved ? 0 : event.getActionIndex();
    int last = phase == Touch.Phase.Moved ? event.getPointerCount() - 1 : first;
    for (int index = first; index <= last; index++) {
      Touch touch = new Touch();
      touch.setTouchID(event.getPointerId(index));
      touch.setPhase(phase);
      // Pixels to points: with mScale 3, a touch at x 300 reaches the widget as 100.
      touch.setX(event.getX(index) / mScale);
      touch.setY(event.getY(index) / mScale);
      mContent.handleTouch(touch);
      touch.delete();
    }
    return true;
  }

  /**
   * Draws the closes as a polyline filling the view, the lowest close at the bottom.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    mDrawn = mContent == null ? null : mContent.closePrices();
    // A line needs two points, and with one close the x step below would divide by zero.
    if (mDrawn == null || mDrawn.length < 2) {
      return;
    }
    float min = mDrawn[0];
    float max = mDrawn[0];
    for (float close : mDrawn) {
      min = Math.min(min, close);
      max = Math.max(max, close);
    }
    float inset = 4 * mScale;
    float width = getWidth() - 2 * inset;
    float height = getHeight() - 2 * inset;
    // A flat series would give range 0. Using 1 keeps the division finite, and since max minus
    // each close is 0, every close is drawn at the top inset.
    float range = max > min ? max - min : 1;
    mPath.rewind();
    for (int i = 0; i < mDrawn.length; i++) {
      // Closes are spread evenly between the left and right insets. Example: 5 closes on a
      // 216-pixel-wide view with scale 2 give inset 8, width 200, and x values 8, 58, 108, 158 and
      // 208.
      float x = inset + width * i / (mDrawn.length - 1);
      // Higher closes sit nearer the top. With closes from 10 to 20 and height 100, a close of 15
      // lands at inset plus 50, the max at the inset and the min at inset plus 100.
      float y = inset + height * (max - mDrawn[i]) / range;
      if (i == 0) {
        mPath.moveTo(x, y);
      } else {
        mPath.lineTo(x, y);
      }
    }
    mPaint.setStrokeWidth(1.5f * mScale * mContentsScale);
    canvas.drawPath(mPath, mPaint);
  }
}
