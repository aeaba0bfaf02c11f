/*
 * Declares an error-code enum whose only constant is MQTT_.
 */
package com.caldavio.smartvm.business.enums

enum class ErrorCodeEnum{
    MQTT_
}
