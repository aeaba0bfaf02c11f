package cn.quadato.igs.module.workbench

import android.content.Context
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.quadato.igs.core.data.AppMenu
import cn.quadato.igs.module.workbench.data.Briefing
import cn.quadato.igs.module.workbench.data.SystemNotice
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Has an empty body, so calling it has no effect.
 */
fun Router.validateRouter() {
}


//跳转汇报详情页面
fun Router.navigateToReportDetail(reportId: String) {
    // The id is passed under ReportConst.ID_KEY; the route path must match the one registered for
    // the detail page.
    ARouter.getInstance()
        .build("/desk/report/detail")
        .withString(ReportConst.ID_KEY, reportId)
        .navigation()
}

//跳转简报详情页面
fun Router.navigateToBriefing(briefing: Briefing) {
    ARouter.getInstance()
        .build("/desk/briefing/detail")
        .withParcelable("briefing", briefing)
        .navigation()
}

//跳转系统公告详情页面
fun Router.navigateToSystemNotice(systemNotice: SystemNotice) {
    ARouter.getInstance()
        .build("/desk/systemnotice/detail")
        .withObject(SYSTEM_NOTICE_KEY, systemNotice)
        .navigation()
}

/**
 * The extra that carries a SystemNotice to its detail page, as JSON through ARouter's
 * SerializationService.
 */
const val SYSTEM_NOTICE_KEY = "params_1"

/**
 * Opens a workbench app: its path is an app route (quadato://...) or a web address. An app the
 * user may not use, or one with no path, only says so.
 */
fun openAppMenu(context: Context, menu: AppMenu) {
    when {
        !menu.hasPermission() -> context.showToastSafelyInContext("暂无权限使用该应用")
        menu.path.isEmpty() -> context.showToastSafelyInContext("该应用暂未开放")
        else -> Router.openUri(context, menu.path)
    }
}
