/*
 * Declares DocHeader as an empty class with no fields or methods.
 */
package cn.quadato.igs.module.document.data

class DocHeader// 特殊的标记属性
