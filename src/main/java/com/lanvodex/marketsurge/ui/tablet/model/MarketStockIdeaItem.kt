/*
 * Gson reads four optional stock-idea groups, and any missing key leaves its field null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class MarketStockIdeaItem(
    @SerializedName("FavoriteList")
    val favoriteList: FavoriteList? = null,
    @SerializedName("UptrendList")
    val uptrendList: UptrendList? = null,
    @SerializedName("EarningsList")
    val earningsList: List<StockIdeasDetailTablet>? = null,
    @SerializedName("CorrectionList")
    val correctionList: CorrectionList? = null,
)
