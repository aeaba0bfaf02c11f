package com.quick.core.ui.app

import android.view.View

/**
 * The view a page shows in place of its content when it fails to load.
 */
interface IErrorControl {
    val rootView: View

    /**
     * Shows the error view; [type] 1 is a failed load, 2 a timeout.
     */
    fun showErrorPage(type: Int)

    fun hideErrorPage()
}
