/*
 * Defines the view and presenter for the register-field screen. The presenter loads and selects
 * templates, attaches signature fields, calls configurable APIs and uploads files. Each operation
 * reports back through a matching View callback: showTemplate or showNoTemplate,
 * showSignedTemplate, showApiResult or onUploadResult.
 */
package cn.quadato.igs.module.document.incoming.register.field

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.document.data.Template
import com.google.gson.JsonObject
import java.io.File

interface RegisterContract {

    interface View : BaseView {
        fun showTemplate(template: Template)
        fun showNoTemplate()
        fun showSignedTemplate(template: Template)
        fun showApiResult(api: RegisterActivity.ApiCallBack, json: JsonObject)
        /**
         * success is false on failure, and attachment is then null.
         */
        fun onUploadResult(success: Boolean, message: String, attachment: Attachment?)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadTemplates()
        abstract fun loadTemplatesByDept(id: String)
        abstract fun getTemplateNames(): List<String>
        /**
         * Selects by name from the list that the last template load produced.
         */
        abstract fun selectTemplate(name: String)
        abstract fun loadSignatures(templates: Template)
        abstract fun requestApi(url: String, condition: String, apiCallback: RegisterActivity.ApiCallBack)
        abstract fun uploadAttachment(file: File)
    }

}
