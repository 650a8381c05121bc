/*
 * Immutable tablet market state; by default the mosaic alert is hidden.
 */
package com.lanvodex.marketsurge.ui.tablet

data class MarketTabUIState(val shouldShowMosaicAlert: Boolean = false)
