/*
 * Hosts nothing but the shared empty layout.
 */
package cn.quadato.igs.router

import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.core.R

class RouterActivity : BaseActivity(){
    override fun getLayoutId(): Int {
        return R.layout.common_layout_empty
    }
}
