/*
 * Activity base class that builds its ViewBinding in onCreate and uses the binding's root as the
 * content view, in place of a layout id.
 */
package cn.quadato.igs.base.component.viewbinding

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.extensions.ViewBindingExt

/**
 * An activity whose content is the ViewBinding VB, inflated in onCreate.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB

    override fun getLayoutId(): Int = NO_LAYOUT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is only assigned after super.onCreate returns, so any code that reads it earlier
        // throws, because the field is lateinit.
        binding = ViewBindingExt.inflateBinding(this, layoutInflater)
        setContentView(binding.root)
    }
}
