package cn.quadato.igs.module.contact

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.contact.organization.OrganizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class OrganizationTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aUnitOpensItsTreeAndItsMembers() {
    val home = ContactScreens.contactTab()
    AppHost.idle(5_000) { false }
    val org = ContactScreens.tap(home, "市政府办公室")
    val texts = ContactScreens.waitFor(org, "秘书科")
    println("ORG1 ${org.javaClass.simpleName} $texts")
    assertEquals(OrganizationActivity::class.java, org.javaClass)
    assertTrue(texts.containsAll(listOf("秘书科", "督查科")))
    // A unit (type 1) on the left lists its people through 本单位人员 on the right.
    ContactScreens.tap(org, "示范市发展和改革委员会")
    ContactScreens.waitFor(org, "综合科")
    val members = ContactScreens.tap(org, "本单位人员")
    val shown = ContactScreens.waitFor(members, "王五")
    println("ORG2 ${members.javaClass.simpleName} $shown")
    assertTrue("王五" in shown)
  }
}
