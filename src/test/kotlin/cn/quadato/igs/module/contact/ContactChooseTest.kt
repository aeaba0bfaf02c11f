package cn.quadato.igs.module.contact

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.contact.choose.ContactChooseActivity
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ContactChooseTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The meeting form opens the picker this way (Router.openChoose with its payload). */
  @Test
  fun pickPeopleFromTheTree() {
    val home = ContactScreens.contactTab()
    AppHost.idle(5_000) { false }
    Router.openChoose(ContactPlayLoad(ShowType.ORG, SelectType.PEOPLE, 0, "线下会议参会人选人"), home, 1001)
    val chooser = ContactScreens.opened(home)
    val texts = ContactScreens.waitFor(chooser, "市政府办公室")
    println("CH0 ${chooser.javaClass.simpleName} $texts")
    assertEquals(ContactChooseActivity::class.java, chooser.javaClass)
    assertTrue("市政府办公室" in texts)
  }
}
