package cn.quadato.igs.ui.vlayout

import androidx.annotation.DrawableRes
import com.alibaba.android.vlayout.layout.BaseLayoutHelper

/**
 * Gives the helper's range a background drawn from a drawable (or colour) resource: vlayout then
 * puts a layout view behind the range's items and this paints it.
 */
internal fun BaseLayoutHelper.bindBackgroundResource(@DrawableRes res: Int) {
    setLayoutViewBindListener { layoutView, _ -> layoutView.setBackgroundResource(res) }
}
