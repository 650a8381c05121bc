/*
 * Gson model whose iD property reads the JSON key ID and defaults to null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class SequencingInfoItem(
    @SerializedName("ID")
    val iD: Int? = null
)
