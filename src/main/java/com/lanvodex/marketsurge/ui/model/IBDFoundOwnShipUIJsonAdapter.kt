/*
 * Converts JSON objects to and from IBDFoundOwnShipUI through Moshi, using one shared String
 * adapter and one Double adapter for the fifteen keys. fromJson reads keys in any order into
 * nullable locals, rejecting explicit nulls and skipping unknown keys. It tracks the four
 * quarterValueNSignal keys in a bit mask: when all four appear it calls the constructor directly,
 * otherwise it calls the Kotlin default-argument constructor by reflection so the missing ones
 * take their defaults. That constructor is looked up once and cached in constructorRef. toJson
 * always writes all fifteen keys in a fixed order.
 */
package com.lanvodex.marketsurge.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [IBDFoundOwnShipUI] with Moshi.
 */
class IBDFoundOwnShipUIJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IBDFoundOwnShipUI>() {
  /**
   * selectName returns the position of a matched key in this list, so the order here must match
   * the numbered branches in fromJson; for example "share" is at index 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "quarterDate1", "quarterDate2", "quarterDate3", "quarterDate4", "quarterValue1",
      "quarterValue1Signal", "quarterValue2", "quarterValue2Signal", "quarterValue3",
      "quarterValue3Signal", "quarterValue4", "quarterValue4Signal", "share", "symbol")

  /**
   * Serves all fourteen String properties; the "name" argument is only the property label Moshi
   * uses when it builds the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Used only for share; it reads into a boxed Double so that an absent key can be seen as null
   * before the constructor is called.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "share")

  /**
   * Filled on the first fromJson call that needs the reflective path and reused afterwards; two
   * threads may both look it up, and either one's result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<IBDFoundOwnShipUI>? = null

  /**
   * The capacity 39 only sizes the builder; the result is
   * "GeneratedJsonAdapter(IBDFoundOwnShipUI)".
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("IBDFoundOwnShipUI").append(')')
  }

  /**
   * A JSON null for any known key throws unexpectedNull at once, while a missing required key
   * throws missingProperty only after the whole object is read; if a key repeats, the last value
   * wins.
   */
  override fun fromJson(reader: JsonReader): IBDFoundOwnShipUI {
    // Starts with every bit set, meaning "use the default". Bits 6, 8, 10 and 12 match the
    // constructor parameter positions of the four signal fields, and each is cleared when its key
    // is read.
    var mask0 = -1
    reader.beginObject()
    // Each local stays null until its key is read, which is how a missing key is detected after
    // the loop.
    var name: String? = null
    var quarterValue1Signal: String? = null
    var quarterDate1: String? = null
    var quarterDate2: String? = null
    var quarterValue2: String? = null
    var quarterDate3: String? = null
    var quarterValue2Signal: String? = null
    var quarterDate4: String? = null
    var quarterValue3Signal: String? = null
    var quarterValue3: String? = null
    var quarterValue4Signal: String? = null
    var quarterValue1: String? = null
    var quarterValue4: String? = null
    var share: Double? = null
    var symbol: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed name and value together, so the reader stays aligned with
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          quarterDate1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterDate1",
              "quarterDate1", reader)
        }
        2 -> {
          quarterDate2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterDate2",
              "quarterDate2", reader)
        }
        3 -> {
          quarterDate3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterDate3",
              "quarterDate3", reader)
        }
        4 -> {
          quarterDate4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterDate4",
              "quarterDate4", reader)
        }
        5 -> {
          quarterValue1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterValue1",
              "quarterValue1", reader)
        }
        6 -> {
          quarterValue1Signal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterValue1Signal",
              "quarterValue1Signal", reader)

          // Value present: clear its default bit.
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          quarterValue2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterValue2",
              "quarterValue2", reader)
        }
        8 -> {
          quarterValue2Signal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterValue2Signal",
              "quarterValue2Signal", reader)

          // Value present: clear its default bit.
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          quarterValue3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterValue3",
              "quarterValue3", reader)
        }
        10 -> {
          quarterValue3Signal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterValue3Signal",
              "quarterValue3Signal", reader)

          // Value present: clear its default bit.
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          quarterValue4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterValue4",
              "quarterValue4", reader)
        }
        12 -> {
          quarterValue4Signal =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quarterValue4Signal",
                  "quarterValue4Signal", reader)

          // Value present: clear its default bit.
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          // Any JSON number is accepted here; a string or other token fails inside the Double
          // adapter.
          share = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share", "share",
              reader)
        }
        14 -> {
          symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
              reader)
        }
        else -> {}
      }
    }
    // Must run before the missing-property checks, so the reader's path in those errors points at
    // the object and not at one of its keys.
    reader.endObject()
    // 0xffffeabf is -1 with 0x40, 0x100, 0x400 and 0x1000 cleared, that is, all four signal keys
    // were read. If only quarterValue2Signal is absent, mask0 is 0xffffebbf, so the else branch
    // runs.
    if (mask0 == 0xffffeabf.toInt()) {
      // All defaulted fields were present, so invoke the constructor directly
      return IBDFoundOwnShipUI(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          quarterDate1 = quarterDate1 ?: throw Util.missingProperty("quarterDate1", "quarterDate1",
              reader),
          quarterDate2 = quarterDate2 ?: throw Util.missingProperty("quarterDate2", "quarterDate2",
              reader),
          quarterDate3 = quarterDate3 ?: throw Util.missingProperty("quarterDate3", "quarterDate3",
              reader),
          quarterDate4 = quarterDate4 ?: throw Util.missingProperty("quarterDate4", "quarterDate4",
              reader),
          quarterValue1 = quarterValue1 ?: throw Util.missingProperty("quarterValue1",
              "quarterValue1", reader),
          quarterValue1Signal = quarterValue1Signal ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
          quarterValue2 = quarterValue2 ?: throw Util.missingProperty("quarterValue2",
              "quarterValue2", reader),
          quarterValue2Signal = quarterValue2Signal ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
          quarterValue3 = quarterValue3 ?: throw Util.missingProperty("quarterValue3",
              "quarterValue3", reader),
          quarterValue3Signal = quarterValue3Signal ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
          quarterValue4 = quarterValue4 ?: throw Util.missingProperty("quarterValue4",
              "quarterValue4", reader),
          quarterValue4Signal = quarterValue4Signal ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
          share = share ?: throw Util.missingProperty("share", "share", reader),
          symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
      )
    } else {
      // Reflective invocation
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<IBDFoundOwnShipUI> = this.constructorRef ?:
          IBDFoundOwnShipUI::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The signal arguments may be null here; the callee ignores every parameter whose mask bit
      // is still set and uses its default. The last two arguments are the mask and a null for the
      // marker parameter, matching the trailing Int and DEFAULT_CONSTRUCTOR_MARKER in the lookup
      // above.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          quarterDate1 ?: throw Util.missingProperty("quarterDate1", "quarterDate1", reader),
          quarterDate2 ?: throw Util.missingProperty("quarterDate2", "quarterDate2", reader),
          quarterDate3 ?: throw Util.missingProperty("quarterDate3", "quarterDate3", reader),
          quarterDate4 ?: throw Util.missingProperty("quarterDate4", "quarterDate4", reader),
          quarterValue1 ?: throw Util.missingProperty("quarterValue1", "quarterValue1", reader),
          quarterValue1Signal,
          quarterValue2 ?: throw Util.missingProperty("quarterValue2", "quarterValue2", reader),
          quarterValue2Signal,
          quarterValue3 ?: throw Util.missingProperty("quarterValue3", "quarterValue3", reader),
          quarterValue3Signal,
          quarterValue4 ?: throw Util.missingProperty("quarterValue4", "quarterValue4", reader),
          quarterValue4Signal,
          share ?: throw Util.missingProperty("share", "share", reader),
          symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Only a non-null value can be written; wrapping this adapter with nullSafe() is what lets a
   * null be written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: IBDFoundOwnShipUI?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null in the constructor call, so each key is always written with a
    // value and no key is left out.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quarterDate1")
    stringAdapter.toJson(writer, value_.quarterDate1)
    writer.name("quarterDate2")
    stringAdapter.toJson(writer, value_.quarterDate2)
    writer.name("quarterDate3")
    stringAdapter.toJson(writer, value_.quarterDate3)
    writer.name("quarterDate4")
    stringAdapter.toJson(writer, value_.quarterDate4)
    writer.name("quarterValue1")
    stringAdapter.toJson(writer, value_.quarterValue1)
    writer.name("quarterValue1Signal")
    stringAdapter.toJson(writer, value_.quarterValue1Signal)
    writer.name("quarterValue2")
    stringAdapter.toJson(writer, value_.quarterValue2)
    writer.name("quarterValue2Signal")
    stringAdapter.toJson(writer, value_.quarterValue2Signal)
    writer.name("quarterValue3")
    stringAdapter.toJson(writer, value_.quarterValue3)
    writer.name("quarterValue3Signal")
    stringAdapter.toJson(writer, value_.quarterValue3Signal)
    writer.name("quarterValue4")
    stringAdapter.toJson(writer, value_.quarterValue4)
    writer.name("quarterValue4Signal")
    stringAdapter.toJson(writer, value_.quarterValue4Signal)
    writer.name("share")
    doubleAdapter.toJson(writer, value_.share)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.endObject()
  }
}
