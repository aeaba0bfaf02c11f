package cn.quadato.igs.ui.scorllpicker

import android.view.View

import androidx.annotation.LayoutRes
import androidx.annotation.NonNull

/**
 * @Description: View的提供者
 */
interface IViewProvider<T> {
    /**
     * adapter需要的layout文件的id
     *
     * @return Layout文件id
     */
    @LayoutRes
    fun getLayoutRes(): Int

    /**
     * 更新被选择的item的外观，样式
     *
     * @param view     The view of layout file from [IViewProvider.getLayoutRes]
     * @param selected whether the view is selected or not
     */
    fun setItemSelected(@NonNull view: View, selected: Boolean)

    /**
     * 为View绑定数据内容
     *
     * @param view     The view of layout file from [IViewProvider.getLayoutRes]
     * @param data     Data fill in view
     */
    fun bindData(@NonNull view: View, @NonNull data: Any)
}
