/*
 * Adapts a list of values to a RecyclerView scroll picker and answers the picker's queries through
 * IPickerViewOperation. The nested builder fills the adapter's fields, and build() pads the data
 * with blank strings on both sides before notifying the RecyclerView. Rows are inflated, bound and
 * styled by an IViewProvider, which falls back to DefaultItemViewProvider if none is set when the
 * first row is created.
 */
package cn.quadato.igs.ui.scorllpicker.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.ui.scorllpicker.IPickerViewOperation
import cn.quadato.igs.ui.scorllpicker.IViewProvider
import cn.quadato.igs.ui.scorllpicker.provider.DefaultItemViewProvider

/**
 * Description - Adapter
 */
class ScrollPickerAdapter<T>(private val mContext: Context) : RecyclerView.Adapter<ScrollPickerAdapter.ScrollPickerAdapterHolder>(), IPickerViewOperation {
    /**
     * Stays null until the builder sets it or onCreateViewHolder puts the default in place; while
     * it is null, binding and selection styling are skipped.
     */
    private var viewProvider: IViewProvider<*>? = null
    private var selectedPosition = 0
    private var selectedColor = 0
    private var maxWidth = 0
    private var maxHeight = 0
    private var visibleItemCount = 3
    private var dataList = ArrayList<Any>()

    /**
     * 更新MinimumHeight和MinimumWidth以使得RecyclerView的ItemView永远都能保持跟最大的尺寸保持一致的大小
     * @param view ItemView
     */
    private fun updateMinimumSize(view: View) {
        // Sizes only grow: if one row measured 100 wide and a later one 80, both get a minimum
        // width of 100, so rows keep one size while scrolling.
        val height = view.height
        if (height > maxHeight) {
            maxHeight = height
        }
        val width = view.width
        if (width > maxWidth) {
            maxWidth = width
        }
        view.minimumHeight = maxHeight
        view.minimumWidth = maxWidth
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollPickerAdapterHolder {
        if (viewProvider == null) {
            viewProvider = DefaultItemViewProvider()
        }
        return ScrollPickerAdapterHolder(LayoutInflater.from(mContext)
                .inflate(viewProvider!!.getLayoutRes(), parent, false))
    }

    override fun onBindViewHolder(holder: ScrollPickerAdapterHolder, position: Int) {
        // Each item, padding blanks included, is passed to the provider as is; the cast drops the
        // provider's type argument so any value may be bound.
        if (viewProvider != null && viewProvider is IViewProvider<*>) {
            (viewProvider as IViewProvider<Any>).bindData(holder.itemView,
                    dataList[position]
            )
        }
    }

    override fun getItemCount(): Int {
	    return dataList.size
    }

    override fun setItemSelected(view: View, selected: Boolean) {
        viewProvider?.setItemSelected(view, selected)
        updateMinimumSize(view)
    }

    override fun getItem(position: Int): Any {
        // Position 0 yields the item at selectedPosition; every other position indexes dataList
        // directly, padding included.
        return if (position == 0) {
            dataList[selectedPosition]
        } else {
            dataList[position]
        }
    }

    override fun getVisibleItemCount(): Int {
        return visibleItemCount
    }

    override fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun getSelectedColor(): Int {
        return selectedColor
    }

    class ScrollPickerAdapterHolder(@NonNull view: View) : RecyclerView.ViewHolder(view)

    class ScrollPickerAdapterBuilder<T>(context: Context?) {
        private val adapter: ScrollPickerAdapter<*>
        fun build(): ScrollPickerAdapter<*> {
            // Padding uses the visible count and selected position as set at this moment, so those
            // setters must be called first; each further build() call adds another set of blanks.
            addPadding(adapter.dataList)
            adapter.notifyDataSetChanged()
            return adapter
        }

        /**
         * 选中项索引，从0开始
         *
         * @param selectedPosition 选中项索引
         */
        fun setSelectedPosition(selectedPosition: Int): ScrollPickerAdapterBuilder<T> {
            adapter.selectedPosition = selectedPosition
            return this
        }

        /**
         * 数据
         *
         * @param dataList 数据列表
         */
        fun setData(dataList: List<Any>): ScrollPickerAdapterBuilder<T> {
            adapter.dataList.clear()
            adapter.dataList.addAll(dataList)
            return this
        }

        /**
         * 被选中item的文字的颜色
         *
         * @param color ItemView color
         */
        fun setSelectedColor(color: String?): ScrollPickerAdapterBuilder<T> {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            adapter.selectedColor = Color.parseColor(color)
            return this
        }

        /**
         * 设置ViewProvider以获取布局文件及绑定数据
         *
         * @param viewProvider IViewProvider
         */
        fun setViewProvider(viewProvider: IViewProvider<*>?): ScrollPickerAdapterBuilder<T> {
            adapter.viewProvider = viewProvider
            return this
        }

        /**
         * 控件可见区域可见的Item数量
         *
         * @param visibleItemCount visible count of item
         */
        fun setVisibleItemCount(visibleItemCount: Int): ScrollPickerAdapterBuilder<T> {
            adapter.visibleItemCount = visibleItemCount
            return this
        }

        /**
         * 添加影子空白Item
         * @param dataList 数据列表
         */
        private fun addPadding(dataList: ArrayList<Any>) {
            val visibleItemCount = adapter.visibleItemCount
            val selectedPosition = adapter.selectedPosition
            // Example: visibleItemCount 3, selectedPosition 1 and data [A, B, C] give one leading
            // and one trailing blank: ["", A, B, C, ""]. With selectedPosition 0 there are no
            // leading blanks and two trailing ones; when selectedPosition is visibleItemCount - 1
            // or more, the trailing range is empty.
            for (i in 0 until adapter.selectedPosition) {
                dataList.add(0, "")
            }
            for (i in 0 until visibleItemCount - selectedPosition - 1) {
                dataList.add("")
            }
        }

        init {
            adapter = ScrollPickerAdapter<Any>(context!!)
        }
    }
}
