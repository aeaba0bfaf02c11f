/*
 * Fragment that shows only the common empty layout and sets up no views.
 */
package cn.quadato.igs.ui

import android.view.View

import cn.quadato.igs.base.component.BaseFragment

class EmptyFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.common_layout_empty
    }

    override fun initViews(rootView: View) {
    }
}
