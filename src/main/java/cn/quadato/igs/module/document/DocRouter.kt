/*
 * Extension functions on Router that open each document page: each one builds a route path,
 * attaches its arguments as named extras and calls navigation. The functions that take an Activity
 * and a type hand both to navigation, so the page is opened from that activity with the type
 * passed along. The receiving pages must read the same extra keys; some keys are shared across
 * routes with different payload types.
 */
package cn.quadato.igs.module.document

import android.app.Activity
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.DistributeLogPayload
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.module.document.data.DocOption
import cn.quadato.igs.module.document.data.DocOptionParams
import cn.quadato.igs.router.Router

//进入公文详情页
fun Router.navigateDocDetail(doc: DocItem, tab: Int, fromDocument: String? = "") {
    // fromDocument defaults to an empty string but is nullable, so callers may still pass null as
    // the extra.
    getRouter().build("/document/detail")
        .withParcelable("oa_document", doc)
        .withInt("tab", tab)
        .withString("from_document", fromDocument)
        .navigation()
}

//跳转到公文统计页
fun Router.navigateStatistical(doc: DocDetail) {
    getRouter().build("/document/statistical")
        .withParcelable("oa_document", doc)
        .navigation()
}


//收文管理页，跳转到待办或已办公文详情
fun Router.navigateIncomingDetail(id: String, tab: Int, isUndo: Boolean = false, fromDocument: String? = "") {
    getRouter().build("/document/incoming/detail")
        .withString("id", id)
        .withInt("tab", tab)
        .withBoolean("doc_undo", isUndo)
        .withString("from_document", fromDocument)
        .navigation()
}

//收文管理页
fun Router.navigateIncoming() {
    getRouter().build("/document/incoming")
        .navigation()
}

//跳转到意见编辑页
fun Router.navigateOptionEdit(data: DocOptionParams) {
    // The key option_params carries a DocOptionParams here, but a DocOption in
    // navigateOptionAddModify.
    getRouter().build("/document/option_edit")
        .withParcelable("option_params", data)
        .navigation()
}

//添加或修改意见，传入意见类型
fun Router.navigateOptionAddModifyType(activity: Activity, type: Int, optionType: Int) {
    getRouter().build("/document/option_edit_add_modify")
        .withString("option_type", optionType.toString())
        .navigation(activity, type)
}

//添加或者修改意见
fun Router.navigateOptionAddModify(activity: Activity, type: Int, option: DocOption) {
    // Shares its route with navigateOptionAddModifyType; the page tells the two cases apart by
    // which extra is present.
    getRouter().build("/document/option_edit_add_modify")
        .withParcelable("option_params", option)
        .navigation(activity, type)

}

//进入发文详情
fun Router.navigateDispatchDetail(id: String, tab: Int) {
    getRouter().build("/document/dispatch/detail")
        .withString("id", id)
        .withInt("tab", tab)
        .navigation()
}

//查看文件下发的日志详情
fun Router.navigateOutboundLogDetail(logObj: DistributeLogPayload) {
    getRouter().build("/document/outbounds/detail_log")
        .withObject("doc_log", logObj)
        .navigation()
}

//进入注册过程拟文页
fun Router.navigateRegisterProcessDo(activity: Activity, type: Int, proReq: ApprovalChain.DocProcessReq) {
    getRouter().build("/document/register_process_do")
        .withParcelable("receive_register_params", proReq)
        .navigation(activity, type)
}

//进入注册拟文页
fun Router.navigateRegister(activity: Activity, type: Int) {
    // Same route as navigateRegisterWithDetail, but no oa_document extra is attached.
    getRouter().build("/document/register_do")
        .navigation(activity, type)
}

//携带公文详情进入注册拟文页
fun Router.navigateRegisterWithDetail(activity: Activity, type: Int, document: DocDetail) {
    getRouter().build("/document/register_do")
        .withParcelable("oa_document", document)
        .navigation(activity, type)
}

//进入添加备注页
fun Router.navigateRemark(activity: Activity, type: Int, remark: String, from: Int) {
    // from is passed to the remark page unchanged; its values are defined by the callers.
    getRouter().build("/document/remark")
        .withString("content", remark)
        .withInt("from", from)
        .navigation(activity, type)
}

//跳转到拟写页
fun Router.navigateWritten(activity: Activity, type: Int, document: DocDetail) {
    getRouter().build("/document/written")
        .withParcelable("oa_document", document)
        .navigation(activity, type)
}
