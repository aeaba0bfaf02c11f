/*
 * A pull-up loading footer for the refresh layout library that inflates its CommonPtrFooterBinding
 * layout into itself. It switches between a progress view and a no-more-data text.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.ui.databinding.CommonPtrFooterBinding
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 上拉加载footer
 */
class PtrFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SimpleComponent(context, attrs, defStyle), RefreshFooter {
    val binding: CommonPtrFooterBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection
        // with attach set to true, so the inflated layout becomes a child of this component.
        binding =
            CommonPtrFooterBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .invoke(null, layoutInflater, this, true) as CommonPtrFooterBinding
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * When there is no more data, the progress view is hidden and the text is shown; otherwise the
     * reverse happens. Both branches return true.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean =
        if (noMoreData) {
            binding.ptrFooterProgress.setGone()
            binding.ptrFooterNoMoreTv.setVisible()
            true
        } else {
            binding.ptrFooterProgress.setVisible()
            binding.ptrFooterNoMoreTv.setGone()
            true
        }

    /**
     * 设置没有更多数据时的提示文字
     */
    fun setNoMoreText(text: String) {
        // Only changes the text; visibility is left to setNoMoreData.
        binding.ptrFooterNoMoreTv.text = text
    }
}
