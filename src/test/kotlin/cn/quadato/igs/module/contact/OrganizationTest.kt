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

  /**
   * zhangsan's unit line (above his departments' rows) opens the unit's tree; 本单位人员 lists the unit's members,
   * and a leaf department of the tree lists its own. His department line 信息中心 (no sub-departments) lists its people.
   */
  @Test
  fun aUnitOpensItsTreeAndItsMembers() {
    val home = ContactScreens.contactTab()
    ContactScreens.awaitDepartments()
    val tab = ContactScreens.waitFor(home, "市政府办公室")
    assertTrue(tab.toString(), tab.indexOf("示范市人民政府") in 0 until tab.indexOf("市政府办公室"))
    val people = listOf("张三", "李四", "王五", "赵六")
    val info = ContactScreens.tap(home, "信息中心")
    assertEquals(listOf("张三", "赵六"), ContactScreens.waitFor(info, "赵六").filter { it in people })
    val org = ContactScreens.tap(home, "示范市人民政府")
    assertEquals(OrganizationActivity::class.java, org.javaClass)
    val unit = ContactScreens.tap(org, "本单位人员")
    assertEquals(listOf("张三", "李四", "赵六"), ContactScreens.waitFor(unit, "李四").filter { it in people })
    ContactScreens.tapHere(org, "市政府办公室")
    val dept = ContactScreens.tap(org, "秘书科")
    assertEquals(listOf("李四"), ContactScreens.waitFor(dept, "李四").filter { it in people })
  }
}
