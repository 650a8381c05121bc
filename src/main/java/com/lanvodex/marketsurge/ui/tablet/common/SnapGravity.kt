package com.lanvodex.marketsurge.ui.tablet.common

/**
 * Which edge of the list, or its center, a snapped item lines up with.
 */
enum class SnapGravity {
    CENTER, START, END
}
