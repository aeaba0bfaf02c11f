/*
 * Declares a String extension with an empty body; calling it does nothing.
 */
package cn.quadato.igs.module.task

fun String.checkString() {

}
