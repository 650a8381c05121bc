/*
 * Gson-mapped payload of sequencing info, msids, action, target list ID and user ID, where every
 * field is nullable and defaults to null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

data class AddInstrument(
	@SerializedName("sequencingInfo")
	val sequencingInfo: List<SequencingInfoItem>? = null,
	@SerializedName("msids")
	val msids: List<MsidsItem>? = null,
	@SerializedName("action")
	val action: Int? = null,
	@SerializedName("listIDTarget")
	val listIDTarget: String? = null,
	@SerializedName("userID")
	val userID: Long? = null
)
