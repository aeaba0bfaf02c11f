// Views of layout contact_activity_department_person_layout, as the kotlin-android-extensions plugin generated them for an Activity.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.contact_activity_department_person_layout

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.choose.view.CrumbView
import cn.quadato.igs.module.contact.choose.view.UserListHorizontalView
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.angcyo.tablayout.DslTabLayout
import com.lihang.ShadowLayout

/**
 * Each getter here runs findViewById on every read, so nothing is cached and it answers from
 * whatever content view the Activity holds at that moment; ids come from cn.quadato.igs.common.R.
 */
val Activity.contact_crumb_layout: CrumbView
    get() = findViewById(R.id.contact_crumb_layout)

val Activity.contact_ll_data_content: LinearLayoutCompat
    get() = findViewById(R.id.contact_ll_data_content)

val Activity.contact_recycle_search: RecyclerView
    get() = findViewById(R.id.contact_recycle_search)

val Activity.edtInput: AppCompatEditText
    get() = findViewById(R.id.edtInput)

/**
 * The view with this id must be a UserListHorizontalView or a subclass, or the read fails with a
 * ClassCastException.
 */
val Activity.hv_select_layout: UserListHorizontalView
    get() = findViewById(R.id.hv_select_layout)

val Activity.ivClean: ImageView
    get() = findViewById(R.id.ivClean)

val Activity.ll_manager_query: LinearLayoutCompat
    get() = findViewById(R.id.ll_manager_query)

val Activity.search_progress: ProgressBar
    get() = findViewById(R.id.search_progress)

val Activity.search_progress_layout: RelativeLayout
    get() = findViewById(R.id.search_progress_layout)

val Activity.slSearch: ShadowLayout
    get() = findViewById(R.id.slSearch)

/**
 * DslTabLayout comes from the com.angcyo.tablayout library, not from the platform or androidx.
 */
val Activity.tabLayout: DslTabLayout
    get() = findViewById(R.id.tabLayout)

val Activity.tv_back_preview: DrawableCenterTextView
    get() = findViewById(R.id.tv_back_preview)

val Activity.tv_close_page: AppCompatTextView
    get() = findViewById(R.id.tv_close_page)

val Activity.tv_confirm: AppCompatTextView
    get() = findViewById(R.id.tv_confirm)

val Activity.tv_title: AppCompatTextView
    get() = findViewById(R.id.tv_title)

/**
 * Typed as plain View, so any view class carrying this id satisfies the cast.
 */
val Activity.view_line_layout: View
    get() = findViewById(R.id.view_line_layout)

/**
 * This is the androidx ViewPager, so a ViewPager2 under this id would not match the type.
 */
val Activity.viewpager: ViewPager
    get() = findViewById(R.id.viewpager)
