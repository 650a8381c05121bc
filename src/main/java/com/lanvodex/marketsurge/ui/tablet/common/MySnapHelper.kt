/*
 * A RecyclerView SnapHelper that lines items up using the coordinate helper chosen by `gravity`,
 * only at positions that are multiples of `interval`, and passes the snapped position to a
 * listener. `findSnapView` picks the attached child with the smallest offset when scrolling
 * settles, and records it in `previousClosestPosition` for its edge checks.
 * `findTargetSnapPosition` picks a position for a fling. `calculateDistanceToFinalSnap` turns the
 * helper's signed offset into x/y distances, used both for settling and inside the scroller from
 * `createScroller`. All measurements share one cached OrientationHelper.
 */
package com.lanvodex.marketsurge.ui.tablet.common

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * Only adapter positions divisible by `interval` are normal snap targets; the default of 1 allows
 * every item. `speedMsPerInch` is the time the smooth scroller takes to cover one inch.
 */
class MySnapHelper(gravity: SnapGravity = DEFAULT_GRAVITY,
                   private val interval: Int = DEFAULT_INTERVAL,
                   private val speedMsPerInch: Float = DEFAULT_SPEED_MS_PER_INCH,
                   private val onSnapListener: ((Int) -> Unit)? = null) : SnapHelper() {

    companion object {
        val DEFAULT_GRAVITY = SnapGravity.START
        const val DEFAULT_INTERVAL = 1
        const val DEFAULT_SPEED_MS_PER_INCH = 100F
    }

    /**
     * This is created on first use and never reset, so the orientation of the first layout manager
     * seen is kept.
     */
    private var orientationHelper: OrientationHelper? = null
    private var recyclerView: RecyclerView? = null
    /**
     * This holds the last position `findSnapView` chose. It starts at 0 and is used to decide
     * whether the first or last item should win.
     */
    private var previousClosestPosition: Int = 0

    private val coordinateHelper: CoordinateHelper = createLayoutPositionHelper(gravity)

    /**
     * The RecyclerView is kept because `createScroller` needs its context.
     */
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * The offset goes on whichever axis scrolls; for example, a horizontal list with an offset of
     * 40 gets [40, 0].
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val orientationHelper = getOrientationHelper(layoutManager)
        val coordinateDelta = getCoordinateDelta(targetView, orientationHelper)
        return intArrayOf(
            if (layoutManager.canScrollHorizontally()) coordinateDelta else 0,
            if (layoutManager.canScrollVertically()) coordinateDelta else 0
        )
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Starting at MAX_VALUE lets the first eligible child always become a candidate.
        var minimumCoordinateDelta = Integer.MAX_VALUE
        val orientationHelper = getOrientationHelper(layoutManager)
        val lastItemIndex = layoutManager.itemCount - 1
        val count = layoutManager.childCount
        if (count == 0) {
            return null
        }

        var targetSnapView: View? = null
        var targetSnapViewPosition = -1
        for (i in 0 until count) {
            val view = layoutManager.getChildAt(i) as View
            val position = layoutManager.getPosition(view)
            val coordinateDelta = getCoordinateDelta(view, orientationHelper)
            val absoluteCoordinateDelta = Math.abs(coordinateDelta)
            // case 1: the previous snapped item was not the first, and the first item just reached the start edge
            if (previousClosestPosition != 0 && position == 0 && isReachedToTheStartEdge(view, layoutManager)) {
                // Breaking here makes the edge item win over any closer child and ignores
                // `interval`.
                targetSnapView = view
                targetSnapViewPosition = position
                break
            }
            // case 2: the previous snapped item was not the last, and the last item just reached the end edge
            if (previousClosestPosition != lastItemIndex && position == lastItemIndex && isReachedToTheEndEdge(
                    view,
                    layoutManager
                )
            ) {
                targetSnapView = view
                targetSnapViewPosition = position
                break
            }
            // For example, with `interval` 3 only positions 0, 3, 6 and so on are considered.
            if (position % interval != 0) {
                continue
            }
            // The strict comparison keeps the earlier child when two offsets are equal.
            if (absoluteCoordinateDelta < minimumCoordinateDelta) {
                minimumCoordinateDelta = absoluteCoordinateDelta
                targetSnapView = view
                targetSnapViewPosition = position
            }
        }
        if (targetSnapViewPosition != -1) {
            previousClosestPosition = targetSnapViewPosition
        }
        // The listener fires on every call that finds a view, even when the position is unchanged.
        if (targetSnapViewPosition != -1) {
            onSnapListener?.invoke(targetSnapViewPosition)
        }
        return targetSnapView
    }

    /**
     * This walks adapter positions in the fling direction, skipping positions with no attached
     * view, and stops at the first view whose offset has the same sign as the velocity. For
     * example, with a forward fling where item 4 is at -30 and item 5 at 70, it picks 5; with
     * `interval` 2 it moves on to 6. With an empty adapter it returns 0 for a positive velocity
     * and -1 otherwise.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val orientationHelper = getOrientationHelper(layoutManager)
        val lastItemIndex = layoutManager.itemCount - 1
        val velocity = if (layoutManager.canScrollHorizontally()) velocityX else velocityY

        // Walk forward for a positive velocity, backward otherwise
        val progression: IntProgression = if (velocity > 0) 0..lastItemIndex else lastItemIndex downTo 0
        // Both loops share this iterator, so the second loop carries on from where the first
        // stopped.
        val iterator = (progression step 1).iterator()
        var closestChildPosition = if (velocity > 0) 0 else lastItemIndex
        while (iterator.hasNext()) {
            closestChildPosition = iterator.nextInt()
            val view = layoutManager.findViewByPosition(closestChildPosition) ?: continue
            val coordinateDelta = getCoordinateDelta(view, orientationHelper)
            if (if (velocity > 0) coordinateDelta > 0 else coordinateDelta < 0) {
                break
            }
        }
        if (closestChildPosition % interval == 0) {
            return closestChildPosition
        }
        // Continue in the same direction until a position on the interval is found
        while (iterator.hasNext()) {
            closestChildPosition = iterator.nextInt()
            if (closestChildPosition % interval == 0) {
                break
            }
        }
        // If the positions run out, the last visited index is returned even when it is off the
        // interval; for example, with `interval` 3 and last index 10, a forward fling returns 10.
        return closestChildPosition
    }

    /**
     * This returns null when the layout manager cannot give scroll vectors or no RecyclerView has
     * been attached.
     */
    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        val isSmoothScroller = layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider
        if (!isSmoothScroller) {
            return null
        }
        val recyclerView = this.recyclerView ?: return null
        val context = recyclerView.context
        return object : LinearSmoothScroller(context) {
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                // SnapHelper is not a SmoothScroller, but we use calculations like the SnapHelper
                val distances = calculateDistanceToFinalSnap(layoutManager, targetView)
                val dx = distances[0]
                val dy = distances[1]
                // The time comes from the longer axis distance. A zero time, meaning nothing is
                // left to move, leaves the action unchanged.
                val time = calculateTimeForDeceleration(maxOf(abs(dx), abs(dy)))
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }

            /**
             * For example, 100 ms per inch at 400 dpi gives 0.25 ms per pixel.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return speedMsPerInch / displayMetrics.densityDpi
            }
        }
    }

    /**
     * The first call decides the orientation, and it throws if neither axis scrolls.
     */
    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (orientationHelper == null) {
            orientationHelper = if (layoutManager.canScrollHorizontally()) {
                OrientationHelper.createHorizontalHelper(layoutManager)
            } else if (layoutManager.canScrollVertically()) {
                OrientationHelper.createVerticalHelper(layoutManager)
            } else {
                throw IllegalStateException("unknown orientation")
            }
        }
        return this.orientationHelper!!
    }

    private fun createLayoutPositionHelper(gravity: SnapGravity): CoordinateHelper {
        return when (gravity) {
            SnapGravity.CENTER -> CenterCoordinateHelper()
            SnapGravity.START -> StartCoordinateHelper()
            SnapGravity.END -> EndCoordinateHelper()
        }
    }

    /**
     * This uses the start helper whatever the gravity is, and counts only an exact zero offset, so
     * a view one pixel off is not at the edge.
     */
    private fun isReachedToTheStartEdge(snapView: View, layoutManager: RecyclerView.LayoutManager): Boolean {
        val orientationHelper = getOrientationHelper(layoutManager)
        val startPositionHelper = StartCoordinateHelper()
        val coordinateDelta = Math.abs(
            startPositionHelper.getTargetCoordinate(snapView, orientationHelper)
                - startPositionHelper.getBaseCoordinate(orientationHelper)
        )
        return coordinateDelta == 0
    }

    private fun isReachedToTheEndEdge(snapView: View, layoutManager: RecyclerView.LayoutManager): Boolean {
        val orientationHelper = getOrientationHelper(layoutManager)
        val endPositionHelper = EndCoordinateHelper()
        val coordinateDelta = Math.abs(
            endPositionHelper.getTargetCoordinate(snapView, orientationHelper)
                - endPositionHelper.getBaseCoordinate(orientationHelper)
        )
        return coordinateDelta == 0
    }


    /**
     * The result is signed, and `findTargetSnapPosition` relies on the sign to tell which side of
     * the line a view is on.
     */
    private fun getCoordinateDelta(targetView: View, orientationHelper: OrientationHelper): Int {
        val startTargetViewCoordinate = coordinateHelper.getTargetCoordinate(targetView, orientationHelper)
        val startCoordinate = coordinateHelper.getBaseCoordinate(orientationHelper)
        return startTargetViewCoordinate - startCoordinate
    }
}
