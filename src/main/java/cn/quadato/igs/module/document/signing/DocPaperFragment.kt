/*
 * Hosts a document's signing page in an embedded web view and builds the native action footer
 * below it, sending each button to the presenter, the web page or a follow-up activity. onCreate
 * takes the DocDetail from Args and the origin and tab from the arguments. initViews mounts a
 * HybridFragment with its bridge providers, then bindFooter decides on on-device signing and shows
 * the buttons that fit the document's flow and tab. A finished signature comes back through
 * onActivityResult and the shared DocSigningResult and is pushed into the page with vm.onSign;
 * submitSignature later uploads it, asks the page for its position and hands off to
 * DocProcessActivity. The providers are registered on the shared Hybrid registry in initHybrid and
 * removed by releaseHybrid, which both refreshDoc and onDestroy call.
 */
package cn.quadato.igs.module.document.signing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.extensions.makeCenteredToast
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.base.util.DeviceUtils
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.AttachmentRepo
import cn.quadato.igs.core.api.CoreRepo
import cn.quadato.igs.core.bridge.AuthBridgeApiProvider
import cn.quadato.igs.core.bridge.CoreWebRequestInterceptor
import cn.quadato.igs.core.bridge.HttpBridgeApiProvider
import cn.quadato.igs.flow.data.FlowFlag
import cn.quadato.igs.module.document.DocumentBridgeApiProvider
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DisCardReq
import cn.quadato.igs.module.document.data.DocCategoryType
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.SignatureField
import cn.quadato.igs.module.document.detail.action.DocProcessActivity
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailActivity
import cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity
import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity
import cn.quadato.igs.module.document.widget.DocWithdrawDialog
import cn.quadato.igs.module.document.navigateDispatchDetail
import cn.quadato.igs.module.document.navigateRemark
import cn.quadato.igs.module.document.navigateWritten
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.gone
import cn.quadato.igs.ui.extensions.isDisplayed
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.showIf
import cn.quadato.igs.ui.extensions.visible
import cn.quadato.igs.ui.extensions.visibleIf
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lihang.ShadowLayout
import com.quick.jsbridge.bridge.Hybrid
import com.quick.jsbridge.bridge.HybridParams
import com.quick.jsbridge.view.HybridFragment
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.uber.autodispose.AutoDispose
import dagger.android.support.AndroidSupportInjection
import java.util.Date
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Acts as the presenter's view: results of sign, withdraw, discard, restore and status queries
 * arrive through showStatusResult, showOperationResult and showStatus, and screen tracking reads
 * getScreenUrl and getTrackProperties.
 */
class DocPaperFragment : BaseMVPFragment<DocSignContract.View, DocSignPresenter>(),
  DocSignContract.View, ScreenAutoTracker {

  companion object {
    /**
     * The bundle becomes the arguments unchanged. Only "from_document" and "tab" are read from it;
     * the DocDetail itself comes from the host activity through Args.
     */
    @JvmStatic
    fun newInstance(bundle: Bundle?): DocPaperFragment {
      val fragment = DocPaperFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  @Inject
  lateinit var authBridgeApiProvider: AuthBridgeApiProvider

  /**
   * Created per document in initHybrid and kept in a field so releaseHybrid can unregister the
   * same instance it registered, which means releaseHybrid depends on initHybrid having run first.
   */
  private lateinit var httpBridgeApiProvider: HttpBridgeApiProvider

  /**
   * Built around the current doc, so a new document needs a new instance; refreshDoc rebuilds it
   * through releaseHybrid and initHybrid.
   */
  private lateinit var documentBridgeApiProvider: DocumentBridgeApiProvider

  @Inject
  lateinit var coreWebRequestInterceptor: CoreWebRequestInterceptor

  @Inject
  lateinit var gson: Gson

  /**
   * Chosen in bindFooter. When true, the sign and re-sign buttons drive the web page
   * (vm.startSign, vm.reSign) instead of opening DocProcessActivity.
   */
  private var useDeviceSign: Boolean = false

  /**
   * Reset by initHybrid and set once sendSignToWeb has pushed a signature; onResume forwards it to
   * the host activity.
   */
  private var signatureSent = false

  /**
   * While the overlap dialog is open, onViewClick ignores every click; the dialog's dismiss
   * handler clears the flag again.
   */
  private var overlapDialogShown = false

  private var hybridFragment: HybridFragment? = null
  private var hybridParams: HybridParams? = null

  private lateinit var doc: DocDetail

  @Inject
  lateinit var documentRepo: DocumentRepo

  @Inject
  lateinit var attachmentRepo: AttachmentRepo

  @Inject
  lateinit var coreRepo: CoreRepo

  @Inject
  lateinit var userMe: UserMe

  /**
   * Replaced in onCreate by the "from_document" argument, which can be null. A null origin misses
   * every named branch in getScreenUrl and ends up as the screen name "null==DocPaperFragment".
   */
  private var fromDocument: String? = "others_path"

  override fun onAttach(context: Context) {
    super.onAttach(context)
    AndroidSupportInjection.inject(this)
  }

  override fun getLayoutId(): Int = R.layout.document_fragment_doc_paper

  /**
   * Stays -1 only when there are no arguments at all, because Bundle.getInt returns 0 for a
   * missing key. The values 1, 4, 9, 10 and 12 change which footer buttons appear.
   */
  private var tabIndex = -1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Clears any signature left in the shared DocSigningResult, so the hasResult check in
    // onActivityResult cannot pick up one from an earlier screen.
    DocSigningResult.clear()
    // The cast throws if the activity stored something other than a DocDetail under this key.
    doc = Args.obtain(requireActivity(), "oa_document") as DocDetail
    fromDocument = arguments?.getString("from_document")
    tabIndex = arguments?.getInt("tab") ?: -1

    // Any finish event from DocDispatchManager closes the host activity; the subscription ends
    // with this fragment's destroy scope.
    DocDispatchManager.subscribeFinish(untilDestroyScopeProvider) {
      requireActivity().finish()
    }
  }

  override fun isLazyLoadDisabled(): Boolean = false

  /**
   * The web page is always mounted, but the footer is bound only when checkSignAllowed passes.
   * Otherwise it stays unbound until refreshDoc receives a document that passes.
   */
  override fun initViews(rootView: View) {
    initHybrid(doc)
    if (!checkSignAllowed()) return
    bindFooter(doc, rootView)
  }

  override fun onViewClick(view: View) {
    super.onViewClick(view)
    if (overlapDialogShown) return
    // Each branch compares the clicked view with a fresh lookup in the root view. A button absent
    // from the layout looks up as null and never matches.
    val content = this.view

    if (content != null) {
      when (view) {
        content.findViewById<DrawableCenterTextView>(R.id.tvDisCard) -> {
          //废止
          val activity = requireActivity()
          // Request code 1007 is answered in onActivityResult, which sends the entered reason to
          // presenter.discard.
          Router.navigateRemark(activity, 1007, "", 3)
        }
        content.findViewById<DrawableCenterTextView>(R.id.tvRestore) -> {
          //恢复(废止公文)
          MaterialDialog(requireContext())
            .show {
              message(text = "公文将恢复至作废前的状态，请问是否确定?")
              positiveButton(text = "确定") {
                // Restore sends DisCardReq with 0 and an empty reason, while the discard path in
                // onActivityResult sends 1 with the entered reason.
                presenter.restore(
                  DisCardReq(0, "", doc.artificialId)
                )
              }
              negativeButton(text = "取消") { it.dismiss() }
            }
        }
        content.findViewById<DrawableCenterTextView>(R.id.tvOunBoundHint) -> {
          val activity = requireActivity()
          // Request code 1000 is answered in onActivityResult by opening the dispatch detail and
          // finishing.
          Router.navigateWritten(activity, 1000, doc)
        }
        content.findViewById<DrawableCenterTextView>(R.id.tv_return_sw) -> {
          val activity = requireActivity()
          DocProcessActivity.startReject(activity, doc, fromDocument)
        }

        content.findViewById<DrawableCenterTextView>(R.id.tvReceiveNextOrOver) -> {
          this.onReceiveNextOrOverClick()
        }
        content.findViewById<DrawableCenterTextView>(R.id.tvNextOrOver) -> {
          this.onNextOrOverClick()
        }
        content.findViewById<DrawableCenterTextView>(R.id.tv_edtInput) -> {
          if (DocCategoryType.fromCategoryType(doc.categoryType) == DocCategoryType.RECEIVE_BOUND_GOVERNMENT_NLATEST) {
            startSigning()
          } else {
            startSigning()
          }
        }
        // These three buttons share startSigning, so useDeviceSign decides between the web page
        // and DocProcessActivity.
        content.findViewById<DrawableCenterTextView>(R.id.tvAgree),
        content.findViewById<DrawableCenterTextView>(R.id.tvActChecked),
        content.findViewById<DrawableCenterTextView>(R.id.tvAdvise),
        -> {
          startSigning()
        }
        content.findViewById<DrawableCenterTextView>(R.id.tvReturn) -> {
          val activity = requireActivity()
          DocProcessActivity.startReject(activity, doc, fromDocument)
        }
        content.findViewById<AppCompatTextView>(R.id.tvResign) -> {
          // On a device-signing screen the page restarts its own signing; otherwise
          // DocProcessActivity reopens with the comment kept in DocSigningResult.
          if (useDeviceSign) {
            hybridFragment?.callJs("vm.reSign", "")
          } else {
            val activity = requireActivity()
            DocProcessActivity.startWithComment(activity, doc, DocSigningResult.comment, fromDocument)
          }
        }
        content.findViewById<AppCompatTextView>(R.id.tvSubmit) -> {
          submitSignature()
        }
        // Only an incoming-detail host can submit the opinion; for any other host the as? cast
        // yields null and the click does nothing.
        content.findViewById<DrawableCenterTextView>(R.id.tvActReceived) -> {
          (activity as? DocInComingDetailActivity)?.submitOpinion()
        }
        content.findViewById<AppCompatTextView>(R.id.tvUpdateDate) -> {
          val activity = requireActivity()
          DocDateUpdateActivity.start(activity, doc.getLatestExecutionText())
        }
        content.findViewById<DrawableCenterTextView>(R.id.tvWithDraw) -> {
          // The button does nothing while documentWithdraw is null; otherwise the dialog's confirm
          // callback starts presenter.withdraw, bound to the destroy scope.
          doc.documentWithdraw?.let { withdraw ->
            DocWithdrawDialog(requireContext(), null) {
              presenter.withdraw(withdraw, untilDestroyScopeProvider)
            }.show()
          }
        }
      }
    }
  }

  /**
   * Device signing hands control to the page's vm.startSign; otherwise DocProcessActivity opens in
   * agree mode for the current doc.
   */
  private fun startSigning() {
    if (useDeviceSign) {
      hybridFragment?.callJs("vm.startSign", "")
    } else {
      val activity = requireActivity()
      DocProcessActivity.startAgree(activity, doc, fromDocument)
    }
  }

  /**
   * Failures are ignored here. On success the message is shown, the list behind refresh slot four
   * is refreshed and the host activity closes.
   */
  override fun showStatusResult(isSucceed: Boolean, message: String) {
    if (isSucceed) {
      this.showMessage(message)
      DocDispatchManager.emitRefreshFourth()
      requireActivity().finish()
    }
  }

  /**
   * The toast appears for both outcomes. On success only the list matching the origin is
   * refreshed: "doc_sw_home" triggers emitRefreshThird, while "doc_fw_home" or a null origin
   * refreshes nothing. The activity closes in every successful case.
   */
  override fun showOperationResult(isSucceed: Boolean, message: String) {
    makeCenteredToast(null, requireContext(), message)
    if (!isSucceed) return
    when (fromDocument) {
      "doc_home" -> DocDispatchManager.emitRefreshFirst()
      "doc_nizhi_home" -> DocDispatchManager.emitRefreshSecond()
      "doc_sw_home" -> DocDispatchManager.emitRefreshThird()
      else -> {
      }
    }
    requireActivity().finish()
  }

  private fun onNextOrOverClick() {
    // With no assignees this step can only end the flow, so the user confirms first and
    // FlowFlag.END is sent. Otherwise FlowFlag.OK goes out without a prompt.
    if (doc.isCirculationWithoutAssignees()) {
      //结束流程操作
      MaterialDialog(requireActivity())
        .show {
          message(
            text = "您正在进行「确认办结」操作，请您核对该公文是否已经办理完成。若未办理完成，请前往电脑端添加后续审批人员继续办理"
          )
          positiveButton(text = "确认办结") {
            submitFlow(FlowFlag.END)
          }
          negativeButton(text = "取消") { it.dismiss() }
        }
    } else {
      submitFlow(FlowFlag.OK)
    }
  }

  private fun onReceiveNextOrOverClick() {
    // Same as onNextOrOverClick but for the incoming footer, gated by isCirculationNotAssigned
    // instead of isCirculationWithoutAssignees.
    if (doc.isCirculationNotAssigned()) {
      //结束流程操作
      MaterialDialog(requireActivity())
        .show {
          message(
            text = "您正在进行「确认办结」操作，请您核对该公文是否已经办理完成。若未办理完成，请前往电脑端添加后续审批人员继续办理。"
          )
          positiveButton(text = "确认办结") {
            submitFlow(FlowFlag.END)
          }
          negativeButton(text = "取消") { it.dismiss() }
        }
    } else {
      submitFlow(FlowFlag.OK)
    }
  }

  private fun submitFlow(flag: FlowFlag) {
    // Backdating date: empty text, or text that DateUtils.isVerifyTime accepts, gives null. Any
    // other text is parsed with the full date-time pattern, and that parse may itself give null.
    val dateDate: Date? = if (doc.retroactiveTime.isEmpty()) {
      null
    } else if (DateUtils.isVerifyTime(doc.retroactiveTime)) {
      null
    } else {
      DateUtils.parseDate(doc.retroactiveTime, "yyyy-MM-dd HH:mm:ss")
    }
    // All flow identifiers are read from the current doc at click time, so a refreshDoc before the
    // click changes which task is signed.
    presenter.sign(
      doc.id,
      doc.taskId,
      doc.processInstanceId,
      doc.processDefinitionId,
      flag,
      doc.categoryType,
      dateDate,
      untilDestroyScopeProvider
    )
  }

  /**
   * type is the position JSON returned by the page, and opinion is the uploaded image link, or
   * empty for a text comment.
   */
  private fun showOverlapDialog(type: String, opinion: String) {
    overlapDialogShown = true
    MaterialDialog(requireContext())
      .title(text = "提示")
      .show {
        message(text = "您的意见可能和他人重合，您可以点击取消后调整意见大小或拖动，若您确定已无重叠部分，请点击【下一步】")
        positiveButton(text = "下一步") {
          // A text comment forwards the position JSON itself as the comment. An image comment
          // first merges position and link through presenter.attachLink, and a null merge opens
          // nothing.
          if (opinion.isEmpty()) {
            DocProcessActivity.startAgreeWithLink(requireActivity(), doc, type, "", fromDocument)
          } else {
            presenter.attachLink(type, opinion)?.let { merged ->
              DocProcessActivity.startAgreeWithLink(requireActivity(), doc, "", merged, fromDocument)
            }
          }
        }
        negativeButton(text = "取消") { it.dismiss() }
        // Runs on each dismissal, including the one after 下一步, so the click guard and the progress
        // dialog from submitSignature are cleared here.
        onDismiss {
          overlapDialogShown = false
          hideProgressDialog()
        }
      }
  }

  /**
   * date defaults to now; onActivityResult passes the parsed "startDate" extra instead.
   */
  private fun sendSignToWeb(date: Date = Date()) {
    val file = DocSigningResult.signatureFile
    val base64 = DocSigningResult.signatureData
    val comment = DocSigningResult.comment
    val payload = JsonObject()
    // An image needs both the file and its base64 data. Without them the comment text is used, and
    // with neither the payload carries only the name, the date and any signature fields.
    if (file != null && base64 != null) {
      payload.addProperty("image", "data:image/png;base64,$base64")
      payload.addProperty("width", DocSigningResult.width)
      payload.addProperty("height", DocSigningResult.height)
    } else if (comment != null) {
      payload.addProperty("text", comment)
    }
    payload.addProperty("name", userMe.realName)
    // The pattern yields month and day numbers without zero padding.
    payload.addProperty("date", DateUtils.formatDate(date, "yyyy.M.d"))
    // The signature field and the field list are added only when the document has them and the
    // presenter can convert them to JSON.
    doc.mySignatureField?.let { field ->
      presenter.toJsonObject(field)?.let { payload.add("mySignatureFlowField", it) }
    }
    doc.userSignatureFlowFields?.let {
      presenter.toJsonArray(it)?.let { payload.add("userSignatureFlowFields", it) }
    }
    hybridFragment?.callJs("vm.onSign", payload.toString())
    // From here on, onResume reports the signed state to the host activity.
    signatureSent = true
  }

  private fun submitSignature() {
    // Progress is shown before branching; the error handlers below and the overlap dialog's
    // dismiss hide it again.
    showProgress(null)
    val file = DocSigningResult.signatureFile
    if (file != null) {
      // The upload result is delivered on the UI scheduler and dropped once the fragment is
      // destroyed. Errors show their message, or 签批失败 when there is none.
      attachmentRepo.uploadFile(file = file)
        .observeOn(schedulersProvider.ui())
        .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
        .subscribe({ attachment ->
          onAttachmentUploaded(attachment)
        }, { e ->
          showError(e.message ?: "签批失败")
          hideProgressDialog()
          e.printStackTrace()
        })
    } else if (doc.isMagicStatusOne) {
      // Text-only signatures on documents with isMagicStatusOne still need their position from the
      // page before they are submitted.
      hybridFragment?.callJsForResult("vm.signatureSubmit", "") { value ->
        onCommentSignatureSubmitted(value)
      }
    } else {
      // Otherwise the comment text goes straight to DocProcessActivity; with no comment, nothing
      // is opened.
      DocSigningResult.comment?.let { comment ->
        DocProcessActivity.startAgreeWithLink(requireActivity(), doc, comment, "", fromDocument)
      }
    }
  }

  private fun onAttachmentUploaded(attachment: Attachment) {
    // Image signatures follow the same split: documents with isMagicStatusOne ask the page for the
    // position first, and the rest pass the uploaded link straight on.
    if (doc.isMagicStatusOne) {
      hybridFragment?.callJsForResult("vm.signatureSubmit", "") { value ->
        onImageSignatureSubmitted(attachment, value)
      }
    } else {
      DocProcessActivity.startAgreeWithLink(requireActivity(), doc, "", attachment.link, fromDocument)
    }
  }

  private fun onImageSignatureSubmitted(attachment: Attachment, value: String?) {
    // The bridge result counts as missing when it is null, empty or the literal text "null".
    if (!value.isNullOrEmpty() && value != "null") {
      try {
        val field = gson.fromJson(value, SignatureField::class.java)
        // A zero in any of width, height, x or y is read as a position the page has not finished
        // loading. For example, x = 0 with y = 120 gives the 意见加载出错 toast instead of a submit.
        if (field.width != 0F && field.height != 0F && field.x != 0F && field.y != 0F) {
          // An overlap stops here and lets the dialog decide; progress stays up until that dialog
          // is dismissed.
          if (field.isOverLap) {
            showOverlapDialog(value, attachment.link)
            return
          }
          // A null merge from attachLink opens nothing.
          presenter.attachLink(value, attachment.link)?.let { merged ->
            DocProcessActivity.startAgreeWithLink(requireActivity(), doc, "", merged, fromDocument)
          }
        } else {
          hideProgressDialog()
          activity?.runOnUiThread {
            showToast("意见加载出错，请待网络稳定后重试")
          }
        }
      } catch (e: Exception) {
        // 解析失败时提示重新签批
        e.printStackTrace()
        hideProgressDialog()
        activity?.runOnUiThread {
          showToast("提交失败，请重新签批")
        }
      }
      // Returning here keeps the failure toast below for the missing-value case only.
      return
    }
    hideLoading()
    activity?.runOnUiThread {
      showToast("提交失败，请重新签批")
    }
  }

  private fun onCommentSignatureSubmitted(value: String?) {
    // Same checks as onImageSignatureSubmitted, but with no uploaded link the position JSON itself
    // is passed on as the comment.
    if (!value.isNullOrEmpty() && value != "null") {
      try {
        val field = gson.fromJson(value, SignatureField::class.java)
        if (field.width != 0F && field.height != 0F && field.x != 0F && field.y != 0F) {
          if (field.isOverLap) {
            showOverlapDialog(value, "")
            return
          }
          DocProcessActivity.startAgreeWithLink(requireActivity(), doc, value, "", fromDocument)
        } else {
          hideProgressDialog()
          activity?.runOnUiThread {
            showToast("意见加载出错，请待网络稳定后重试")
          }
        }
      } catch (e: Exception) {
        // 解析失败时提示重新签批
        e.printStackTrace()
        hideProgressDialog()
        activity?.runOnUiThread {
          showToast("提交失败，请重新签批")
        }
      }
      return
    }
    hideProgressDialog()
    activity?.runOnUiThread {
      showToast("提交失败，请重新签批")
    }
  }

  @Override
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    Timber.d("手签页回调: $requestCode &  $resultCode")
    // Request code 291 returning cancelled only removes the progress dialog; any other non-OK
    // result is ignored.
    if (requestCode == 291 && resultCode == Activity.RESULT_CANCELED) {
      hideProgressDialog()
      return
    }
    if (resultCode != Activity.RESULT_OK) return
    // hasResult reads the shared DocSigningResult, not the intent. The footer swap below therefore
    // runs for any OK result while a signature is stored, whatever the request code.
    val hasSignature = DocSigningResult.hasResult()
    if (hasSignature) {
      // A missing or unparsable "startDate" falls back to the current time for the page. The raw
      // text, possibly empty, is still stored on the doc, so submitFlow later treats an empty
      // value as no backdate.
      val retDate = data?.getStringExtra("startDate") ?: ""
      val date = DateUtils.parseDate(retDate, "yyyy-MM-dd HH:mm:ss") ?: kotlin.run { Date() }
      doc.retroactiveTime = (retDate)
      sendSignToWeb(date)
      // After a signature, the paper actions replace the FW and SW footers and the withdraw
      // button; the date button appears only for editable dates on tablets.
      view?.findViewById<ConstraintLayout>(R.id.layoutPaperAction)
        ?.visible()
      requireView().findViewById<AppCompatTextView>(R.id.tvUpdateDate)
        .visibleIf(condition = doc.isDateEditable() && DeviceUtils.isTablet(requireContext()))
      view?.findViewById<FrameLayout>(R.id.layoutFooterActionFW)
        ?.gone()
      view?.findViewById<FrameLayout>(R.id.layoutFooterActionSW)
        ?.gone()
      view?.findViewById<DrawableCenterTextView>(R.id.tvWithDraw)
        ?.gone()
    }
    // 1000 and 1007 match the codes passed to navigateWritten and navigateRemark in onViewClick.
    when (requestCode) {
      1000 -> {
        Router.navigateDispatchDetail(doc.artificialId, 5)
        DocDispatchManager.emitRefreshFourth()
        requireActivity().finish()
      }
      1007 -> {
        // A missing reason becomes an empty string.
        val result = data?.getStringExtra("result") ?: ""
        presenter.discard(
          DisCardReq(1, result, doc.artificialId)
        )
      }
    }
  }

  /**
   * Builds the page from doc.batchEndorsementLink, registers the bridge providers and the request
   * interceptor on the shared Hybrid registry, then mounts a new HybridFragment; refreshDoc calls
   * releaseHybrid before calling this again.
   */
  private fun initHybrid(doc: DocDetail) {
    signatureSent = false
    hybridParams = HybridParams(doc.batchEndorsementLink, true)
    // 注册 JS 桥接接口与请求拦截器
    httpBridgeApiProvider = HttpBridgeApiProvider(coreRepo, untilDestroyScopeProvider)
    documentBridgeApiProvider = DocumentBridgeApiProvider(doc, gson = gson)
    Hybrid.registerApiProvider(httpBridgeApiProvider)
    Hybrid.registerApiProvider(documentBridgeApiProvider)
    Hybrid.registerApiProvider(authBridgeApiProvider)
    Hybrid.addRequestInterceptor(coreWebRequestInterceptor)
    hybridFragment = HybridFragment.newInstance(hybridParams)
    // The container belongs to the parent fragment manager. A fragment already there is replaced;
    // otherwise the new one is added.
    parentFragmentManager.findFragmentById(R.id.document_container_doc_paper)
      ?.let {
        parentFragmentManager.beginTransaction()
          .replace(R.id.document_container_doc_paper, hybridFragment!!)
          .commit()
      } ?: parentFragmentManager.beginTransaction().add(R.id.document_container_doc_paper, hybridFragment!!)
      .commit()
  }

  /**
   * Removes the same instances initHybrid registered and clears the shared signature result.
   */
  private fun releaseHybrid() {
    Hybrid.unregisterApiProvider(httpBridgeApiProvider)
    Hybrid.unregisterApiProvider(documentBridgeApiProvider)
    Hybrid.unregisterApiProvider(authBridgeApiProvider)
    Hybrid.removeRequestInterceptor(coreWebRequestInterceptor)
    DocSigningResult.clear()
  }

  /**
   * 流转签收中的公文在待处理类标签下先查询办理状态，此时返回 false，不绑定底部操作栏
   */
  private fun checkSignAllowed(): Boolean {
    // Returning false makes initViews and refreshDoc skip bindFooter, and refreshDoc also skips
    // the bridge rebuild.
    val isSubCompeletedTab = tabIndex == 9 || tabIndex == 4 || tabIndex == 1
    if (doc.isCirculationSignFor() && isSubCompeletedTab) {
      presenter.queryStatus(doc.taskId, doc.processInstanceId, untilDestroyScopeProvider)
      return false
    }
    return true
  }

  fun refreshDoc(doc: DocDetail) {
    this.doc = doc
    // A blocked document is stored, but the page and bridge built for the previous document stay
    // in place.
    if (!checkSignAllowed()) return
    // With no view yet, only the field changes, and initViews later builds from it.
    view?.let {
      // Release comes before init so the old document's providers are unregistered before the new
      // ones are added.
      releaseHybrid()
      initHybrid(doc)
      bindFooter(doc, it)
    }
  }

  /**
   * Each host gets its own mapping of the two flags: the NiZhi host receives signed inverted, the
   * OutBound host both as passed, and the InComing host both inverted. Other hosts get nothing.
   */
  private fun notifyActivityVisibility(hidden: Boolean, signed: Boolean) {
    when (val activity = activity) {
      is DocNiZhiDetailActivity -> activity.updateScrollState(hidden, !signed)
      is DocOutBoundDetailActivity -> activity.setLoadingState(hidden, signed)
      is DocInComingDetailActivity -> activity.setRefreshAndPagerEnabled(!hidden, !signed)
    }
  }

  /**
   * On pause the host is told hidden = false and signed = false; onResume sends hidden = true
   * together with the real signed state.
   */
  override fun onPause() {
    super.onPause()
    notifyActivityVisibility(hidden = false, signed = false)
  }

  override fun onResume() {
    super.onResume()
    notifyActivityVisibility(hidden = true, signed = signatureSent)
  }

  private fun bindFooter(doc: DocDetail, view: View?) {
    // opinionSign -1 or missing: tablets sign on device except on check, retrial, main-halt or
    // pending-audit steps. 0: never. Any other value: tablets sign on device unless the flow is
    // circulation.
    useDeviceSign = when (doc.flowConfig?.opinionSign ?: -1) {
      -1 -> {
        // Example: a tablet on a receiving-round step with no flowConfig gets false, so signing
        // goes through DocProcessActivity.
        DeviceUtils.isTablet(requireContext()) && !(doc.isReceivingRound() || doc.isAuditUnderSecretaryStep || doc.isMayorStep || doc.isGovernmentPublicAuditing())
      }

      0 -> false

      else -> {
        // A missing flowConfig counts as not circulating.
        val tag = doc.flowConfig?.isCirculate() ?: false
        DeviceUtils.isTablet(requireContext()) && !tag
      }
    }
    // With no view, only useDeviceSign changes. Receiving documents get the SW footer and all
    // others the FW footer, and the same button list is bound for both.
    view?.let {
      if (doc.isReceiving) {
        bindInComingFooter(doc, it)
      } else {
        bindNiZhiFooter(doc, it)
      }
      bindClickListeners(
        *arrayOf<View>(
          it.findViewById<DrawableCenterTextView>(R.id.tvAgree),
          it.findViewById<DrawableCenterTextView>(R.id.tvReturn),
          it.findViewById<AppCompatTextView>(R.id.tvResign),
          it.findViewById<AppCompatTextView>(R.id.tvSubmit),
          it.findViewById<DrawableCenterTextView>(R.id.tvActChecked),
          it.findViewById<DrawableCenterTextView>(R.id.tvActReceived),
          it.findViewById<DrawableCenterTextView>(R.id.tvAdvise),
          it.findViewById<AppCompatTextView>(R.id.tvUpdateDate),
          it.findViewById<DrawableCenterTextView>(R.id.tvWithDraw),
          it.findViewById<DrawableCenterTextView>(R.id.tvNextOrOver),
          it.findViewById<DrawableCenterTextView>(R.id.tvReceiveNextOrOver),
          it.findViewById<DrawableCenterTextView>(R.id.tv_return_sw),
          it.findViewById<DrawableCenterTextView>(R.id.tv_edtInput),
          it.findViewById<DrawableCenterTextView>(R.id.tvOunBoundHint),
          it.findViewById<DrawableCenterTextView>(R.id.tvDisCard),
          it.findViewById<DrawableCenterTextView>(R.id.tvRestore),
        )
      )
    }
  }

  private fun bindInComingFooter(doc: DocDetail, view: View?) {
    // On tab 9, state 0 shows 该公文已处理 after one second and flags the incoming host for dispatch;
    // state 1 sets that flag only for undone documents.
    if (tabIndex == 9) {
      when (doc.state) {
        0 -> {
          Handler().postDelayed({
            showMessage("该公文已处理")
          }, 1000)
          (activity as? DocInComingDetailActivity)?.needsDispatch = true
        }
        1 -> {
          if (doc.isUndo) {
            (activity as? DocInComingDetailActivity)?.needsDispatch = true
          }
        }
      }
    }
    // Starts from a fixed state: FW and paper actions hidden, and the SW bar shown unless the
    // state is zero. The branches below refine it.
    view?.findViewById<FrameLayout>(R.id.layoutFooterActionFW)
      ?.gone()
    view?.findViewById<ConstraintLayout>(R.id.layoutPaperAction)
      ?.gone()
    view?.findViewById<FrameLayout>(R.id.layoutFooterActionSW)
      ?.visibleIf(condition = !doc.isStateZero())
    val isSubCompeletedTab = tabIndex == 10 || tabIndex == 12 // 10 已处理，12 待实施
    val unReceived = doc.isInComingUnReceived && tabIndex == 12
    // The when branches below are checked in order, so unReceived wins over invalid or completed.
    val isStateMinusOne = doc.state == -1
    when {
      unReceived -> {
        view?.findViewById<FrameLayout>(R.id.layoutFooterActionSW)
          ?.visible()
        view?.findViewById<DrawableCenterTextView>(R.id.tvActReceived)
          ?.visible()
      }
      // Invalid or 完成 documents hide the whole SW bar.
      doc.isStatusInvalid || doc.statusCn == "完成" -> {
        view?.findViewById<FrameLayout>(R.id.layoutFooterActionSW)
          ?.gone()
      }
      // Pending state -1 outside tabs 10 and 12 shows only the hold-on button.
      isStateMinusOne && !isSubCompeletedTab -> {
        view?.findViewById<FrameLayout>(R.id.layoutFooterActionSW)
          ?.visible()
        view?.findViewById<DrawableCenterTextView>(R.id.tvHoldOnSW)
          ?.visible()
        view?.findViewById<DrawableCenterTextView>(R.id.tvActOnPCSW)
          ?.gone()
        view?.findViewById<DrawableCenterTextView>(R.id.tvAdvise)
          ?.gone()
        view?.findViewById<DrawableCenterTextView>(R.id.tvCircleActOnPC)
          ?.gone()
        view?.findViewById<DrawableCenterTextView>(R.id.tvActReceived)
          ?.gone()
        view?.findViewById<DrawableCenterTextView>(R.id.tvActChecked)
          ?.gone()
      }
      else -> {
        // Tabs 10 and 12 hide the bar but still set up its buttons, so the closing container check
        // sees the bar hidden.
        if (isSubCompeletedTab) {
          view?.findViewById<FrameLayout>(R.id.layoutFooterActionSW)
            ?.gone()
        }
        // Circulating flows offer only the checked button.
        if (doc.flowConfig?.isCirculate() == true) {
          view?.findViewById<DrawableCenterTextView>(R.id.tvActChecked)
            ?.visible()
          view?.findViewById<DrawableCenterTextView>(R.id.tvAdvise)
            ?.gone()
          view?.findViewById<DrawableCenterTextView>(R.id.tvActReceived)
            ?.gone()
          view?.findViewById<DrawableCenterTextView>(R.id.tvReceiveNextOrOver)
            ?.gone()
          view?.findViewById<DrawableCenterTextView>(R.id.topAlert)
            ?.gone()
          view?.findViewById<DrawableCenterTextView>(R.id.tvCircleActOnPC)
            ?.gone()
          view?.findViewById<DrawableCenterTextView>(R.id.tvActOnPCSW)
            ?.gone()
        } else {
          // Later checks read the visibility set by earlier ones, so the order matters. Example:
          // tvAdvise is shown, returning is not allowed and canOperateReceive is false;
          // tv_return_sw stays hidden, so tv_edtInput takes tvAdvise's place.
          view?.findViewById<DrawableCenterTextView>(R.id.tvActChecked)
            ?.visibleIf(
              doc.isReceivingRound()
            )
          view?.findViewById<DrawableCenterTextView>(R.id.tvAdvise)
            ?.visibleIf(
              doc.isNormalFlowStep
            )

          view?.findViewById<DrawableCenterTextView>(R.id.tvAdvise)?.let {
            if (it.isDisplayed()) {
              val state = doc.flowConfig?.isReturned() ?: false
              view?.findViewById<DrawableCenterTextView>(R.id.tv_return_sw)?.showIf(state)
            }
          }
          view?.findViewById<DrawableCenterTextView>(R.id.tv_return_sw)?.let {
            if (!it.isDisplayed()) {
              it.showIf(
                doc.canOperateReceive()
              )
            }
          }
          if (view?.findViewById<DrawableCenterTextView>(R.id.tv_return_sw)?.isDisplayed() == false) {
            if (view?.findViewById<DrawableCenterTextView>(R.id.tvAdvise)?.isDisplayed() == true) {
              view?.findViewById<DrawableCenterTextView>(R.id.tv_edtInput)?.visible()
              view?.findViewById<DrawableCenterTextView>(R.id.tvAdvise)?.gone()
            }
          }
          view?.findViewById<DrawableCenterTextView>(R.id.tvActReceived)
            ?.gone()
          // The label follows the case chosen: 送下一步 with assignees, otherwise 确认办结 when
          // unassigned. With neither, the button stays hidden.
          view?.findViewById<DrawableCenterTextView>(R.id.tvReceiveNextOrOver)?.apply {
            showIf(condition = doc.isCirculationWithAssignees())
            text = "送下一步"
            if (!isVisible()) {
              showIf(condition = doc.isCirculationNotAssigned())
              text = "确认办结"
            }
          }
          // The hint text depends on isMagicStatusOne, and the hint shows only when the next-step
          // button and the SW bar are both visible.
          view?.findViewById<DrawableCenterTextView>(R.id.topAlert)?.text =
            if (doc.isMagicStatusOne) "如需修改内容，请前往电脑端处理" else "如需要修改内容或办理流程,请前往电脑端操作"
          view?.findViewById<DrawableCenterTextView>(R.id.topAlert)?.showIf(
            view?.findViewById<DrawableCenterTextView>(R.id.tvReceiveNextOrOver)?.isVisible == true &&
                view?.findViewById<FrameLayout>(R.id.layoutFooterActionSW)?.isVisible == true
          )

          // Both PC buttons appear only while the next-step button is hidden.
          view?.findViewById<DrawableCenterTextView>(R.id.tvCircleActOnPC)?.visibleIf(
            doc.taskDefinitionKey == "circulation" &&
                view?.findViewById<DrawableCenterTextView>(R.id.tvReceiveNextOrOver)?.isVisible == false
          )

          view?.findViewById<DrawableCenterTextView>(R.id.tvActOnPCSW)?.visibleIf(
            (doc.isProposedByHostDepartment() || doc.isRegister()) &&
                view?.findViewById<DrawableCenterTextView>(R.id.tvReceiveNextOrOver)?.isVisible == false
          )
        }
      }
    }

    // Withdraw visibility is set after every branch and overrides them. The outer container shows
    // if either the SW bar or withdraw is visible.
    view?.findViewById<DrawableCenterTextView>(R.id.tvWithDraw)
      ?.visibleIf(
        doc.hasWithdrawId()
      )
    view?.findViewById<ShadowLayout>(R.id.layoutFooterAction)
      ?.visibleIf(
        view?.findViewById<FrameLayout>(R.id.layoutFooterActionSW)?.isVisible == true ||
            view?.findViewById<DrawableCenterTextView>(R.id.tvWithDraw)?.isVisible == true
      )
  }

  /**
   * Mirrors bindInComingFooter for non-receiving documents, using the FW bar, tab 1 and the NiZhi
   * host; here the tab-1 message shows at once rather than after a delay.
   */
  private fun bindNiZhiFooter(doc: DocDetail, view: View?) {

    if (tabIndex == 1) {
      when (doc.state) {
        0 -> {
          this.showMessage("该公文已处理")
          (activity as? DocNiZhiDetailActivity)?.fromDispatch = true
        }
        1 -> {
          if (doc.isUndo) {
            (activity as? DocNiZhiDetailActivity)?.fromDispatch = true
          }
        }
      }
    }


    // The FW bar is visible unless the state is zero; the SW bar, paper actions and withdraw start
    // hidden.
    view?.findViewById<FrameLayout>(R.id.layoutFooterActionFW)
      ?.visibleIf(
        condition = !doc.isStateZero()
      )

    view?.findViewById<FrameLayout>(R.id.layoutFooterActionSW)
      ?.gone()

    view?.findViewById<ConstraintLayout>(R.id.layoutPaperAction)
      ?.gone()

    view?.findViewById<DrawableCenterTextView>(R.id.tvWithDraw)
      ?.gone()

    if (doc.state == -1) {
      // State -1 shows hold-on unless the document is complete, and hides agree, return, the PC
      // button and the outbound hint.
      view?.findViewById<DrawableCenterTextView>(R.id.tvHoldOn)
        ?.visibleIf(
          condition = !doc.isComplete()
        )
      view?.findViewById<DrawableCenterTextView>(R.id.tvAgree)
        ?.gone()
      view?.findViewById<DrawableCenterTextView>(R.id.tvReturn)
        ?.gone()
      view?.findViewById<DrawableCenterTextView>(R.id.tvActOnPC)
        ?.gone()
      view?.findViewById<DrawableCenterTextView>(R.id.tvOunBoundHint)
        ?.gone()
    } else {
      view?.findViewById<DrawableCenterTextView>(R.id.tvHoldOn)
        ?.gone()
      // Agree needs canWithdraw. Return follows agree, falling back to visible only when agree is
      // absent from the layout.
      view?.findViewById<DrawableCenterTextView>(R.id.tvAgree)
        ?.apply {
          visibleIf(
            doc.canWithdraw()
          )
        }
      view?.findViewById<DrawableCenterTextView>(R.id.tvReturn)
        ?.apply {
          visibleIf(
            view?.findViewById<DrawableCenterTextView>(R.id.tvAgree)?.isVisible ?: true
          )
        }
      // Same label rule as the incoming footer: 送下一步 with assignees, otherwise 确认办结 without them.
      // The text is set even while the button is hidden.
      view?.findViewById<DrawableCenterTextView>(R.id.tvNextOrOver)
        ?.apply {
          showIf(
            doc.isCirculationWithAssignees()
          )
        }
      view?.findViewById<DrawableCenterTextView>(R.id.tvNextOrOver)
        ?.apply {
          text = "送下一步"
          if (!isVisible()) {
            showIf(
              doc.isCirculationWithoutAssignees()
            )
            text = "确认办结"
          }
        }
      view?.findViewById<DrawableCenterTextView>(R.id.topAlert)?.text =
        if (doc.isMagicStatusOne) "如需修改内容，请前往电脑端处理" else "如需要修改内容或办理流程,请前往电脑端操作"
      view?.findViewById<DrawableCenterTextView>(R.id.topAlert)
        ?.showIf(
          view?.findViewById<DrawableCenterTextView>(R.id.tvNextOrOver)?.isVisible == true &&
              view?.findViewById<FrameLayout>(R.id.layoutFooterActionFW)?.isVisible == true
        )
      // The PC button shows only when neither agree nor next-step is visible and the document is
      // not complete.
      view?.findViewById<DrawableCenterTextView>(R.id.tvActOnPC)
        ?.visibleIf(
          view?.findViewById<DrawableCenterTextView>(R.id.tvAgree)?.isVisible?.not() == true &&
              doc.isComplete().not() &&
              view?.findViewById<DrawableCenterTextView>(R.id.tvNextOrOver)?.isVisible?.not() == true
        )
      view?.findViewById<DrawableCenterTextView>(R.id.tvActOnPC)?.text = "请到电脑端处理"
    }
    // The outbound origin forces the FW bar visible even for state zero. It shows the hint and
    // discard for live documents, or restore for disused ones.
    if (fromDocument == "doc_fw_home") { // 发文
      view?.findViewById<FrameLayout>(R.id.layoutFooterActionFW)?.visible()
      view?.findViewById<DrawableCenterTextView>(R.id.tvOunBoundHint)?.showIf(!doc.isDisused())
      view?.findViewById<DrawableCenterTextView>(R.id.tvDisCard)?.showIf(!doc.isDisused())
      view?.findViewById<DrawableCenterTextView>(R.id.tvRestore)?.showIf(doc.isDisused())
    }
    // As in the incoming footer, withdraw overrides the earlier steps, and the container shows if
    // either the FW bar or withdraw is visible.
    view?.findViewById<DrawableCenterTextView>(R.id.tvWithDraw)
      ?.visibleIf(
        doc.hasWithdrawId()
      )
    view?.findViewById<ShadowLayout>(R.id.layoutFooterAction)
      ?.visibleIf(
        view?.findViewById<FrameLayout>(R.id.layoutFooterActionFW)?.isVisible == true ||
            view?.findViewById<DrawableCenterTextView>(R.id.tvWithDraw)?.isVisible == true
      )
  }

  override fun onDestroy() {
    super.onDestroy()
    // Unregisters the bridge and clears the shared signature result when the fragment itself is
    // destroyed.
    releaseHybrid()
  }

  override fun onDestroyView() {
    // Progress is hidden before the view is torn down, so a dialog from a pending submit does not
    // outlive it.
    this.hideProgressDialog()
    super.onDestroyView()
  }

  /**
   * Refreshes list slot three. true reloads the incoming host's detail, and false closes the host.
   */
  override fun showStatus(isWithdrawOrHoldOn: Boolean) {
    DocDispatchManager.emitRefreshThird()
    if (isWithdrawOrHoldOn) {
      (activity as? DocInComingDetailActivity)?.loadDetail()
    } else {
      activity?.finish()
    }
  }

  /**
   * The screen name comes from the origin and the tab. For example, origin "doc_sw_home" with tab
   * 10 names the processed incoming page, while an unknown tab names the pending-implementation
   * page.
   */
  override fun getScreenUrl(): String {
    return when (fromDocument) {
      "doc_home", "others_path" -> {
        if (doc.isOutbound) "公文.公文拟制.待处理详情页" else "公文.收文管理.收文办理.待处理详情页"
      }
      "doc_nizhi_home" -> {
        when(tabIndex){
          1 -> "公文.公文拟制.待处理详情页"
          2 -> "公文.公文拟制.已处理详情页"
          else -> "公文.公文拟制.已完结详情页"
        }
      }
      "doc_sw_home" -> {
        when(tabIndex){
          9 -> "公文.收文管理.收文办理.待处理详情页"
          10 -> "公文.收文管理.收文办理.已处理详情页"
          11 -> "公文.收文管理.收文办理.已完结详情页"
          else -> "公文.收文管理.收文办理.待实施详情页"
        }
      }
      "doc_fw_home" -> "公文.发文办理.待成文详情页"
      else -> "$fromDocument==DocPaperFragment"
    }
  }

  @Throws(JSONException::class)
  override fun getTrackProperties(): JSONObject {
    // Uses the same origin and tab split as getScreenUrl, pairing each page with a signing element
    // name; unmatched origins get only a screen name.
    return when (fromDocument) {
      "doc_home", "others_path" -> {
        if (doc.isOutbound) buildScreenProperties("公文.公文拟制待处理详情页.发文呈批签", "公文.公文拟制.待处理详情页")
        else buildScreenProperties("公文.收文管理.收文办理.待处理详情页.收文处理签", "公文.收文管理.收文办理.待处理详情页")
      }

      "doc_nizhi_home" -> {
        when(tabIndex){
          1 -> buildScreenProperties("公文.公文拟制待处理详情页.发文呈批签", "公文.公文拟制.待处理详情页")
          2 -> buildScreenProperties("公文.公文拟制已处理详情页.发文呈批签", "公文.公文拟制.已处理详情页")
          else -> buildScreenProperties("公文.公文拟制.已完结详情页.发文呈批签", "公文.公文拟制.已完结详情页")
        }
      }

      "doc_sw_home" -> {
        when(tabIndex){
          9 -> buildScreenProperties("公文.收文管理.收文办理.待处理详情页.收文处理签", "公文.收文管理.收文办理.待处理详情页")
          10 -> buildScreenProperties("公文.收文管理.收文办理.已处理详情页.收文处理签", "公文.收文管理.收文办理.已处理详情页")
          11 -> buildScreenProperties("公文.收文管理.收文办理.已完结详情页.收文处理签", "公文.收文管理.收文办理.已完结详情页")
          else -> buildScreenProperties("公文.收文管理.收文办理.待实施详情页.收文处理签", "公文.收文管理.收文办理.待实施详情页")
        }
      }

      "doc_fw_home" -> buildScreenProperties("公文.发文办理.待成文详情页.发文呈批签", "公文.发文办理.待成文详情页")
      else -> buildScreenProperties(screen_name = "$fromDocument==DocPaperFragment")
    }
  }

}
