// Stand-in for SimplifySpan (cn.iwgang.simplifyspan), which no registry serves: builds styled text
// from plain text and special units, with the members the app calls.
package cn.iwgang.simplifyspan

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

class SimplifySpanBuild() {
  private val builder = SpannableStringBuilder()

  /** Styles every occurrence of each unit's text within [text]. */
  constructor(text: String?, vararg units: SpecialTextUnit) : this() {
    builder.append(text.orEmpty())
    for (unit in units) {
      if (unit.text.isEmpty()) continue
      var from = builder.indexOf(unit.text)
      while (from >= 0) {
        unit.applyTo(builder, from, from + unit.text.length)
        from = builder.indexOf(unit.text, from + unit.text.length)
      }
    }
  }

  /** Appends the unit's text in its style. */
  fun append(unit: SpecialTextUnit): SimplifySpanBuild {
    val start = builder.length
    builder.append(unit.text)
    unit.applyTo(builder, start, builder.length)
    return this
  }

  fun build(): SpannableStringBuilder = builder
}

internal fun SpecialTextUnit.applyTo(text: SpannableStringBuilder, start: Int, end: Int) {
  textColor?.let { text.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
  textStyle?.let { text.setSpan(StyleSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
