/*
 * Holds the background color resource id for one search header row.
 */
package cn.quadato.igs.ui.itembinder

import androidx.annotation.ColorRes

data class SearchEntry(@ColorRes var bgColor: Int)
