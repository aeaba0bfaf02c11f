/*
 * Holds fixed values for timeline content; workCircleName becomes the source label of collected
 * posts.
 */
package cn.quadato.igs.module.timeline

class TimelineConst {

    companion object {
        const val iconUrl =
            "https://assets.example/publish/system/icon/icon_tail_gongzuoquan.png"

        const val workCircleName = "工作圈"

    }

}
