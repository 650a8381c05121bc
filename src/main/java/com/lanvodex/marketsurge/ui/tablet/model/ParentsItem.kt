/*
 * Gson model for one list entry whose keys match its property names.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class ParentsItem(
    @SerializedName("listId")
    val listId: Int? = null,
    @SerializedName("listName")
    val listName: String? = null,
    @SerializedName("listType")
    val listType: String? = null,
    @SerializedName("parentId")
    val parentId: Any? = null,
    @SerializedName("parents")
    val parents: Any? = null
)
