package cn.quadato.igs.module.uniapp

import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.quadato.igs.module.uniapp.api.AppInfoApiModule
import io.dcloud.feature.uniapp.UniSDKEngine
import jonathanfinerty.once.Once
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import cn.quadato.igs.module.account.R as AccountR

/** Mini programs: once the user agrees to the privacy notice of the first start, the app offers its native modules to the runtime (a stand-in). */
@RunWith(AppTestRunner::class)
class UniAppTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun agreeingToThePolicyRegistersTheAppsModules() {
    AppHost.launch()
    assertTrue(UniSDKEngine.getModules().isEmpty())
    AppHost.window(AccountR.id.tvAgree)!!.findViewById<View>(AccountR.id.tvAgree).performClick()
    AppHost.idle()
    assertTrue(Once.beenDone("user_privacy_policy"))
    val modules = UniSDKEngine.getModules()
    assertEquals(setOf("PageApi", "SystemApi", "AppInfoApi"), modules.keys)
    val info = (modules.getValue("AppInfoApi").newInstance() as AppInfoApiModule).getAppInfo()
    assertEquals("com.example.govservice", info.getString("app_id"))
  }
}
