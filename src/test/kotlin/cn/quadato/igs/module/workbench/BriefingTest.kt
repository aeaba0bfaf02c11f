/*
 * Opens the briefing list from the workbench against a backend that is reset before each test, so
 * read marks left by earlier tests don't carry over. It checks the order of the briefing titles,
 * then opens the second-quarter briefing and polls the backend until 10001 is among that
 * briefing's readers.
 */
package cn.quadato.igs.module.workbench

import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.await
import cn.quadato.igs.module.workbench.WorkbenchScreens.open
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BriefingTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The user's briefings, unread first; opening one shows its file and marks it read on the server. */
  @Test
  fun openingAnUnreadBriefingShowsItsFileAndMarksItRead() {
    val list = open(workbench(), "信息简报")
    val texts = await(list, "信息化建设专题简报")
    // The screen title 信息简报 is dropped, but the divider 以上为未读信息简报 also ends in 简报, so it stays in
    // the list and marks where the unread briefings end.
    val titles = texts.filter { it.endsWith("简报") && it != "信息简报" }
    assertEquals(listOf("2024年第二季度政务信息简报", "2024年第一季度政务信息简报", "以上为未读信息简报", "信息化建设专题简报"), titles)
    val preview = open(list, "2024年第二季度政务信息简报")
    assertEquals(AttachmentPreviewActivity::class.java, preview.javaClass)
    // The read mark can reach the backend after the preview opens, so the test idles up to 10
    // seconds for b2's readBy; the assertion after it reports a timeout.
    AppHost.idle(10_000) { "10001" in backend.WorkbenchRoutes.briefings.first { it.briefingId == "b2" }.readBy }
    assertTrue("10001" in backend.WorkbenchRoutes.briefings.first { it.briefingId == "b2" }.readBy)
  }
}
