/*
 * Reads and writes IBDFundOwnShip as a JSON object with one key, funds, and hands the list itself
 * to a Moshi adapter for List<Fund>. While reading, a bit mask records whether funds appeared. The
 * object is then built through the plain constructor, or, if the key was missing, through a cached
 * reflective constructor that lets the class apply its own default.
 */
package com.lanvodex.marketsurge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IBDFundOwnShipJsonAdapter(moshi: Moshi) : JsonAdapter<IBDFundOwnShip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("funds")

  private val nullableListOfFundAdapter: JsonAdapter<List<Fund>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Fund::class.java), emptySet(),
          "funds")

  @Volatile
  private var constructorRef: Constructor<IBDFundOwnShip>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IBDFundOwnShip").append(')') 
  }

  override fun fromJson(reader: JsonReader): IBDFundOwnShip {
    var funds: List<Fund>? = null
    // Bit 0 set means funds has not been read. Clearing it records that the key was present, even
    // when its value is a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          funds = nullableListOfFundAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"funds":[...]} the mask ends as 0xfffffffe and the plain constructor is used. For {} it
    // stays -1, so the mask goes to the defaults-aware constructor and the declared default for
    // funds applies.
    return if (mask0 == 0xfffffffe.toInt()) {
      IBDFundOwnShip(
        funds = funds
      )
    } else {
      val localConstructor: Constructor<IBDFundOwnShip> = this.constructorRef ?:
          IBDFundOwnShip::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          funds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IBDFundOwnShip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("funds")
    nullableListOfFundAdapter.toJson(writer, value_.funds)
    writer.endObject()
  }
}
