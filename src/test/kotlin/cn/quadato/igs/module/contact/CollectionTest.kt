/*
 * Logs in, opens the favourites through the router, and checks the screen's class and that both
 * saved messages are listed.
 */
package cn.quadato.igs.module.contact

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.contact.collection.CollectionActivity
import cn.quadato.igs.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CollectionTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** "我的收藏" of the account page opens the favourites through Router.openContactCollection. */
  @Test
  fun favouritesListWhatTheUserSaved() {
    val home = AppHost.login("zhangsan", "Zs@123456")
    Router.openContactCollection()
    val fav = ContactScreens.opened(home)
    // waitFor returns the texts shown once the first message appears, so the second message is
    // checked against that same snapshot.
    val texts = ContactScreens.waitFor(fav, "周五下午三点召开全体会议")
    assertEquals(CollectionActivity::class.java, fav.javaClass)
    assertTrue(texts.containsAll(listOf("周五下午三点召开全体会议", "请各科室于月底前报送总结")))
  }
}
