/*
 * Hosts the collection list. After injection it places a CollectionFragment in the container, with
 * ENTRY_SRC in the bundle under KEY_ENTRY_SRC, and does this only on a fresh start.
 */
package cn.quadato.igs.module.contact.collection

import android.os.Bundle
import androidx.core.os.bundleOf
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.common.databinding.ActivityCollectionLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.android.AndroidInjection

/**
 * 我的收藏：承载收藏列表
 */
@Route(path = "/contact/collection")
class CollectionActivity : BaseViewBindingActivity<ActivityCollectionLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as dagger.android expects, so injected members
        // are set before the base class and any restored fragment run.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A restored activity keeps the fragment the fragment manager brought back.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    CollectionFragment.newInstance(bundleOf(KEY_ENTRY_SRC to ENTRY_SRC))
                )
                .commit()
        }
    }

    companion object {
        /**
         * Key of the entry-source value in the bundle passed to CollectionFragment.newInstance.
         */
        const val KEY_ENTRY_SRC = "key_collection_entry_src"

        /**
         * 神策统计入口：我的收藏
         */
        const val ENTRY_SRC = "我的收藏"
    }
}
