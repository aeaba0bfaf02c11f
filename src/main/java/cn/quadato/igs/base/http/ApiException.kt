/*
 * Exception carrying the server's error code along with its message; code defaults to 0.
 */
package cn.quadato.igs.base.http

class ApiException(
    val code: Int = 0, message: String? = ""
) : RuntimeException(message)
