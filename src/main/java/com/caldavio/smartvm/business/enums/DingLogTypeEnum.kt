/*
 * Log categories, each carrying a display label in Chinese.
 */
package com.caldavio.smartvm.business.enums

enum class DingLogTypeEnum (val value:String){
    CRASH("崩溃"),
    BUSINESS("业务"),
    THIRD_PARTY("第三方SDK"),
    MQTT("MQTT"),
    PORT("接口")
}
