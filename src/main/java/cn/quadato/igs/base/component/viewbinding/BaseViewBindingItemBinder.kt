/*
 * Base for MultiType item delegates whose view holders wrap a ViewBinding. onCreateViewHolder
 * inflates the binding for the parent through ViewBindingExt.inflateBinding, passing this binder.
 * The holder exposes that binding to bind code and extends AutoDisposeViewHolder on the binding's
 * root view.
 */
package cn.quadato.igs.base.component.viewbinding

import android.content.Context
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.base.extensions.ViewBindingExt

import com.drakeet.multitype.ItemViewDelegate

/**
 * 使用ViewBinding创建ViewHolder的ItemBinder基类
 */

abstract class BaseViewBindingItemBinder<T, VB : ViewBinding> :
    ItemViewDelegate<T, BaseViewBindingItemBinder.AutoDisposeBindingViewHolder<VB>>() {

  override fun onCreateViewHolder(context: Context, parent: ViewGroup): AutoDisposeBindingViewHolder<VB> {
    return AutoDisposeBindingViewHolder<VB>(
        ViewBindingExt.inflateBinding(this, parent))
  }

  class AutoDisposeBindingViewHolder<VB : ViewBinding>(val binding: VB) :
      AutoDisposeViewHolder(binding.root)

}
