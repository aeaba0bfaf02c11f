/*
 * The extra key that carries the report id to the report detail page.
 */
package cn.quadato.igs.module.workbench

object ReportConst {
    const val ID_KEY = "id"
}
