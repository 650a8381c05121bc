package com.lanvodex.marketsurge.ui.tablet.videos

/**
 * These spacing and span values are private to this file.
 */
private const val GRID_VERTICAL_SPACE = 12f
private const val HORIZONTAL_SPACE = 40f
private const val SPAN_COUNT = 4
