/*
 * Works on a contact's card. The first test checks phone and mail, saves a remark name to the
 * server and sees it on a reopened card. The second accepts a pending request from the
 * new-contacts list, and the server must then hold the pair while the card gains 发送消息.
 */
package cn.quadato.igs.module.contact

import android.widget.EditText
import cn.quadato.igs.common.R
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.contact.userdetail.ContactPersonalCardActivity
import cn.quadato.igs.router.Router
import backend.ContactRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class PersonalCardTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aContactsCardShowsPhoneAndMailAndKeepsARemark() {
    val home = ContactScreens.contactTab()
    val card = ContactScreens.tap(home, "李四")
    // The phone number arrives with the card's data, so waiting for it means the other texts are
    // checked after the load.
    val texts = ContactScreens.waitFor(card, "13800000002")
    assertEquals(ContactPersonalCardActivity::class.java, card.javaClass)
    assertTrue(texts.containsAll(listOf("李四", "13800000002", "lisi@gov.example", "发送消息")))
    val remark = ContactScreens.tap(card, "备注名")
    remark.findViewById<EditText>(R.id.edtRemark).setText("小李")
    views(remark).first { it.text.toString() == "完成" }.performClick()
    // The server store is read only after the remark editor has closed following 完成.
    AppHost.idle(5_000) { remark.isFinishing }
    // Remarks are keyed by a pair of user ids, here the remark 10001 keeps for 10002.
    assertEquals("小李", ContactRoutes.state(backend.Backend.store).remarks["10001" to "10002"])
    // Reopens the card by id instead of going back, so the remark shown comes from a new load of
    // the card.
    Router.openContactCardByUserId("10002")
    val again = ContactScreens.opened(card)
    assertTrue("小李" in ContactScreens.waitFor(again, "小李"))
  }

  @Test
  fun aNewContactsRequestIsAcceptedOnTheCard() {
    val home = ContactScreens.contactTab()
    val list = ContactScreens.tap(home, "新的联系人")
    assertTrue(ContactScreens.waitFor(list, "我是王五，发改委综合科").containsAll(listOf("王五", "我是王五，发改委综合科", "接受")))
    val card = ContactScreens.tap(list, "王五")
    val texts = ContactScreens.waitFor(card, "通过联系人验证")
    ContactScreens.tap(card, "通过联系人验证")
    // The wait ends when 发送消息 shows on the card, which the last assertion also requires.
    AppHost.idle(5_000) { "发送消息" in AppHost.visibleTexts(card) }
    assertEquals("已通过验证", ShadowToast.getTextOfLatestToast())
    // Accepting must leave the pair (10001, 10003) among the server's contacts.
    assertTrue(("10001" to "10003") in ContactRoutes.state(backend.Backend.store).contacts)
    assertTrue("发送消息" in AppHost.visibleTexts(card))
  }

  /**
   * Every TextView of the activity; the remark screen's 完成 is found among them.
   */
  private fun views(a: android.app.Activity) = AppHost.views(a, android.widget.TextView::class.java)
}
