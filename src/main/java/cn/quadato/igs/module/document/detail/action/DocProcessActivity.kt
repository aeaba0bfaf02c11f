/*
 * Collects an opinion for approving ("success"), returning ("fail") or withdrawing a document,
 * then either submits it through the presenter or hands it back to the caller as an activity
 * result. The companion start functions put the DocDetail into Args and pass the mode, source and
 * comments as extras. onCreate reads the extras before super.onCreate, so the theme and status bar
 * can depend on them. With a preset comment or link, the screen stays hidden and submits at once.
 * Otherwise bindView wires the input, opinion chips, date row and title action, and submissions
 * flow through returnResult, sign and delegateToPresenter into updateView.
 */
package cn.quadato.igs.module.document.detail.action

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.extensions.makeCenteredToast
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.base.util.DeviceUtils
import cn.quadato.igs.flow.data.FlowFlag
import cn.quadato.igs.module.document.DocConfig
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocAdvise
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocOption
import cn.quadato.igs.module.document.data.DocOptionParams
import cn.quadato.igs.module.document.detail.action.viewbinder.DocAgreeOrReturnItemBinder
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.navigateIncoming
import cn.quadato.igs.module.document.navigateOptionEdit
import cn.quadato.igs.module.document.nizhi.navigateToNiZhi
import cn.quadato.igs.module.document.signing.DocDateUpdateActivity
import cn.quadato.igs.module.document.signing.DocSigningResult
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.dpToPx
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.widget.FLMFlowLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.android.AndroidInjection
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.android.synthetic.main.document_activity_agree.*
import org.jetbrains.anko.startActivityForResult

class DocProcessActivity : BaseMVPActivity<DocProcessContract.View, DocProcessPresenter>(),
    DocProcessContract.View {
  @Inject
  lateinit var gson: Gson
  @Inject
  lateinit var userMe: UserMe

  /**
   * One of SUCCESS_STATUS, FAIL_STATUS or WITHDRAW_STATUS, or empty when the extra is missing. It
   * selects the word limit, hints, the option list loaded and the result flag.
   */
  private var agreeOrReturn: String? = ""
  /**
   * True when a non-empty comment or link extra arrived. The UI is then hidden, progress dismissal
   * is suppressed, the status bar is transparent, and a failed submission finishes the screen.
   */
  var fromPreset: Boolean = false

  private var comment: String = ""
  private var link: String = ""
  private var defaultComment: String = ""
  /**
   * Picks where updateView navigates after success. onCreate overwrites it with the extra, so it
   * can become null and take the default branch.
   */
  private var fromDocument: String? = "others_path"

  var detail: DocDetail? = null
  private val adapter = MultiTypeAdapter()
  /**
   * options and advises stay index-aligned: advises[i] holds options[i].opinion. The adapter holds
   * the advises list itself, so refilling it in place and notifying redraws the chips.
   */
  private var options: ArrayList<DocOption> = arrayListOf()
  private var advises: MutableList<DocAdvise> = arrayListOf()

  /**
   * Withdraw reasons are capped at 50 characters and returns at 3500; approvals use the document's
   * own limit. The value goes into the companion's maxWordCount, so every instance shares it.
   */
  private fun updateWordLimit(doc: DocDetail) {
    maxWordCount = when (agreeOrReturn) {
      WITHDRAW_STATUS -> 50
      FAIL_STATUS -> 3500
      else -> doc.opinionWordLimit()
    }
  }

  /**
   * Called by the presenter after loadDocOptions. Both lists are cleared first, so repeated loads
   * from onResume replace the chips rather than duplicating them.
   */
  override fun showDocOptions(data: List<DocOption>) {
    options.clear()
    options.addAll(data)
    advises.clear()
    advises.addAll(data.map { DocAdvise(it.opinion) })
    adapter.notifyDataSetChanged()
  }

  override fun initStatusBar() {
    super.initStatusBar()
    // Keyboard resize mode keeps the input above the soft keyboard; the preset screen has no
    // visible content, so its status bar is made transparent.
    ImmersionBar.with(this).apply {
      if (fromPreset) {
        transparentStatusBar()
      }
    }.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init()
  }

  override fun getLayoutId() = R.layout.document_activity_agree

  override fun onViewClick(view: View) {
    super.onViewClick(view)
    when (view) {
      // Skip returns the current text without running validateComment, so an empty opinion can
      // pass.
      tvSkip -> returnResult(edtInput.editableText.toString(), link)
      tvSubmit -> {
        // An opinionSign of -1 (also used when flowConfig is null) falls back to isReceivingRound;
        // any other value defers to flowConfig.isCirculate.
        val opinionSign = detail?.flowConfig?.opinionSign ?: -1
        val isCirculateNode = if (opinionSign == -1) {
          detail?.isReceivingRound() ?: false
        } else {
          detail?.flowConfig?.isCirculate() ?: false
        }
        // Circulation (reading) nodes go straight to sign, bypassing both the blank-text check and
        // the default_comment return path in returnResult.
        if (isCirculateNode) {
          sign(edtInput.editableText.toString(), link)
          return
        }
        val currentDetail = detail
        // Same condition as canSkipComment in bindView: an approval of this kind may be submitted
        // with an empty opinion.
        if (currentDetail != null && agreeOrReturn == SUCCESS_STATUS &&
          currentDetail.isMagicStatusOne && !currentDetail.isFlowConfigApplicable()) {
          returnResult(edtInput.editableText.toString(), link)
          return
        }
        this.validateComment { returnResult(edtInput.editableText.toString(), link) }
      }
    }
  }

  override fun dismissProgress() {
    // The preset flow never shows its own screen, so the base dismissal is skipped while it is
    // active.
    if (!fromPreset) {
      super.dismissProgress()
    }
  }

  override fun getTheme(): Resources.Theme {
    return super.getTheme().apply {
      // comment and link are empty until onCreate reads them, so any call before that also gets
      // the grey style. The style is reapplied on every call.
      if (comment.isEmpty() && link.isEmpty()) {
        applyStyle(R.style.CommonGreyAppTheme, true)
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A missing startDate extra stores an empty string on the detail but shows today's date.
    if (resultCode == Activity.RESULT_OK && requestCode == DocDateUpdateActivity.REQUEST_CODE) {
      val date = data?.getStringExtra("startDate") ?: ""
      val newDate = DateUtils.parse(date, "yyyy-MM-dd HH:mm:ss") ?: Date()
      // The raw string is kept for delegateToPresenter and returnResult; only the yyyy-MM-dd form
      // is displayed.
      detail!!.retroactiveTime = date
      tvValue.text = DateUtils.format(newDate, "yyyy-MM-dd")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    fromDocument = intent.getStringExtra("from_document")
    comment = intent.getStringExtra("comment") ?: ""
    link = intent.getStringExtra("link") ?: ""
    defaultComment = intent.getStringExtra("default_comment") ?: ""
    // Must be computed before super.onCreate, because getTheme and initStatusBar read comment,
    // link and fromPreset.
    fromPreset = comment.isNotEmpty() || link.isNotEmpty()
    super.onCreate(savedInstanceState)
    // Args was filled by buildParams under this class before launch; the document is not carried
    // in the Intent.
    detail = Args.get(this, "oa_document") as DocDetail?
    agreeOrReturn = intent.getStringExtra("agree_or_return") ?: ""
    if (fromPreset) {
      root_layout.setGone()
      // The preset path submits with FlowFlag.OK immediately and skips bindView, so none of the
      // views are wired.
      returnResult(comment, link, FlowFlag.OK)
      return
    }
    bindView()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from the option editor reloads the list. Type 0 is for
    // returns and 1 for approvals, matching navigateOptionEdit; withdrawals load nothing.
    when (agreeOrReturn) {
      FAIL_STATUS -> presenter.loadDocOptions(0)
      SUCCESS_STATUS -> presenter.loadDocOptions(1)
    }
  }

  private fun bindView() {
    // Computed once; later changes to detail do not update the title action or hint.
    val canSkipComment = detail.let {
      it != null && agreeOrReturn == SUCCESS_STATUS &&
        it.isMagicStatusOne && !it.isFlowConfigApplicable()
    }
    // Applied in a runnable posted to the right view, so it runs after bindView returns. Half
    // alpha marks the disabled state.
    title_bar.rightView?.post {
      if (canSkipComment) {
        title_bar.rightView?.isEnabled = true
        title_bar.rightView?.alpha = 1.0f
      } else {
        title_bar.rightView?.isEnabled = false
        title_bar.rightView?.alpha = 0.5f
      }
    }

    if (agreeOrReturn == WITHDRAW_STATUS) {
      title_bar.setTitle("撤回原因")
    }
    detail?.let { doc ->
      updateWordLimit(doc)
      tvWordsCount.text = "0/$maxWordCount"
      edtInput.movementMethod = ScrollingMovementMethod.getInstance()
      val hintComment = if (canSkipComment) "请填写意见(若无意见请直接点击确定)..."
      else "请填写意见..."
      edtInput.hint = if (agreeOrReturn == WITHDRAW_STATUS) "请输入撤回原因..." else hintComment
      // The footer is hidden for returns even when the document would show it.
      layoutFooterAction.setVisibleIf(doc.isFooterActionVisible() && agreeOrReturn != FAIL_STATUS)

      //如果是需要阅读意见
      val flowConfig = doc.flowConfig
      // Overrides the hints set above, including the withdraw hint.
      if (flowConfig?.isCirculate() == true || doc.isReceivingRound()) {
        edtInput.hint = "请填写阅读意见，如无意见，直接点击提交即可"
      }
      title_bar.rightView?.setVisibleIf(
        doc.isTitleActionVisible() || agreeOrReturn == WITHDRAW_STATUS || agreeOrReturn == FAIL_STATUS
      )

      debounceClicks(tvSkip, tvSubmit)
      edtInput.addTextChangedListener(DocProcessActivityClosure(canSkipComment, this))
      // Pre-fills run in order, and each setText replaces the previous one. A non-empty
      // defaultComment therefore wins over a historical opinion, which in turn wins over the
      // secretary's comment.
      edtInput.post {
        // Any default_comment extra, even an empty one, relabels submit, because only presence is
        // checked.
        if (intent.hasExtra("default_comment")) {
          tvSubmit.text = "确定"
        }
        // Pre-fill with the document's comment
        if (doc.isSecretarySectionChief() && agreeOrReturn != FAIL_STATUS) {
          edtInput.setText(doc.comment)
        }
        // Pre-fill with historical comment based on status
        doc.historicalComment?.let { historicalComment ->
          when {
            historicalComment.agree.isNotEmpty() && agreeOrReturn == SUCCESS_STATUS -> {
              edtInput.setText(historicalComment.parseComment(gson))
            }
            historicalComment.refuse.isNotEmpty() && agreeOrReturn == FAIL_STATUS -> {
              edtInput.setText(historicalComment.refuse)
            }
            else -> {}
          }
        }
        if (defaultComment.isNotEmpty()) {
          (edtInput).setText(defaultComment)
        }
      }

      // The date row needs a dateConfig, and it shows only for editable dates on approvals on
      // non-tablet devices. The chosen date comes back through onActivityResult.
      if (doc.flowConfig?.dateConfig != null) {
        layoutDate.setVisibleIf(
          detail!!.isDateEditable() && !DeviceUtils.isPad(this) && agreeOrReturn == SUCCESS_STATUS
        )
        layoutDate.setOnClickListener {
          DocDateUpdateActivity.start(this, detail!!.getLatestExecutionText())
          SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
      }
    }
    val dateStr = detail!!.retroactiveTime
    // An unparsable or empty retroactiveTime shows today's date while the stored value stays
    // unchanged.
    val date = DateUtils.parse(dateStr, "yyyy-MM-dd HH:mm:ss") ?: Date()
    tvValue.text = DateUtils.format(date, "yyyy-MM-dd")
    title_bar.leftView?.setOnClickListener {
      finish()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    title_bar.rightView?.setOnClickListener {
      // The text is captured when the action is tapped; the withdraw dialog's callback uses this
      // snapshot.
      val comment = edtInput.editableText.toString()
      when (agreeOrReturn) {
        SUCCESS_STATUS ->
          if (canSkipComment) {
            returnResult(comment, link)
          } else {
            this@DocProcessActivity.validateComment { returnResult(comment, link) }
          }
        FAIL_STATUS -> {
          // Returns are submitted with FlowFlag.NO, which sign forwards straight to the presenter.
          this@DocProcessActivity.validateComment { returnResult(comment, link, FlowFlag.NO) }
        }
        else -> {
          // Any other mode, in practice withdraw, asks for confirmation before the opinion is
          // validated and sent.
          MaterialDialog(this)
            .message(text = "只能撤回对方未在系统中进行收文登记的公文，是否确定撤回?")
            .positiveButton(text = "确定") {
              this@DocProcessActivity.validateComment(
                DocProcessActivityBindViewClosure5x3x1(this@DocProcessActivity, comment)
              )
            }
            .negativeButton(text = "取消") {
              it.dismiss()
            }
            .show()
        }
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    this.ll_edit_default.clicks(this.untilDestroyScopeProvider).subscribe {
      // Subscription is bound to the destroy scope; options go to the editor with type 1 unless
      // this is a return.
      Router.navigateOptionEdit(DocOptionParams(options, if (agreeOrReturn != FAIL_STATUS) 1 else 0))
    }
    layoutTopChoice.setVisibleIf(agreeOrReturn == FAIL_STATUS || agreeOrReturn == SUCCESS_STATUS)
    // Chips wrap in a flow layout with at most 4 rows, spaced 10 dp horizontally and 15 dp
    // vertically.
    val lm = FLMFlowLayoutManager(0x1).apply {
      setMaxLines(4)
      setHorizontalSpacing(dpToPx(0xa))
      setVerticalSpacing(dpToPx(0xf))
    }
    rvContent.layoutManager = lm
    // When the text ends with "好", tapping a chip appends "，" then the advise. Empty text or text
    // ending in a listed punctuation mark gets the advise appended directly.
    val binder = DocAgreeOrReturnItemBinder { position ->
      val text = edtInput.text?.lastOrNull()?.toString() ?: ""
      if (text.isNotEmpty() && !DocConfig.getPunctuationMarks().contains(text)) {
        edtInput.append("，")
      }
      edtInput.append(advises[position].advise)
    }
    adapter.register(binder)
    adapter.items = advises
    rvContent.adapter = adapter
  }

  private fun validateComment(callback: (() -> Unit)?) {
    // Whitespace-only text counts as empty. It is cleared so the hint shows again, and the
    // callback is not run.
    if (edtInput.editableText.toString().isBlank()) {
      showMessage("请填写意见")
      edtInput.setText("")
    } else {
      callback?.invoke()
    }
  }

  private fun returnResult(comment: String, link: String, flag: FlowFlag = FlowFlag.OK) {
    // When launched with a default_comment extra, the opinion is handed back to the caller instead
    // of being posted.
    if (intent.hasExtra("default_comment")) {
      // On a tablet, when neither a signature nor the secretary-chief flow applies, only the
      // comment is returned. Otherwise the shared DocSigningResult is reset to this comment with
      // no signature, and the retroactive time is returned.
      val intent = if (DeviceUtils.isPad(this) && !detail!!.isSignRequired() && !detail!!.isSecretarySectionChief()) {
        Intent().apply {
          putExtra("comment", comment)
        }
      } else {
        DocSigningResult.signatureFile = null
        DocSigningResult.signatureData = null
        DocSigningResult.comment = comment
        Intent().apply {
          putExtra("startDate", detail!!.retroactiveTime)
        }
      }
      setResult(Activity.RESULT_OK, intent)
      finish()
      return
    }
    sign(comment, link, flag)
  }

  private fun sign(comment: String, link: String, flag: FlowFlag = FlowFlag.OK) {
    // Returns and other non-OK flags are posted directly without the co-sign prompt.
    if (flag != FlowFlag.OK) {
      this.delegateToPresenter(comment, link, flag)
      return
    }
    // The "或签" choice dialog appears only when the current user is a pending signer; otherwise the
    // opinion is posted as OK.
    val isNext = detail!!.isPendingSignerUser(userMe.id)
    if (!isNext) {
      this.delegateToPresenter(comment, link, FlowFlag.OK)
      return
    }
    // Shared between the button callbacks and the dismiss callback
    val isType = AtomicReference<Boolean?>(false)
    MaterialDialog(this)
      .message(text = "当前节点是「或签」节点，如果本节点无需其他人处理，可以选择直接送至下一节点")
      .positiveButton(
        text = "还需其他人员处理",
        click = DocProcessActivityDoSubmitRequestClosure(isType, this, comment, link)
      )
      .negativeButton(
        text = "直接送至下一步",
        click = DocProcessActivityDoSubmitRequestClosure2(isType, this, comment, link)
      )
      .onDismiss(DocProcessActivityDoSubmitRequestClosure3(isType, this))
      .show()
  }

  fun delegateToPresenter(comment: String, link: String, flag: FlowFlag) {
    // A date is sent only when retroactiveTime is non-empty and DateUtils.isValid rejects it; in
    // every other case the presenter gets null.
    var date: Date? = null
    if (detail!!.retroactiveTime.isNotEmpty() && !DateUtils.isValid(detail!!.retroactiveTime)) {
      date = DateUtils.parse(detail!!.retroactiveTime, "yyyy-MM-dd HH:mm:ss")
    }
    // agreeOrReturn is never null after onCreate because of its empty-string fallback. The request
    // is bound to the activity's destroy scope.
    presenter.postDocAdvise(
      detail!!.id,
      detail!!.taskId,
      detail!!.processInstanceId,
      detail!!.processDefinitionId,
      flag,
      comment,
      agreeOrReturn!!,
      detail!!.categoryType,
      link,
      date,
      untilDestroyScopeProvider
    )
  }

  fun rejectDocument(comment: String, link: String) {
    presenter.rejectDocument(comment, link)
  }

  override fun updateView(success: Boolean, code: Int, message: String?) {
    if (success) {
      val status = when (agreeOrReturn) {
        SUCCESS_STATUS -> "提交成功"
        FAIL_STATUS -> "退回成功"
        else -> "撤回成功"
      }
      makeCenteredToast(null, this, status)
      setResult(Activity.RESULT_OK)
      // For the three home sources the router navigates and this method does not call finish; any
      // other source emits a finish-reset and closes the screen.
      when (fromDocument) {
        "doc_sw_home" -> Router.navigateIncoming()
        "doc_nizhi_home" -> Router.navigateToNiZhi()
        "doc_home" -> Router.openDocumentHome()
        else -> {
          DocDispatchManager.emitFinishReset()
          finish()
        }
      }
    } else {
      // A 400 response triggers the list refresh that matches the source; other failure codes
      // refresh nothing.
      if (code == 400) {
        when (fromDocument) {
          "doc_sw_home" -> DocDispatchManager.emitThirdThenFirst()
          "doc_nizhi_home" -> DocDispatchManager.emitSecondThenFirst()
          "doc_home" -> DocDispatchManager.emitRefreshFirst()
        }
      }
      val status = when (agreeOrReturn) {
        SUCCESS_STATUS -> "提交失败"
        FAIL_STATUS -> "退回失败"
        else -> "撤回失败"
      }
      // The server message is shown when present; otherwise a failure text chosen by the mode is
      // shown.
      makeCenteredToast(null, this, message ?: status)
      setResult(Activity.RESULT_CANCELED)
      // A preset screen has no UI to retry from, so it closes on failure; the normal screen stays
      // open for editing.
      if (fromPreset) {
        finish()
      }
    }
  }

  companion object {

    private const val SUCCESS_STATUS = "success"
    private const val FAIL_STATUS = "fail"
    private const val WITHDRAW_STATUS = "withdraw"
    /**
     * Shared by all instances; it is 30 until updateWordLimit runs for a document.
     */
    var maxWordCount = 0x1e

    /**
     * Null comment, link or default values add no extra, so onCreate's fallback turns them into
     * "". "from" is always added, even when null. Example: startReject yields agree_or_return
     * "fail" with no comment extras, so fromPreset is false.
     */
    private fun buildParams(
      status: String = "",
      defaultComment: String?,
      comment: String?,
      link: String?,
      doc: DocDetail,
      from: String? = "others_path"
    ): Array<Pair<String, Any?>> {
      Args.put(DocProcessActivity::class.java, "oa_document", doc)
      val params = arrayListOf<Pair<String, Any?>>(
        "agree_or_return" to status,
        "from_document" to from
      )
      if (defaultComment != null) {
        params.add("default_comment" to defaultComment)
      }
      if (comment != null) {
        params.add("comment" to comment)
      }
      if (link != null) {
        params.add("link" to link)
      }
      return params.toTypedArray()
    }

    fun startAgree(context: Activity, doc: DocDetail, from : String? = "others_path", comment: String? = "") {
      // The default "" is non-null, so unless the flow config applies, a default_comment extra is
      // added even when empty. That makes returnResult hand the result back instead of posting.
      val defaultComment = if (doc.isFlowConfigApplicable()) null else comment
      val params = buildParams(SUCCESS_STATUS, defaultComment, null, null, doc, from)
      context.startActivityForResult<DocProcessActivity>(111, *params)
    }

    fun startWithComment(context: Activity, doc: DocDetail, comment: String?, from : String? = "others_path") {
      // A null comment adds no default_comment extra, so this launch posts through sign rather
      // than returning a result.
      val params = buildParams(SUCCESS_STATUS, comment, null, null, doc, from)
      context.startActivityForResult<DocProcessActivity>(837, *params)
    }

    fun startAgreeWithLink(context: Activity, doc: DocDetail, comment: String, link: String, from : String? = "others_path") {
      // A non-empty comment or link makes the screen preset and submit immediately; if both are
      // empty, the normal input screen opens.
      val params = buildParams(SUCCESS_STATUS, null, comment, link, doc, from)
      context.startActivityForResult<DocProcessActivity>(291, *params)
    }

    fun startReject(context: Activity, doc: DocDetail, from : String? = "others_path") {
      val params = buildParams(FAIL_STATUS, null, null, null, doc, from)
      context.startActivityForResult<DocProcessActivity>(111, *params)
    }

    fun startWithdraw(context: Activity, doc: DocDetail, from : String? = "others_path") {
      val params = buildParams(WITHDRAW_STATUS, null, null, null, doc, from)
      context.startActivityForResult<DocProcessActivity>(111, *params)
    }
  }
}
