package cn.quadato.igs.ui.widget.linktextview

import android.util.Patterns
import java.util.regex.Pattern

/** A kind of link that AutoLinkTextView finds in its text. */
class AutoLinkMode(val name: String, val pattern: Pattern)

val MODE_URL = AutoLinkMode("url", Patterns.WEB_URL)

val MODE_PHONE = AutoLinkMode("phone", Pattern.compile("(?<!\\d)(\\+?\\d[\\d-]{5,18}\\d)(?!\\d)"))

val MODE_EMAIL = AutoLinkMode("email", Patterns.EMAIL_ADDRESS)

/** A link found in the text: where it is, what it says and which kind it is. */
class AutoLinkItem(val start: Int, val end: Int, val originalText: String, val mode: AutoLinkMode)
