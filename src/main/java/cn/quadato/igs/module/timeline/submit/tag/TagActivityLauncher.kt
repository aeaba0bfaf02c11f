package cn.quadato.igs.module.timeline.submit.tag

import androidx.activity.result.ActivityResultCaller

import cn.quadato.igs.module.timeline.data.TimelineTag

import com.dylanc.activityresult.launcher.BaseActivityResultLauncher

/**
 * Binds TagActivityResultContract to a caller, so a list of selected tags can be sent to the
 * picker and the edited list returned.
 */
class TagActivityLauncher(
    caller: ActivityResultCaller
) : BaseActivityResultLauncher<ArrayList<TimelineTag>, ArrayList<TimelineTag>>(
    caller,
    contract = TagActivityResultContract()
)
