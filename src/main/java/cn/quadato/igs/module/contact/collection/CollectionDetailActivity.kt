/*
 * Shows the text of one collected entry: start() puts the parcelable item into the intent under a
 * private key, and onCreate reads it back.
 */
package cn.quadato.igs.module.contact.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.common.databinding.CommonActivityCollectionDetailLayoutBinding
import cn.quadato.igs.core.data.CollectionPlayLoad

/**
 * 文字收藏详情
 */
class CollectionDetailActivity : BaseViewBindingActivity<CommonActivityCollectionDetailLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getParcelableExtra<CollectionPlayLoad>(KEY_ITEM)
        // A missing extra or a null text shows an empty string.
        binding.content.text = item?.collectionText.orEmpty()
    }

    companion object {
        private const val KEY_ITEM = "key_collection_item"

        /**
         * KEY_ITEM is private, so start is the only way to hand this screen its item.
         */
        @JvmStatic
        fun start(context: Context, item: CollectionPlayLoad) {
            context.startActivity(Intent(context, CollectionDetailActivity::class.java).putExtra(KEY_ITEM, item))
        }
    }
}
