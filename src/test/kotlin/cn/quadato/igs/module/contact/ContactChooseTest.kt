/*
 * Opens the contact picker as other modules do, with an ORG view, people selection and a business
 * type, then picks 李四 among the unit's people and confirms. The checks cover the picker's class,
 * the merged selection and the intent the confirm starts.
 */
package cn.quadato.igs.module.contact

import android.widget.TextView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.contact.choose.ContactChooseActivity
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.choose.department.ContactResultSelectActivity
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ContactChooseTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** Other modules open the picker this way (Router.openChoose with their payload); a person of the unit is picked and confirmed. */
  @Test
  fun pickAPersonOfTheUnit() {
    val home = ContactScreens.contactTab()
    // Waits for the contact sync to save its version, so the picker has the stored organisation
    // tree to show.
    ContactScreens.awaitDepartments()
    // 1001 is the request code the picker is opened with; this test reads no result under it.
    Router.openChoose(ContactPlayLoad(ShowType.ORG, SelectType.PEOPLE, businessType = "线下会议参会人选人"), home, 1001)
    val chooser = ContactScreens.opened(home)
    val texts = ContactScreens.waitFor(chooser, "本单位人员")
    assertEquals(ContactChooseActivity::class.java, chooser.javaClass)
    assertTrue("市政府办公室" in texts)
    val people = ContactScreens.tap(chooser, "本单位人员")
    val shown = ContactScreens.waitFor(people, "李四")
    ContactScreens.tap(people, "李四")
    // The confirm button's label carries the number picked, so 确定(1) shows once 李四 is selected.
    assertTrue("确定(1)" in ContactScreens.waitFor(people, "确定(1)", 3_000))
    assertEquals(listOf("李四"), ContactPicker.getMergeUser().map { it.userName })
    AppHost.views(people, TextView::class.java).first { it.text.toString() == "确定(1)" }.performClick()
    // The confirm starts an activity rather than returning at once. Peeking Robolectric's record
    // does not consume the intent, so the next line reads the same one.
    AppHost.idle(3_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val confirm = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
    assertEquals(ContactChooseActivity::class.java.name, confirm?.component?.className)
    // The confirm restarts ContactChooseActivity with confirm=true. ContactScreens.confirmPicked
    // hands that intent to the picker's onNewIntent.
    assertTrue(confirm!!.getBooleanExtra("confirm", false))
  }
}
