/*
 * Converts StockIdeasDetail to and from a JSON object with six keys. Reading starts every field at
 * null and matches each key against the options table. It sends each value to a shared nullable
 * String or Int adapter, then calls the constructor once the object ends. Writing walks the same
 * keys in a fixed order through the same two adapters.
 */
package com.lanvodex.marketsurge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockIdeasDetailJsonAdapter(moshi: Moshi) : JsonAdapter<StockIdeasDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "listId",
      "listType", "name", "parentId", "totalStocks")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "listId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StockIdeasDetail").append(')') 
  }

  override fun fromJson(reader: JsonReader): StockIdeasDetail {
    var description: String? = null
    var listId: Int? = null
    var listType: String? = null
    var name: String? = null
    var parentId: Int? = null
    var totalStocks: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, so 0 to 5 follow the order
      // given there. A key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> listId = nullableIntAdapter.fromJson(reader)
        2 -> listType = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> parentId = nullableIntAdapter.fromJson(reader)
        5 -> totalStocks = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null, so {"name":"x"} yields an object with only name set.
    return StockIdeasDetail(
        description = description,
        listId = listId,
        listType = listType,
        name = name,
        parentId = parentId,
        totalStocks = totalStocks
    )
  }

  override fun toJson(writer: JsonWriter, value_: StockIdeasDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is emitted before its value in this fixed order. Whether a null value is kept in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("listId")
    nullableIntAdapter.toJson(writer, value_.listId)
    writer.name("listType")
    nullableStringAdapter.toJson(writer, value_.listType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parentId")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("totalStocks")
    nullableIntAdapter.toJson(writer, value_.totalStocks)
    writer.endObject()
  }
}
