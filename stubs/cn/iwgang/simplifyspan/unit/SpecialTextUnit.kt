// Stand-in for SimplifySpan's SpecialTextUnit (not served): a piece of text with a colour and style.
package cn.iwgang.simplifyspan.unit

class SpecialTextUnit(text: String?) {
  val text: String = text.orEmpty()
  var textColor: Int? = null
    private set
  var textStyle: Int? = null
    private set

  constructor(text: String?, color: Int) : this(text) {
    textColor = color
  }

  fun setTextColor(color: Int): SpecialTextUnit = apply { textColor = color }

  /** A Typeface style: NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
  fun setTextStyle(style: Int): SpecialTextUnit = apply { textStyle = style }
}
