/*
 * Scope annotation for bindings that are kept once per WorkbenchComponent instance, such as
 * DeskApi.
 */
package cn.quadato.igs.module.workbench.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class WorkbenchScope
