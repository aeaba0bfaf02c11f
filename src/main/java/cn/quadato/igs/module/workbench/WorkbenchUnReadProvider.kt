package cn.quadato.igs.module.workbench

import android.content.Context
import cn.quadato.igs.module.workbench.data.WorkbenchSummary
import cn.quadato.igs.module.workbench.di.WorkbenchComponentHolder
import cn.quadato.igs.service.WorkbenchUnreadServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.Flowable

@Route(path = "/workbench/service/unread")
class WorkbenchUnReadProvider : WorkbenchUnreadServiceProvider {
    override fun observeUnreadMap(): Flowable<HashMap<String, Int>> {
        return WorkbenchComponentHolder.workbenchComponent
            .getDeskRepo()
            .getWorkbenchSummary()
            .map { toUnreadMap(it) }
    }

    override fun init(context: Context?) {}

    override fun destroy() {}

    private fun toUnreadMap(it: WorkbenchSummary): HashMap<String, Int> {
        return hashMapOf<String,Int>(
            "notice" to it.afficheCount,
            "briefs" to it.briefingCount,
            "workReport" to it.workReportCount
        )
    }
}
