package com.evtania.app

import com.evtania.app.exceptions.LicenseNotFoundException
import com.evtania.app.support.DocumentsLibrary
import cn.quadato.igs.host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

/** Job 6: the SDK's licence is activated from its entry point; the licence library holds none and refuses it. */
@RunWith(AppTestRunner::class)
class SdkLicenceTest {

  @Test
  fun `activating the serial number is refused as licence not found`() {
    val started = SdkCaller.start()

    assertEquals(6, started.errorCode) // "SDK 初始化失败 - 授权不存在"
    assertTrue(started.caught.toString(), started.caught is LicenseNotFoundException)
    assertTrue(DocumentsLibrary.getInstance().isInitialized) // the attempt has run, unlicensed

    val answers = mutableListOf<String>()
    DocumentsLibrary.getInstance().retrieveLicense(started.caller, "PDF-SERIAL-0001", object : DocumentsLibrary.LicenseCallback {
      override fun onLicenseNotFound() { answers += "not found" }
      override fun onLicenseNotValid(info: String) { answers += "not valid: $info" }
      override fun onLicenseRetrieved(corporationName: String, productName: String, floatingValue: Int, fixedValue: Int, expiresIn: Date) {
        answers += "licensed to $corporationName"
      }
    })
    assertEquals(listOf("not found"), answers)
  }
}
