/*
 * Publish-menu callback that logs a content-edit analytics event with the home page label. It then
 * routes to the submit screen for the chosen type.
 */
package cn.quadato.igs.module.timeline.home

import cn.quadato.igs.module.timeline.navigateToSubmit
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent

internal object TimelineHomeFragmentPublishMenu21 : (Int) -> Unit {
    override fun invoke(type: Int) {
        SaOnEvent("AppContentsEdit").let {
            it.current_page = "工作圈.首页"
            it.track2()
        }
        Router.navigateToSubmit(type)
    }
}
