/*
 * Holds compile-time string constants that name pages of the document module as dot-separated
 * paths of Chinese segments, each starting with the root "公文". A path goes from section to page,
 * and sometimes to a tab within that page. The sections are 发文办理, 公文拟制, 首页, and 收文管理; the last is
 * split further into 收文办理 and 签收登记. Page segments end in 列表页 or 详情页. Tab segments include 发文呈批签 or
 * 收文处理签, 公文详情, 办理历史, 办理流程 and 分发对象. The object has no state or methods, so the constants can be
 * read in any order.
 */
package cn.quadato.igs.module.document

/**
 * Constant names follow the same plan as the paths: an area prefix (OUTGOING, INCOMING_HANDLING,
 * RECEIPT, DRAFTING), then the state (PENDING, PROCESSED, COMPLETED, RETURNED, TO_IMPLEMENT,
 * FINALIZED, SENT, SIGNED, DISCARDED), then LIST or DETAIL, and then an optional tab suffix. For
 * example, INCOMING_HANDLING_PENDING_DETAIL_HISTORY is 收文办理 → 待处理详情页 → 办理历史. The KDoc calls some
 * values pagePath and others pageKey, but both kinds are plain strings of the same form. Because
 * each member is a const val, Kotlin copies its value into calling code at compile time, so any
 * code that uses a changed value must be recompiled to see it. The compared value is always the
 * exact string, so a rename must keep every character.
 */
object SaDocument {

    /** pagePath：已废弃列表页。 */
    const val OUTGOING_DISCARDED_LIST: String = "公文.发文办理.已废弃列表页"

    /** pagePath：待成文详情页。 */
    const val OUTGOING_PENDING_DETAIL: String = "公文.发文办理.待成文详情页"

    /** pagePath：发文呈批签。 */
    const val OUTGOING_PENDING_DETAIL_APPROVAL_FORM: String = "公文.发文办理.待成文详情页.发文呈批签"

    /** pagePath：公文详情。 */
    const val OUTGOING_PENDING_DETAIL_DOCUMENT: String = "公文.发文办理.待成文详情页.公文详情"

    /** pagePath：办理历史。 */
    const val OUTGOING_PENDING_DETAIL_HISTORY: String = "公文.发文办理.待成文详情页.办理历史"

    /** pagePath：已成文详情页。 */
    const val OUTGOING_FINALIZED_DETAIL: String = "公文.发文办理.已成文详情页"

    /** pagePath：已发送详情页。 */
    const val OUTGOING_SENT_DETAIL: String = "公文.发文办理.已发送详情页"

    /** pagePath：公文详情。 */
    const val OUTGOING_SENT_DETAIL_DOCUMENT: String = "公文.发文办理.已发送详情页.公文详情"

    /** pagePath：分发对象。 */
    const val OUTGOING_SENT_DETAIL_RECIPIENTS: String = "公文.发文办理.已发送详情页.分发对象"

    /** pagePath：列表页。 */
    const val INCOMING_HANDLING_LIST: String = "公文.收文管理.收文办理.列表页"

    /** pagePath：待处理列表页。 */
    const val INCOMING_HANDLING_PENDING_LIST: String = "公文.收文管理.收文办理.待处理列表页"

    /** pagePath：已处理列表页。 */
    const val INCOMING_HANDLING_PROCESSED_LIST: String = "公文.收文管理.收文办理.已处理列表页"

    /** pagePath：已完结列表页。 */
    const val INCOMING_HANDLING_COMPLETED_LIST: String = "公文.收文管理.收文办理.已完结列表页"

    /** pagePath：我的退回列表页。 */
    const val INCOMING_HANDLING_RETURNED_LIST: String = "公文.收文管理.收文办理.我的退回列表页"

    /** pagePath：待实施列表页。 */
    const val INCOMING_HANDLING_TO_IMPLEMENT_LIST: String = "公文.收文管理.收文办理.待实施列表页"

    /** pagePath：列表页。 */
    const val RECEIPT_LIST: String = "公文.收文管理.签收登记.列表页"

    /** pagePath：待签收列表页。 */
    const val RECEIPT_PENDING_LIST: String = "公文.收文管理.签收登记.待签收列表页"

    /** pagePath：已签收列表页。 */
    const val RECEIPT_SIGNED_LIST: String = "公文.收文管理.签收登记.已签收列表页"

    /** pagePath：待签收详情页。 */
    const val RECEIPT_PENDING_DETAIL: String = "公文.收文管理.签收登记.待签收详情页"

    /** pagePath：已签收详情页。 */
    const val RECEIPT_SIGNED_DETAIL: String = "公文.收文管理.签收登记.已签收详情页"

    /** pagePath：公文详情。 */
    const val RECEIPT_SIGNED_DETAIL_DOCUMENT: String = "公文.收文管理.签收登记.已签收详情页.公文详情"

    /** pagePath：办理历史。 */
    const val RECEIPT_SIGNED_DETAIL_HISTORY: String = "公文.收文管理.签收登记.已签收详情页.办理历史"

    /** pagePath：待处理详情页。 */
    const val INCOMING_HANDLING_PENDING_DETAIL: String = "公文.收文管理.收文办理.待处理详情页"

    /** pagePath：收文处理签。 */
    const val INCOMING_HANDLING_PENDING_DETAIL_PROCESSING_FORM: String = "公文.收文管理.收文办理.待处理详情页.收文处理签"

    /** pagePath：公文详情。 */
    const val INCOMING_HANDLING_PENDING_DETAIL_DOCUMENT: String = "公文.收文管理.收文办理.待处理详情页.公文详情"

    /** pagePath：办理历史。 */
    const val INCOMING_HANDLING_PENDING_DETAIL_HISTORY: String = "公文.收文管理.收文办理.待处理详情页.办理历史"

    /** pageKey：待处理详情页.办理流程 */
    const val INCOMING_HANDLING_PENDING_DETAIL_FLOW: String = "公文.收文管理.收文办理.待处理详情页.办理流程"

    /** pageKey：公文首页 */
    const val HOME: String = "公文.首页"

    /** pageKey：已处理详情页 */
    const val INCOMING_HANDLING_PROCESSED_DETAIL: String = "公文.收文管理.收文办理.已处理详情页"

    /** pageKey：公文拟制.列表页 */
    const val DRAFTING_LIST: String = "公文.公文拟制.列表页"

    /** pageKey：已处理详情页.收文处理签 */
    const val INCOMING_HANDLING_PROCESSED_DETAIL_PROCESSING_FORM: String = "公文.收文管理.收文办理.已处理详情页.收文处理签"

    /** pageKey：公文拟制.待处理列表页 */
    const val DRAFTING_PENDING_LIST: String = "公文.公文拟制.待处理列表页"

    /** pageKey：已处理详情页.公文详情 */
    const val INCOMING_HANDLING_PROCESSED_DETAIL_DOCUMENT: String = "公文.收文管理.收文办理.已处理详情页.公文详情"

    /** pageKey：公文拟制.已处理列表页 */
    const val DRAFTING_PROCESSED_LIST: String = "公文.公文拟制.已处理列表页"

    /** pageKey：已处理详情页.办理历史 */
    const val INCOMING_HANDLING_PROCESSED_DETAIL_HISTORY: String = "公文.收文管理.收文办理.已处理详情页.办理历史"

    /** pageKey：公文拟制.已完结列表页 */
    const val DRAFTING_COMPLETED_LIST: String = "公文.公文拟制.已完结列表页"

    /** pageKey：已处理详情页.办理流程 */
    const val INCOMING_HANDLING_PROCESSED_DETAIL_FLOW: String = "公文.收文管理.收文办理.已处理详情页.办理流程"

    /** pageKey：公文拟制.我的退回列表页 */
    const val DRAFTING_RETURNED_LIST: String = "公文.公文拟制.我的退回列表页"

    /** pageKey：已完结详情页 */
    const val INCOMING_HANDLING_COMPLETED_DETAIL: String = "公文.收文管理.收文办理.已完结详情页"

    /** pageKey：公文拟制待处理详情页 */
    const val DRAFTING_PENDING_DETAIL: String = "公文.公文拟制.待处理详情页"

    /** pageKey：已完结详情页.收文处理签 */
    const val INCOMING_HANDLING_COMPLETED_DETAIL_PROCESSING_FORM: String = "公文.收文管理.收文办理.已完结详情页.收文处理签"

    /** pageKey：公文拟制待处理详情页.发文呈批签 */
    const val DRAFTING_PENDING_DETAIL_APPROVAL_FORM: String = "公文.公文拟制待处理详情页.发文呈批签"

    /** pageKey：已完结详情页.公文详情 */
    const val INCOMING_HANDLING_COMPLETED_DETAIL_DOCUMENT: String = "公文.收文管理.收文办理.已完结详情页.公文详情"

    /** pageKey：公文拟制待处理详情页.公文详情 */
    const val DRAFTING_PENDING_DETAIL_DOCUMENT: String = "公文.公文拟制待处理详情页.公文详情"

    /** pageKey：已完结详情页.办理历史 */
    const val INCOMING_HANDLING_COMPLETED_DETAIL_HISTORY: String = "公文.收文管理.收文办理.已完结详情页.办理历史"

    /** pageKey：公文拟制待处理详情页.办理历史 */
    const val DRAFTING_PENDING_DETAIL_HISTORY: String = "公文.公文拟制待处理详情页.办理历史"

    /** pageKey：已完结详情页.办理流程 */
    const val INCOMING_HANDLING_COMPLETED_DETAIL_FLOW: String = "公文.收文管理.收文办理.已完结详情页.办理流程"

    /** pageKey：公文拟制待处理详情页.办理流程 */
    const val DRAFTING_PENDING_DETAIL_FLOW: String = "公文.公文拟制待处理详情页.办理流程"

    /** pageKey：待实施详情页 */
    const val INCOMING_HANDLING_TO_IMPLEMENT_DETAIL: String = "公文.收文管理.收文办理.待实施详情页"

    /** pageKey：公文拟制.已处理详情页 */
    const val DRAFTING_PROCESSED_DETAIL: String = "公文.公文拟制.已处理详情页"

    /** pageKey：待实施详情页.收文处理签 */
    const val INCOMING_HANDLING_TO_IMPLEMENT_DETAIL_PROCESSING_FORM: String = "公文.收文管理.收文办理.待实施详情页.收文处理签"

    /** pageKey：公文拟制已处理详情页.发文呈批签 */
    const val DRAFTING_PROCESSED_DETAIL_APPROVAL_FORM: String = "公文.公文拟制已处理详情页.发文呈批签"

    /** pageKey：待实施详情页.公文详情 */
    const val INCOMING_HANDLING_TO_IMPLEMENT_DETAIL_DOCUMENT: String = "公文.收文管理.收文办理.待实施详情页.公文详情"

    /** pageKey：公文拟制已处理详情页.公文详情 */
    const val DRAFTING_PROCESSED_DETAIL_DOCUMENT: String = "公文.公文拟制已处理详情页.公文详情"

    /** pageKey：待实施详情页.办理历史 */
    const val INCOMING_HANDLING_TO_IMPLEMENT_DETAIL_HISTORY: String = "公文.收文管理.收文办理.待实施详情页.办理历史"

    /** pageKey：公文拟制已处理详情页.办理历史 */
    const val DRAFTING_PROCESSED_DETAIL_HISTORY: String = "公文.公文拟制已处理详情页.办理历史"

    /** pageKey：待实施详情页.办理流程 */
    const val INCOMING_HANDLING_TO_IMPLEMENT_DETAIL_FLOW: String = "公文.收文管理.收文办理.待实施详情页.办理流程"

    /** pageKey：公文拟制已处理详情页.办理流程 */
    const val DRAFTING_PROCESSED_DETAIL_FLOW: String = "公文.公文拟制已处理详情页.办理流程"

    /** pageKey：公文拟制.已完结详情页 */
    const val DRAFTING_COMPLETED_DETAIL: String = "公文.公文拟制.已完结详情页"

    /** pageKey：公文拟制.已完结详情页.发文呈批签 */
    const val DRAFTING_COMPLETED_DETAIL_APPROVAL_FORM: String = "公文.公文拟制.已完结详情页.发文呈批签"

    /** pageKey：公文拟制.已完结详情页.公文详情 */
    const val DRAFTING_COMPLETED_DETAIL_DOCUMENT: String = "公文.公文拟制.已完结详情页.公文详情"

    /** pageKey：公文拟制.已完结详情页.办理历史 */
    const val DRAFTING_COMPLETED_DETAIL_HISTORY: String = "公文.公文拟制.已完结详情页.办理历史"

    /** pageKey：公文拟制.已完结详情页.办理流程 */
    const val DRAFTING_COMPLETED_DETAIL_FLOW: String = "公文.公文拟制.已完结详情页.办理流程"

    /** pageKey：发文办理.列表页 */
    const val OUTGOING_LIST: String = "公文.发文办理.列表页"

    /** pageKey：发文办理.待成文列表页 */
    const val OUTGOING_PENDING_LIST: String = "公文.发文办理.待成文列表页"

    /** pageKey：发文办理.已成文列表页 */
    const val OUTGOING_FINALIZED_LIST: String = "公文.发文办理.已成文列表页"

    /** pageKey：发文办理.已发送列表页 */
    const val OUTGOING_SENT_LIST: String = "公文.发文办理.已发送列表页"
}
