// Views of layout timeline_activity_tag_timeline, as the kotlin-android-extensions plugin generated them for an Activity.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.timeline_activity_tag_timeline

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.titlebar.TitleBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.appBarLayout: AppBarLayout
    get() = findViewById(R.id.appBarLayout)

val Activity.btnExpand: ImageView
    get() = findViewById(R.id.btnExpand)

val Activity.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = findViewById(R.id.collapsingToolbarLayout)

val Activity.ivTag: ImageView
    get() = findViewById(R.id.ivTag)

val Activity.recyclerView: RecyclerView
    get() = findViewById(R.id.recyclerView)

val Activity.smartRefreshLayout: SmartRefreshLayout
    get() = findViewById(R.id.smartRefreshLayout)

val Activity.titleBar: TitleBar
    get() = findViewById(R.id.titleBar)

val Activity.tvContent: TextView
    get() = findViewById(R.id.tvContent)

val Activity.tvTag: TextView
    get() = findViewById(R.id.tvTag)
