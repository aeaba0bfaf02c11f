/*
 * Defines the view and presenter pair for the tag picker: the presenter's loadTags fetches the
 * tags, and the view receives them through showTags.
 */
package cn.quadato.igs.module.timeline.submit

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.timeline.data.TimelineTag

import com.uber.autodispose.ScopeProvider

interface TimelineTagContract {

    interface View : BaseView {
        //展示话题列表
        fun showTags(tags: List<TimelineTag>)
    }

    abstract class Presenter<T : TimelineTagContract.View>(view: T) : BasePresenter<T>(view) {
        //加载标签
        abstract fun loadTags(scopeProvider: ScopeProvider)
    }
}
