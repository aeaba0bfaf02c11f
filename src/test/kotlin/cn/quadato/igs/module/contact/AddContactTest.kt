/*
 * Sends a contact request to 赵六 from their card, reached through global search. The test then
 * checks the toast, whether the add screen closes and the request the server stores. The second
 * test seeds a pending request first, so the same steps get refused.
 */
package cn.quadato.igs.module.contact

import android.view.View
import android.widget.EditText
import cn.quadato.igs.common.R
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.contact.add.AddContactActivity
import backend.ContactRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class AddContactTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** Global search for 赵六, their card, "add as contact", send. */
  private fun sendRequestToZhaoliu(): android.app.Activity {
    val home = ContactScreens.contactTab()
    val search = ContactScreens.tap(home, "搜索")
    search.findViewById<EditText>(R.id.user_et_search_key).setText("赵六")
    // The next tap takes the second shown 赵六 (index 1), so the wait needs at least two of them on
    // screen.
    AppHost.idle(10_000) { AppHost.visibleTexts(search).count { it == "赵六" } >= 2 }
    val card = ContactScreens.tap(search, "赵六", 1)
    ContactScreens.waitFor(card, "添加为联系人")
    val add = ContactScreens.tap(card, "添加为联系人")
    assertEquals(AddContactActivity::class.java, add.javaClass)
    add.findViewById<View>(R.id.contact_bt_add_contact).performClick()
    // Waits for any toast, because both the success and the refusal end with one; the callers then
    // read its text.
    AppHost.idle(5_000) { ShadowToast.getLatestToast() != null }
    return add
  }

  @Test
  fun aRequestFromTheCardReachesTheOtherUser() {
    val add = sendRequestToZhaoliu()
    assertEquals("已发送联系人验证申请", ShadowToast.getTextOfLatestToast())
    assertTrue(add.isFinishing)
    // single fails if the request was stored zero or several times, so this also checks that one
    // send makes exactly one record.
    val sent = ContactRoutes.state(backend.Backend.store).requests.single { it.to == "10004" }
    assertEquals("10001" to "我是张三", sent.from to sent.message)
  }

  @Test
  fun aSecondRequestWhileOneWaitsIsRefused() {
    // Seeds a pending request r9 from 10001 to 10004 before the UI runs, so the send below meets
    // an existing request.
    ContactRoutes.state(backend.Backend.store).requests += ContactRoutes.Request("r9", "10001", "10004", "我是张三")
    val add = sendRequestToZhaoliu()
    assertEquals("已发送过申请，请等待对方验证", ShadowToast.getTextOfLatestToast())
    assertTrue(!add.isFinishing)
  }
}
