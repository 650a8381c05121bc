/*
 * Holds one stock idea's display fields and writes them to a Parcel and back by hand.
 */
package com.lanvodex.marketsurge.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One stock idea: a list the app opens by listType and listId. Parcelable so it can travel in the
 * "itemParcelableData" extra.
 */
data class StockIdeasDetailUI(
    val description: String,
    val name: String,
    val totalStocks: Int,
    val listId: Int,
    val listType: String
) : Parcelable {

    /**
     * None of the fields is a file descriptor, so no special contents flag is needed.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: description, name, totalStocks, listId,
     * listType.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(name)
        dest.writeInt(totalStocks)
        dest.writeInt(listId)
        dest.writeString(listType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockIdeasDetailUI> {
            // readString() returns a nullable String, so orEmpty keeps the non-null properties
            // valid.
            override fun createFromParcel(source: Parcel): StockIdeasDetailUI = StockIdeasDetailUI(
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readInt(),
                source.readInt(),
                source.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<StockIdeasDetailUI?> = arrayOfNulls(size)
        }
    }
}
