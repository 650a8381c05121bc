/*
 * Converts StockIdeas to and from a JSON object with three optional lists under "daily",
 * "earnings" and "weekly". One list adapter, built once from the Moshi instance, serves all three
 * fields in both directions. fromJson leaves absent fields null and skips unknown names, while
 * toJson writes the names in a fixed order.
 */
package com.lanvodex.marketsurge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StockIdeasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockIdeas>() {
    /**
     * selectName returns each name's index here, so the branches 0, 1 and 2 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("daily", "earnings", "weekly")

    private val nullableListOfStockIdeasDetailAdapter: JsonAdapter<List<StockIdeasDetail>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            StockIdeasDetail::class.java), emptySet(), "daily")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("StockIdeas").append(')')
        }

    override fun fromJson(reader: JsonReader): StockIdeas {
        reader.beginObject()
        var daily: List<StockIdeasDetail>? = null
        var earnings: List<StockIdeasDetail>? = null
        var weekly: List<StockIdeasDetail>? = null
        while (reader.hasNext()) {
            // A name not in options gives -1; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> daily = nullableListOfStockIdeasDetailAdapter.fromJson(reader)
                1 -> earnings = nullableListOfStockIdeasDetailAdapter.fromJson(reader)
                2 -> weekly = nullableListOfStockIdeasDetailAdapter.fromJson(reader)
                -1 -> {
                    // skipName drops the unmatched key and skipValue its value, keeping the reader
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockIdeas(
                daily = daily,
                earnings = earnings,
                weekly = weekly
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockIdeas?) {
        // A null StockIdeas is rejected; nullable output needs nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("daily")
        nullableListOfStockIdeasDetailAdapter.toJson(writer, value_.daily)
        writer.name("earnings")
        nullableListOfStockIdeasDetailAdapter.toJson(writer, value_.earnings)
        writer.name("weekly")
        nullableListOfStockIdeasDetailAdapter.toJson(writer, value_.weekly)
        writer.endObject()
    }
    }
