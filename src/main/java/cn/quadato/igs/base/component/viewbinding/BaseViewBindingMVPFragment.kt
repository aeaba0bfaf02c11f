/*
 * MVP fragment base class that builds its ViewBinding in onCreateCustomView and returns the
 * binding's root as the fragment's view. Subclasses set up their views in the no-argument
 * initViews, where they read binding rather than receiving a root view.
 */
package cn.quadato.igs.base.component.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.extensions.ViewBindingExt

/**
 * An MVP fragment whose view is the ViewBinding VB; subclasses set up their views in initViews().
 */
abstract class BaseViewBindingMVPFragment<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseMVPFragment<V, P>() {

    lateinit var binding: VB

    override fun getLayoutId(): Int = 0

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Reading binding before this assignment throws, because the field is lateinit.
        binding = ViewBindingExt.inflateBinding(this, inflater, container, false)
        return binding.root
    }

    /**
     * Declared final, so subclasses implement only the no-argument initViews. The rootView
     * argument is ignored.
     */
    final override fun initViews(rootView: View) {
        initViews()
    }

    abstract fun initViews()
}
