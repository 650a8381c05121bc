/*
 * Mutable, Serializable sort option: item id, name, instrument type as number and text, and sort
 * direction.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import java.io.Serializable

data class SortMSItem(
    var msItemId: Int?,
    var msItemName: String?,
    var msItemWithInstrumentType: Int?,
    var msItemWithInstrumentTypeOfString: String?,
    var sortDirection: Int?
) : Serializable
