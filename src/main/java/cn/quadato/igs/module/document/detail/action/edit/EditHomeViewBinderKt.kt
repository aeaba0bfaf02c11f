/*
 * Action codes the list binder passes to its click callback.
 */
@file:JvmName("EditHomeViewBinderKt")

package cn.quadato.igs.module.document.detail.action.edit

const val ACTION_EDIT = 0x01

const val ACTION_DELETE = 0x02
