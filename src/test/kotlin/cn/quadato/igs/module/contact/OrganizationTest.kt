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
    ContactScreens.awaitDepartments()
    val org = ContactScreens.tap(home, "市政府办公室")
    val texts = ContactScreens.waitFor(org, "秘书科")
    assertEquals(OrganizationActivity::class.java, org.javaClass)
    assertTrue(texts.containsAll(listOf("秘书科", "督查科")))
  }
}
