/*
 * Holds one mutable reason string, empty by default for no-argument construction.
 */
package cn.quadato.igs.module.document.data

data class DocZf(var zfReason: String = "")
