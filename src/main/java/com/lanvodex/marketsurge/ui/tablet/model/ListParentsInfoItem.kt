/*
 * Gson maps a JSON object onto list id, name, type, parent id and ParentsItem entries.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key stays null.
 */
data class ListParentsInfoItem(
	@field:SerializedName("listId")
	val listId: Int? = null,

	@field:SerializedName("listName")
	val listName: String? = null,

	@field:SerializedName("listType")
	val listType: String? = null,

	@field:SerializedName("parentId")
	val parentId: Int? = null,

	@field:SerializedName("parents")
	val parents: ArrayList<ParentsItem>? = null
)
