/*
 * Checks the contact tab of home in three ways: its fixed rows and units are shown, a pull to
 * refresh with no positions left drops the units, and opening the tab writes the server's
 * department tree into the app's SQLite databases, which are read back with plain SQL.
 */
package cn.quadato.igs.module.contact

import android.database.sqlite.SQLiteDatabase
import android.view.View
import cn.quadato.igs.common.R
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@RunWith(AppTestRunner::class)
class AddressBookTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun contactTabShowsGroupsRequestsUnitsAndFrequentContacts() {
    val home = ContactScreens.contactTab()
    val texts = AppHost.visibleTexts(home)
    assertTrue(texts.containsAll(listOf("我的群组", "新的联系人", "示范市人民政府", "市政府办公室", "常用联系人", "李四")))
  }

  /** A user who no longer holds a position pulls to refresh: the organisation row drops the units it showed. */
  @Test
  fun aRefreshWithNoPositionsLeavesNoUnits() {
    val home = ContactScreens.contactTab()
    ContactScreens.waitFor(home, "市政府办公室")
    // Positions are cleared on the server only after the units are shown, so the refresh sees none
    // but the first load does not.
    backend.Backend.store.userByAccount("zhangsan")!!.positions.clear()
    // Home may hold several refresh layouts; the one to pull is picked by whether it holds the
    // organisation row.
    AppHost.views(home, SmartRefreshLayout::class.java).first { it.findViewById<View>(R.id.address_book_ll_organization) != null }.autoRefresh()
    AppHost.frames(home, 10_000) { "示范市人民政府" !in AppHost.visibleTexts(home) }
    assertTrue(AppHost.visibleTexts(home).toString(), "示范市人民政府" !in AppHost.visibleTexts(home))
  }

  @Test
  fun openingTheTabSyncsTheOrganisationTreeIntoRoom() {
    ContactScreens.contactTab()
    val app = RuntimeEnvironment.getApplication()
    // The expected rows are each server department as an (id, parentId) pair; the comparison is by
    // set, so order and duplicates do not count.
    val depts = backend.Backend.store.depts.map { it.id to it.parentId }.toSet()
    AppHost.idle(10_000) { departmentRows(app).toSet() == depts }
    assertEquals(depts, departmentRows(app).toSet())
  }

  /**
   * Opens each database file of the app read-only, skipping SQLite's journal, WAL and
   * shared-memory side files, and gathers (id, parent_id) from every one that has a department
   * table.
   */
  private fun departmentRows(app: android.app.Application): List<Pair<String, String>> =
    app.databaseList().filter { !it.endsWith("-journal") && !it.endsWith("-wal") && !it.endsWith("-shm") }.flatMap { name ->
      val db = SQLiteDatabase.openDatabase(app.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READONLY)
      try {
        // The sqlite_master check lets databases without a department table give no rows instead
        // of failing the SELECT; finally closes each database either way.
        if (db.rawQuery("SELECT name FROM sqlite_master WHERE name = 'department'", null).use { it.count } == 0) emptyList()
        else db.rawQuery("SELECT id, parent_id FROM department", null).use { c ->
          generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
      } finally { db.close() }
    }
}
