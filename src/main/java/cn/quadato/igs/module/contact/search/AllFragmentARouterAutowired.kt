/*
 * Fills AllFragment's groupSearchProvider with the service that ARouter returns for
 * "/im/search_group". ARouter runs this when AllFragment.onAttach calls
 * ARouter.getInstance().inject(this).
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.service.ImGroupSearchServiceProvider
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AllFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The unchecked cast throws if the target is not an AllFragment.
    val substitute = target as AllFragment
    substitute.groupSearchProvider = ARouter.getInstance().build("/im/search_group").navigation() as ImGroupSearchServiceProvider?
  }
}
