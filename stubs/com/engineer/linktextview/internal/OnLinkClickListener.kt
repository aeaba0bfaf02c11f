// Stand-in for the LinkTextView library (com.engineer.linktextview), which no registry serves: the click callback of a link.
package com.engineer.linktextview.internal

import android.view.View

interface OnLinkClickListener {
    /** [content] is the text of the link that was clicked. */
    fun onClick(view: View, content: String)
}
