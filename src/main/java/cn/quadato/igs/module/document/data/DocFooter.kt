/*
 * Declares an empty class with no members or behavior.
 */
package cn.quadato.igs.module.document.data

class DocFooter {
}
