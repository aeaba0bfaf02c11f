package com.quadato.igs.module.update.listener

/**
 * Listens to the buttons of an update dialog (UpdateConfiguration.setButtonClickListener).
 */
interface OnButtonClickListener
