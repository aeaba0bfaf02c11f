/*
 * Fills a TagTimelineActivity's fields from its launch intent, keeping each field's current value
 * whenever the matching extra is absent.
 */
package cn.quadato.igs.module.timeline.tag

import cn.quadato.igs.module.timeline.data.TimelineTag
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TagTimelineActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as TagTimelineActivity
        // Absent "tag_id" leaves tag null.
        target.tag = target.intent.getParcelableExtra<TimelineTag>("tag_id")
        // getString returns the field's own value for a missing key, and the elvis covers an
        // intent with no extras at all.
        target.orgAreaTagId = target.intent.extras?.getString("tag_org_area_tag_id", target.orgAreaTagId) ?: target.orgAreaTagId
        target.orgAreaTagName = target.intent.extras?.getString("tag_org_area_tag_name", target.orgAreaTagName) ?: target.orgAreaTagName
        target.orgAreaTagDescribe = target.intent.extras?.getString("tag_org_area_tag_describe", target.orgAreaTagDescribe) ?: target.orgAreaTagDescribe
        // A null tagStatus falls back to STATUS_TAG as the default.
        target.tagStatus = target.intent.getIntExtra("tag_status", target.tagStatus ?: TagTimelineActivity.STATUS_TAG)
    }
}
