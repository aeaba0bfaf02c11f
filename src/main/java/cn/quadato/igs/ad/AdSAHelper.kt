/*
 * Sends analytics events through SaOnEvent for ad closes, jump clicks and views, each with the
 * same five ad and launch-plan properties built from the caller's strings and sent with track2.
 */
package cn.quadato.igs.ad

import cn.quadato.igs.sa.SaOnEvent

object AdSAHelper {

  /**
   * Records the close event; each argument is passed through unchanged, so empty strings are sent
   * as they are.
   */
  fun trackClose(
    type: String,
    name: String,
    id: String,
    planName: String,
    planId: String
  ) {
    SaOnEvent(
      "gtzw_adresource_close",
      mapOf(
        "adresource_type" to type, //(广告类型)
        "adresource_name" to planName, //(广告名称)
        "adresource_ID" to id, //(广告ID)
        "launchplan_name" to name, //(投放名称)
        "launchplan_ID" to planId, //(投放ID)
      )
    ).track2()
  }

// 点击广告时, 跳转其他页面时埋点 ↓

  fun trackJump(
    type: String,
    name: String,
    id: String,
    planName: String,
    planId: String
  ) {
    SaOnEvent(
      "gtzw_adresource_jump",
      mapOf(
        "adresource_type" to type, //(广告类型)
        "adresource_name" to planName, //(广告名称)
        "adresource_ID" to id, //(广告ID)
        "launchplan_name" to name, //(投放名称)
        "launchplan_ID" to planId, //(投放ID)
      )
    ).track2()
  }

  /**
   * Records the view event with the same property keys as trackClose and trackJump.
   */
  fun trackView(
    type: String,
    name: String,
    id: String,
    planName: String,
    planId: String
  ) {
    SaOnEvent(
      "gtzw_adresource_view",
      mapOf(
        "adresource_type" to type, //(广告类型)
        "adresource_name" to planName, //(广告名称)
        "adresource_ID" to id, //(广告ID)
        "launchplan_name" to name, //(投放名称)
        "launchplan_ID" to planId, //(投放ID)
      )
    ).track2()
  }

}
