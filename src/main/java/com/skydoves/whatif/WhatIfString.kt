/*
 * Null-or-empty guards on String? that run the given lambda with the non-null value and return the
 * receiver unchanged, so calls can be chained.
 */
@file:JvmName("WhatIfString")
@file:JvmMultifileClass

package com.skydoves.whatif

@WhatIfInlineOnly
inline fun String?.a(whatIf: (String) -> Unit): String? {
  if (!this.isNullOrEmpty()) {
    whatIf(this)
  }
  return this
}

@WhatIfInlineOnly
inline fun String?.b(
  whatIf: (String) -> Unit,
  whatIfNot: () -> Unit,
): String? {
  if (!this.isNullOrEmpty()) {
    whatIf(this)
  } else {
    whatIfNot()
  }
  return this
}
