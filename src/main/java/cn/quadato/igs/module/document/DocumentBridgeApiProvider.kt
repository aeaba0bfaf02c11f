package cn.quadato.igs.module.document

import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.signing.DocSigningActivity
import cn.quadato.igs.ui.util.Utils
import com.google.gson.Gson
import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.bridge.BridgeApiMethod
import com.quick.jsbridge.bridge.BridgeApiProvider
import com.quick.jsbridge.bridge.Callback
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Bridge exposed to the hybrid web page under the name "document". Every method answers through
 * callback.m with a JSONObject built from the DocDetail passed in at construction, except
 * startSign, which replies through callback.k. Because dispatchObjects is a var, values assigned
 * after construction are what dataStatistics returns on later calls.
 */
class DocumentBridgeApiProvider(
    val doc: DocDetail, var dispatchObjects: String? = null,
    var gson: Gson
) :
    BridgeApiProvider {

    private val bridgeName = "document"

    override val name: String
        get() = bridgeName

    /**
     * 返回发文对象数据
     */
    @BridgeApiMethod(name = "dataStatistics")
    fun dataStatistics(
        webLoader: IHybridContainer,
        params: JSONObject,
        callback: Callback,
    ) {
        val json = JSONObject()
        // When dispatchObjects is null, an empty string is sent so the page always receives the
        // key.
        json.put("dispatchObjects", dispatchObjects ?: "")
        callback.m(json)
    }

    /**
     * 返回公文详情数据
     */
    @BridgeApiMethod(name = "detail")
    fun docDetail(
        webLoader: IHybridContainer,
        params: JSONObject,
        callback: Callback,
    ) {
        val json = JSONObject()
        json.put("documentTitle", doc.documentTitle)
        json.put("printingAndSendingDepartment", doc.printingAndSendingDepartment)
        json.put("printingAndSendingDepartmentName", doc.printingAndSendingDepartmentName)
        json.put("subjectHeadings", doc.subjectHeadings)
        json.put("mainReceiverDepartment", doc.mainReceiverDepartment)
        json.put("signatureOfDocumentIssuingAgency", doc.signatureOfDocumentIssuingAgency)
        json.put("issuedNumberOfDocument", doc.issuedNumberOfDocument)
        json.put("copyToDepartmentName", doc.copyToDepartmentName)
        json.put("isSecrecy", doc.securityClassification)
        json.put("taskDefinitionKey", doc.taskDefinitionKey)
        json.put(
            "signatureOfDocumentPeople",
            doc.signatureOfDocumentPeople,
        )
        json.put("issuedNumberOfTypeName", doc.issuedNumberOfTypeName)
        json.put(
            "signatureOfDocumentIssuingAgencyPhone",
            doc.signatureOfDocumentIssuingAgencyPhone,
        )
        json.put("isPublic", doc.isPublic)
        json.put("currentUserId", doc.currentUserId)
        // This writes documentTitle a second time with the same value; JSONObject.put overwrites
        // the earlier entry, so the resulting output is unchanged.
        json.put("documentTitle", doc.documentTitle)
        json.put("number", doc.number)
        json.put("documentReceivedAgency", doc.documentReceivedAgency)
        json.put("serialNumberOfcopies", doc.serialNumberOfcopies)
        json.put("original", doc.original)
        json.put("digest", doc.digest)
        json.put("receivingTime", doc.receivingTime)
        json.put("comment", doc.comment)
        json.put("copyToDepartment", doc.copyToDepartment)
        json.put("policyInterpretation", doc.policyInterpretation)
        json.put("urgency", doc.urgency)
        json.put("secretaryAgent", doc.getFirstRegistrationAssignee())
        json.put(
            "isExistCommentsUnderSecretaryGeneral",
            doc.hasCommentsUnderSecretaryGeneral,
        )
        json.put("signatureId", doc.signatureId)
        json.put("processInstanceId", doc.processInstanceId)
        json.put("leaderInstructions", doc.getApprovalHandlerIds())
        json.put("categoryType", doc.categoryType)
        json.put("signatureFlowId", doc.signatureFlowId)
        json.put("documentSignatureUrl", doc.url)
        // Any exception thrown while serializing these fields is swallowed. The fields already put
        // above are kept and the callback still runs, but originalJsonData and possibly the field
        // list will then be missing from the reply.
        try {
            // When there are custom fields they are sent. Otherwise the base field list is
            // sent under the same key, so the page reads a single key in either case.
            if (doc.documentCustomFields.isNotEmpty()) {
                json.put(
                    "documentSignatureFlowBaseFieldList",
                    gson.toJson(doc.documentCustomFields),
                )
            } else {
                json.put(
                    "documentSignatureFlowBaseFieldList",
                    gson.toJson(doc.baseFileList),
                )
            }

            val jsonData = Utils.jsonHelper.parseMap(doc.originalJsonData)
            if (jsonData != null) {
                // Before the original JSON goes to the page, historyOfExecutions and
                // approvalChainGroupEntityVos are dropped from the parsed map.
                val jsonText = gson.toJson(jsonData.minus("historyOfExecutions").minus("approvalChainGroupEntityVos"))
                // Every literal "%0D%0A" sequence (a URL-encoded CRLF) is stripped from the
                // serialized text. For example, "a%0D%0Ab" becomes "ab".
                json.put("originalJsonData", jsonText.replace("%0D%0A", ""))
            }

        } catch (ignore: Exception) {
        }
        callback.m(json)
    }

    /**
     * 返回是否允许签名
     */
    @BridgeApiMethod(name = "isSignEnabled")
    fun isSignEnabled(
        webLoader: IHybridContainer,
        params: JSONObject,
        callback: Callback,
    ) {
        val json = JSONObject()
        // Signing is reported as enabled exactly when the document is editable.
        json.put("isSignEnabled", doc.isEditable)
        callback.m(json)
    }

    /**
     * 打开签名页面
     */
    @BridgeApiMethod(name = "startSign")
    fun startSign(webLoader: IHybridContainer, params: JSONObject, callback: Callback) {
        val activity = webLoader.page.activity
        // If the container has no activity, no signing screen is opened, but the callback below is
        // still invoked.
        if (activity != null) {
            var width = 0
            var height = 0
            try {
                // Width and height are read only when both are present; otherwise both stay at 0.
                // optDouble returns NaN for a value that is not numeric, and roundToInt throws on
                // NaN; that exception is caught, and the start call still goes ahead. If the width
                // fails to round, both sizes remain 0. If the height fails, width remains 0
                // because height is assigned before width. A value such as 120.5 rounds to 121.
                if (params.has("width") && params.has("height")) {
                    // both sizes are applied only when both could be rounded
                    val signWidth = params.optDouble("width").roundToInt()
                    height = params.optDouble("height").roundToInt()
                    width = signWidth
                }
            } catch (ignore: Exception) {
            }
            DocSigningActivity.start(activity, width, height, doc)
        }
        // The literal "base64" is returned right away through callback.k, before the signing
        // screen reports anything back.
        callback.k("base64")
    }
}
