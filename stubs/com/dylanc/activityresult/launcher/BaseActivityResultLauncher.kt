// Stand-in for the ActivityResultLauncher library (com.dylanc), which no registry serves: a launcher over androidx.activity's result API that takes the callback at launch time.
package com.dylanc.activityresult.launcher

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * Registers [contract] with [caller] when constructed, so it must be created before the caller is
 * started (in onCreate, or as a field). Each [launch] hands its result to the callback it was
 * given.
 */
open class BaseActivityResultLauncher<I, O>(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) {
    private var callback: ActivityResultCallback<O>? = null

    private val launcher: ActivityResultLauncher<I> = caller.registerForActivityResult(contract) { result ->
        callback?.onActivityResult(result)
        callback = null
    }

    fun launch(input: I, callback: ActivityResultCallback<O>) {
        this.callback = callback
        launcher.launch(input)
    }

    fun unregister() = launcher.unregister()
}
