/*
 * Declares two presenter and view pairs for common opinions: the home list, which loads options by
 * type and deletes them, and the edit screen, which adds or updates one option and is told of
 * success through onOptionSaved.
 */
package cn.quadato.igs.module.document.detail.action.edit

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.document.data.DocOption

/**
 * 功能 常用意见 添加或修改
 */
interface EditContact {

  abstract class EditHomePresenter < T : EditHomeView>(view: T) : BasePresenter<T>(view) {

    abstract fun loadOptions(type: Int)

    abstract fun deleteOption(data: DocOption)

  }

  interface EditHomeView : BaseView {

    fun onOptionsLoaded(options: List<DocOption>)

    fun onOptionRemoved(option: DocOption)

  }

  /**
   * 常用意见编辑和添加
   */
  abstract class Presenter < T : View >(view: T) : BasePresenter<T>(view) {

    abstract fun addOption(option: DocOption)

    abstract fun updateOption(option: DocOption)

  }


  interface View : BaseView {

    fun onOptionSaved(option: DocOption, isAdd: Boolean)
    
  }

}
