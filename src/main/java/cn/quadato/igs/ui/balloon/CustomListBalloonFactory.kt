/*
 * Builds a white balloon hosting the custom list layout, with a top arrow centred on its anchor.
 * It fades in and closes on a click, a touch outside or a second show, and passing owner ties it
 * to that lifecycle.
 */
package cn.quadato.igs.ui.balloon

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import cn.quadato.igs.ui.R

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class CustomListBalloonFactory : Balloon.Factory() {

    override fun create(context: Context, owner: LifecycleOwner?): Balloon {
        return Balloon.Builder(context)
            .setLayout(R.layout.common_layout_custom_list)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setArrowSize(8)
            .setCornerRadius(4f)
            .setMargin(8)
            .setBackgroundColorResource(android.R.color.white)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenClicked(true)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenShowAgain(true)
            .setLifecycleOwner(owner)
            .build()
    }
}
