// Views of layout contact_activity_personal_card, as the kotlin-android-extensions plugin generated them for an Activity.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.contact_activity_personal_card

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.legacy.widget.Space
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.quadato.igs.common.R
import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.widget.AsyncImageView

/**
 * As with each getter here, the view is looked up anew on every read through the Activity's
 * findViewById, with ids from cn.quadato.igs.common.R. anchor is the androidx.legacy Space, a view
 * that takes room but draws nothing.
 */
val Activity.anchor: Space
    get() = findViewById(R.id.anchor)

/**
 * Declared as AppCompatImageView; the layout's view under this id must be that class or a subclass
 * for the read to succeed.
 */
val Activity.contact_iv_sex: AppCompatImageView
    get() = findViewById(R.id.contact_iv_sex)

val Activity.contact_ll_personal_card_email_content: LinearLayoutCompat
    get() = findViewById(R.id.contact_ll_personal_card_email_content)

val Activity.contact_ll_personal_card_phone_content: LinearLayoutCompat
    get() = findViewById(R.id.contact_ll_personal_card_phone_content)

val Activity.contact_ll_personal_card_post_name_content: LinearLayoutCompat
    get() = findViewById(R.id.contact_ll_personal_card_post_name_content)

val Activity.contact_ll_validation: LinearLayoutCompat
    get() = findViewById(R.id.contact_ll_validation)

/**
 * contact_rel_forward_action and contact_rel_personal_card_action are distinct ids with the same
 * RelativeLayout type, so swapping one for the other still compiles.
 */
val Activity.contact_rel_forward_action: RelativeLayout
    get() = findViewById(R.id.contact_rel_forward_action)

val Activity.contact_rel_personal_card_action: RelativeLayout
    get() = findViewById(R.id.contact_rel_personal_card_action)

val Activity.contact_rel_personal_card_circle: RelativeLayout
    get() = findViewById(R.id.contact_rel_personal_card_circle)

val Activity.contact_tv_action: AppCompatTextView
    get() = findViewById(R.id.contact_tv_action)

val Activity.contact_tv_personal_card_email: AppCompatTextView
    get() = findViewById(R.id.contact_tv_personal_card_email)

val Activity.contact_tv_personal_card_name: AppCompatTextView
    get() = findViewById(R.id.contact_tv_personal_card_name)

val Activity.contact_tv_personal_card_phone: AppCompatTextView
    get() = findViewById(R.id.contact_tv_personal_card_phone)

val Activity.contact_tv_personal_card_post_name_title: AppCompatTextView
    get() = findViewById(R.id.contact_tv_personal_card_post_name_title)

val Activity.contact_tv_validation_msg: AppCompatTextView
    get() = findViewById(R.id.contact_tv_validation_msg)

val Activity.contact_view_personal_card_post_line: View
    get() = findViewById(R.id.contact_view_personal_card_post_line)

val Activity.contact_view_personal_top_bg: View
    get() = findViewById(R.id.contact_view_personal_top_bg)

val Activity.content_layout: LinearLayoutCompat
    get() = findViewById(R.id.content_layout)

/**
 * TitleBar is the app's own widget from cn.quadato.igs.ui.titlebar.
 */
val Activity.contract_title_bar_personal_card: TitleBar
    get() = findViewById(R.id.contract_title_bar_personal_card)

/**
 * AsyncImageView is the app's widget from cn.quadato.igs.ui.widget; the getter only finds the view
 * and starts no loading.
 */
val Activity.gtzw_personalcard_portrait_view: AsyncImageView
    get() = findViewById(R.id.gtzw_personalcard_portrait_view)

/**
 * ivMore, layoutRemark and the tvRemark pair use camelCase ids, unlike the contact_ prefixed ones,
 * and each getter name copies its id exactly.
 */
val Activity.ivMore: AppCompatImageView
    get() = findViewById(R.id.ivMore)

val Activity.layoutRemark: RelativeLayout
    get() = findViewById(R.id.layoutRemark)

val Activity.tvRemarkLabel: AppCompatTextView
    get() = findViewById(R.id.tvRemarkLabel)

val Activity.tvRemarkValue: AppCompatTextView
    get() = findViewById(R.id.tvRemarkValue)

/**
 * SwipeRefreshLayout from androidx; the getter gives the view only, with no refresh listener
 * attached here.
 */
val Activity.user_swipeRefresh: SwipeRefreshLayout
    get() = findViewById(R.id.user_swipeRefresh)
