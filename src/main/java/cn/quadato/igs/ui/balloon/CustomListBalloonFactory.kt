package cn.quadato.igs.ui.balloon

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import cn.quadato.igs.ui.R

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class CustomListBalloonFactory : Balloon.Factory() {

    /**
     * The owner ties the balloon to a lifecycle and may be null, in which case no lifecycle is
     * attached.
     */
    override fun create(context: Context, owner: LifecycleOwner?): Balloon {
        return Balloon.Builder(context)
            .f3(R.layout.common_layout_custom_list)
            .u5(Int.MIN_VALUE)
            .D2(Int.MIN_VALUE)
            .q1(ArrowOrientation.TOP)
            .w1(ArrowPositionRules.ALIGN_ANCHOR)
            .u1(0.5f)
            .B1(8)
            .l2(4f)
            .v3(8)
            .M1(android.R.color.white)
            .Q1(BalloonAnimation.FADE)
            .u2(true)
            .w2(true)
            .s2(true)
            .j3(owner)
            .a()
    }
}
