/*
 * Base activity for document pages with a search bar, which keeps the committed search term in
 * keyword and asks subclasses to reload through loadSearchResults. bindViews runs in onPostCreate,
 * so the views are bound only after the subclass layout is set. A search can be committed with the
 * search button or the keyboard search action, and the search box background shows its state. The
 * background uses one colour when idle, another while the keyboard is up, and a third while a
 * filter is active. The clear button empties the field and reloads only if a filter was active.
 */
package cn.quadato.igs.module.document

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.extensions.hideSoftInputFromFocus
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.ui.extensions.getColorCompat
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout

/**
 * 带搜索功能的公文页面的基础页面，在此封装搜索栏逻辑
 */
abstract class DocSearchBaseActivity : BaseActivity() {

    private lateinit var searchLayout: ShadowLayout
    private lateinit var edtSearch: EditText
    private lateinit var btnClean: View
    private lateinit var btnSearch: View

    /**
     * Holds the trimmed, committed term; empty means no filter, and subclasses read it inside
     * loadSearchResults.
     */
    var keyword: String = ""

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Matches the clicked view by identity against the bound buttons; other views only reach
        // the super handler.
        when (view) {
            btnClean -> clearSearch()
            btnSearch -> performSearch()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(cn.quadato.igs.base.R.color.basePrimaryColor)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                onKeyboardStateChanged(this, isPopup, keyboardHeight)
            }
            .init()
    }

    private fun clearSearch() {
        edtSearch.setText("")
        // The keyword is set only by a committed search, so clearing reloads only when
        // a filter was active and restores the idle style.
        if (keyword.isNotEmpty()) {
            keyword = ""
            loadSearchResults()
            btnSearch.setVisible()
            searchLayout.setLayoutBackground(searchLayout.getColorCompat(R.color.common_color_f2f2f2))
        }
    }

    //键盘弹起时恢复搜索框的编辑状态
    private fun onKeyboardStateChanged(activity: DocSearchBaseActivity,  isPopup: Boolean,  keyboardHeight: Int) {
        // Guards against a keyboard callback that comes before bindViews has assigned the views;
        // checking edtSearch covers the rest, since bindViews sets all four together.
        if (activity::edtSearch.isInitialized && isPopup) {
            activity.searchLayout.setLayoutBackground(activity.searchLayout.getColorCompat(R.color.common_color_bbbbbb))
            activity.btnSearch.setVisible()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindViews()
        edtSearch.setOnEditorActionListener { view, actionId, event ->
            onEditorSearchAction(this, view, actionId, event)
        }
        edtSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button shows for any non-empty text, including whitespace-only text.
                btnClean.setVisibleIf(s.isNullOrEmpty().not())
            }

        })
        debounceClicks(btnClean, btnSearch)
    }

    private fun onEditorSearchAction(activity: DocSearchBaseActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean{
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
        }
        // Returns true for every editor action, so other actions are consumed too and do nothing.
        return true
    }

    private fun performSearch() {
        // This local shadows the field, which is why the assignment below goes through
        // this.keyword.
        val keyword = edtSearch.text.toString()
        // The blank check runs on the untrimmed text, and only the trimmed value is stored. For
        // example, three spaces give the toast, while "  law " stores "law".
        if (keyword.isBlank()) {
            showToastSafely("请输入关键字")
        } else {
            this.keyword = keyword.trim()
            loadSearchResults()
            hideSoftInputFromFocus()
            edtSearch.clearFocus()
            // Hiding the search button marks a committed search; the keyboard callback or
            // clearSearch shows it again.
            btnSearch.setGone()
            searchLayout.setLayoutBackground(searchLayout.getColorCompat(R.color.common_color_e45b57))
        }
    }

    private fun bindViews() {
        searchLayout = findViewById(R.id.layoutSearch)
        edtSearch = findViewById(R.id.edtInput)
        btnClean = findViewById(R.id.ivClean)
        btnSearch = findViewById(R.id.tvSearch)
    }

    /**
     * Called after each committed search and after a clear that removes an active filter.
     */
    protected abstract fun loadSearchResults()
}
