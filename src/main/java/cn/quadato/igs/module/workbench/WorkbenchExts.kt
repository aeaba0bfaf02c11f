package cn.quadato.igs.module.workbench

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
