/*
 * Displays one workbench report's details, loaded by the presenter for the id passed through the
 * router. onCreate runs dependency injection, then router field injection, binds the views and
 * starts the first load. The presenter answers through the view callbacks: the loading pair drives
 * the refresh spinner, and then either showReportInformation fills the content or showDeletePage
 * swaps in the deleted-report notice. Pull-to-refresh and reloadData both repeat the same load.
 */
package cn.quadato.igs.module.workbench.report.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.common.attachment.fileIcon
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.module.workbench.R
import cn.quadato.igs.module.workbench.databinding.WorkbenchActivityReportDetailBinding
import cn.quadato.igs.module.workbench.report.list.data.IsReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.getColor
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.android.AndroidInjection

@Route(path = "/desk/report/detail")
class ReportDetailActivity : BaseViewBindingMVPActivity<WorkbenchActivityReportDetailBinding,
        ReportDetailContract.ReportDetailView, ReportDetailPresenter>(), ReportDetailContract.ReportDetailView {

    /**
     * Filled by Router.injectInto from the "id" navigation argument; as a lateinit, reading it
     * before that injection throws UninitializedPropertyAccessException.
     */
    @Autowired(name = "id")
    lateinit var reportId: String

    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var tvSendTime: AppCompatTextView
    private lateinit var tvSendUser: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvDescribe: AppCompatTextView
    private lateinit var tvReadUser: AppCompatTextView
    private lateinit var tvNoReadUser: AppCompatTextView
    private lateinit var attachmentsLayout: LinearLayoutCompat
    private lateinit var llDeletePage: LinearLayoutCompat
    private lateinit var tvDeleteHint: TextView

    /**
     * Needs initView to have run first, because swipeRefresh is a lateinit assigned there.
     */
    override fun showLoading() {
        swipeRefresh.isRefreshing = true
    }

    override fun showReportInformation(info: ReportInformation) {
        // Undoes showDeletePage's visibility swap, so a later successful reload brings the content
        // back.
        swipeRefresh.isVisible=true
        llDeletePage.visibility=View.GONE
        showContentView()
        tvSendTime.text="发送时间：${info.createTime}"
        tvSendUser.text=info.reportDeptName+"  "+info.reportUserName
        tvTitle.text=info.title
        // An empty description hides its view entirely instead of leaving a blank row.
        if (info.description.isEmpty()){
            tvDescribe.setGone()
        }else{
            tvDescribe.setVisible()
            tvDescribe.text=info.description
        }
        // Splits the receivers into read and unread name lists, both taken from the same
        // receiveUsers list.
        val receiveReadUserList = presenter.getUserNamesByStatus(IsReadStatus.READ, info.receiveUsers)
        val receiveNoReadUserList = presenter.getUserNamesByStatus(IsReadStatus.NO, info.receiveUsers)
        val readUserColor = tvReadUser.getColor(R.color.common_color_333333)
        val noReadUserColor = tvReadUser.getColor(R.color.common_color_999999)
        var readUserStr = ""; var noReadUserStr = ""
        // The unread part gets a leading "  |  " separator only when both lists have names, e.g.
        // read [A, B] with unread [C] gives "A  B" plus "  |  C", while unread [C] alone gives
        // just "C". With no receivers both strings stay empty.
        when {
            receiveReadUserList.isNotEmpty() && receiveNoReadUserList.isNotEmpty() -> {
                readUserStr = receiveReadUserList.joinToString("  ")
                noReadUserStr = "  |  ${receiveNoReadUserList.joinToString("  ")}"
            }
            receiveReadUserList.isNotEmpty() -> {
                readUserStr = receiveReadUserList.joinToString("  ")
            }
            receiveNoReadUserList.isNotEmpty() -> {
                noReadUserStr = receiveNoReadUserList.joinToString("  ")
            }
            else ->{

            }
        }
        // Joins the two parts into one styled text, with read names in the darker color and unread
        // names in the lighter one.
        val spanStr= SimplifySpanBuild().append(SpecialTextUnit(readUserStr, readUserColor))
            .append(
                SpecialTextUnit(
                    noReadUserStr,
                    noReadUserColor
                )
            ).build()
        tvReadUser.text=spanStr
        if (info.attachment.isNotEmpty()){
            attachmentsLayout.setVisible()
            // Clears the rows from any earlier load so that a refresh does not add the same
            // attachments twice.
            attachmentsLayout.removeAllViews()
            info.attachment.forEach { attachment ->
                val inflate = LayoutInflater.from(this)
                    .inflate(R.layout.workbench_report_item_attachment_layout, null)
                inflate.findViewById<AppCompatTextView>(R.id.workbench_tv_report_attachment_name).text=attachment.name
                inflate.findViewById<AppCompatTextView>(R.id.workbench_tv_report_attachment_describe).text=attachment.size
                inflate.findViewById<AppCompatImageView>(R.id.workbench_iv_report_attachment_logo).setBackgroundResource(attachment.fileIcon)
                // The click subscription is tied to untilDestroyScopeProvider and opens the
                // attachment preview for this row's attachment.
                inflate.clicks(untilDestroyScopeProvider).subscribe {
                    AttachmentPreviewActivity.start(this,attachment)
                }
                attachmentsLayout.addView(inflate)
            }
        }else{
            attachmentsLayout.setGone()
        }
    }

    private fun initData() {
        // Passes the destroy scope provider along, so the presenter can tie the request to this
        // activity's lifecycle.
        presenter.loadReportDetail(reportId,untilDestroyScopeProvider)
    }

    private fun initView() {
        swipeRefresh=binding.refreshLayout
        // Pull-to-refresh repeats the same detail request as the first load.
        swipeRefresh.setOnRefreshListener {
            initData()
        }
        tvSendTime=binding.timeDescribe
        tvSendUser=binding.topCreateUser
        tvTitle=binding.topTitle
        tvDescribe=binding.topContent
        tvReadUser=binding.topReceiveUserRead
        tvNoReadUser=binding.topReceiveUserNoRead
        attachmentsLayout=binding.reportDetailLayout
        llDeletePage=binding.deletePageLayout
        tvDeleteHint=binding.deleteHint
    }

    override fun hideLoading() {
        swipeRefresh.isRefreshing = false
    }

    override fun getRootView(): View = binding.reportDetailRoot

    override fun reloadData() {
        initData()
    }

    /**
     * Shows the notice page with the given message in place of the whole refreshable content area.
     */
    override fun showDeletePage(msg: String?) {
        llDeletePage.visibility= View.VISIBLE
        swipeRefresh.visibility= View.GONE
        tvDeleteHint.text=msg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependency injection runs before super.onCreate, so the presenter is injected before the
        // base class starts up.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Router injection has to come before initData, which reads the lateinit reportId.
        Router.injectInto(this)
        initView()
        initData()
    }

}
