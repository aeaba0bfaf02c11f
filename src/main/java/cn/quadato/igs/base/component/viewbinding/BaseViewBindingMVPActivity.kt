/*
 * MVP activity base class that builds its ViewBinding in onCreate and uses the binding's root as
 * the content view, in place of a layout id.
 */
package cn.quadato.igs.base.component.viewbinding

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.extensions.ViewBindingExt

/**
 * An MVP activity whose content is the ViewBinding VB, inflated in onCreate.
 */
abstract class BaseViewBindingMVPActivity<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseMVPActivity<V, P>() {

    lateinit var binding: VB

    override fun getLayoutId(): Int = NO_LAYOUT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is only assigned after super.onCreate returns, so code that runs inside the base
        // onCreate must not read it, because the field is lateinit.
        binding = ViewBindingExt.inflateBinding(this, layoutInflater)
        setContentView(binding.root)
    }
}
