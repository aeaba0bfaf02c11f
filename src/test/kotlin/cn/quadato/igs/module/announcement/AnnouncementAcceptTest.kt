/*
 * Drives the notice flow against the in-process backend: the notification centre opens the
 * notice's detail, 接收 is tapped, and the test checks both the receiver record the server keeps and
 * the label the detail shows afterwards.
 */
package cn.quadato.igs.module.announcement

import backend.NotifyRoutes
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.notification.NotifyScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AnnouncementAcceptTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** A receiver opens the notice from the notification centre and accepts it; the server records it. */
  @Test
  fun aReceiverAcceptsANotice() {
    val centre = NotifyScreens.centre()
    val detail = AppHost.tap(centre, "关于开展年度安全生产检查的通知")
    // The 接收 button shows only once the detail has loaded, so the tap waits up to ten seconds for
    // it.
    AppHost.idle(10_000) { "接收" in AppHost.visibleTexts(detail) }
    AppHost.tap(detail, "接收")
    AppHost.idle(5_000) { "已接收" in AppHost.visibleTexts(detail) }
    // Reads the server state directly: receiver 10001 of notice a1. After the tap it must carry
    // acceptFlag 1.
    val mine = NotifyRoutes.state.affiches.first { it.id == "a1" }.receivers.first { it.userId == "10001" }
    assertEquals(1, mine.acceptFlag)
    assertTrue(AppHost.visibleTexts(detail).toString(), "已接收" in AppHost.visibleTexts(detail))
  }
}
