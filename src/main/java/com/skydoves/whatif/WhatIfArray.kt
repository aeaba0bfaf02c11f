@file:JvmName("WhatIfArray")
@file:JvmMultifileClass

package com.skydoves.whatif

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given byte array passed to an argument was true
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun ByteArray.a(action: (ByteArray) -> Unit): ByteArray {
    // These names repeat those in WhatIf. Calls resolve by receiver type and argument count. apply
    // returns this same array instance.
    return apply {
        if (this.isNotEmpty()) action(this)
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given byte array passed to an argument was true
 * otherwise execute another action.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun ByteArray.b(action: (ByteArray) -> Unit, onEmpty: () -> Unit): ByteArray {
    // An array of size 0 runs onEmpty, which takes no argument. Otherwise action gets the array
    // itself.
    return apply {
        if (this.isNotEmpty()) {
            action.invoke(this)
        } else {
            onEmpty.invoke()
        }
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given char array passed to an argument was true
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun CharArray.c(action: (CharArray) -> Unit): CharArray {
    // Skipped for an empty char array. The same array is returned either way.
    return apply {
        if (this.isNotEmpty()) action(this)
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given char array passed to an argument was true
 * otherwise execute another action.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun CharArray.d(action: (CharArray) -> Unit, onEmpty: () -> Unit): CharArray {
    // Only one of the two lambdas runs on each call.
    return apply {
        if (this.isNotEmpty()) {
            action.invoke(this)
        } else {
            onEmpty.invoke()
        }
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given double array passed to an argument was true
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun DoubleArray.e(action: (DoubleArray) -> Unit): DoubleArray {
    // Emptiness depends on size only. An array of NaN values still runs action.
    return apply {
        if (this.isNotEmpty()) action(this)
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given double array passed to an argument was true
 * otherwise execute another action.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun DoubleArray.f(action: (DoubleArray) -> Unit, onEmpty: () -> Unit): DoubleArray {
    // Returns the receiver, not any result of the lambdas.
    return apply {
        if (this.isNotEmpty()) {
            action.invoke(this)
        } else {
            onEmpty.invoke()
        }
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given float array passed to an argument was true
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun FloatArray.g(action: (FloatArray) -> Unit): FloatArray {
    // An empty float array runs nothing and is returned as is.
    return apply {
        if (this.isNotEmpty()) action(this)
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given float array passed to an argument was true
 * otherwise execute another action.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun FloatArray.h(action: (FloatArray) -> Unit, onEmpty: () -> Unit): FloatArray {
    // onEmpty gets no array, so it cannot change the receiver.
    return apply {
        if (this.isNotEmpty()) {
            action.invoke(this)
        } else {
            onEmpty.invoke()
        }
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given int array passed to an argument was true
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun IntArray.i(action: (IntArray) -> Unit): IntArray {
    // Skipped when size is 0. The same array is returned so calls can chain.
    return apply {
        if (this.isNotEmpty()) action(this)
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given int array passed to an argument was true
 * otherwise execute another action.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun IntArray.j(action: (IntArray) -> Unit, onEmpty: () -> Unit): IntArray {
    // action gets the same instance, so changes it makes are visible to the caller.
    return apply {
        if (this.isNotEmpty()) {
            action.invoke(this)
        } else {
            onEmpty.invoke()
        }
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given long array passed to an argument was true
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun LongArray.k(action: (LongArray) -> Unit): LongArray {
    // Skipped for an empty long array. The receiver is returned unchanged.
    return apply {
        if (this.isNotEmpty()) action(this)
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given long array passed to an argument was true
 * otherwise execute another action.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun LongArray.l(action: (LongArray) -> Unit, onEmpty: () -> Unit): LongArray {
    // Exactly one branch runs, chosen by isNotEmpty.
    return apply {
        if (this.isNotEmpty()) {
            action.invoke(this)
        } else {
            onEmpty.invoke()
        }
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given generic array passed to an argument was true
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun <T> Array<T>.m(action: (Array<T>) -> Unit): Array<T> {
    // An array holding only nulls is not empty, so action runs.
    return apply {
        if (this.isNotEmpty()) action(this)
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given generic array passed to an argument was true
 * otherwise execute another action.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun <T> Array<T>.n(action: (Array<T>) -> Unit, onEmpty: () -> Unit): Array<T> {
    // The generic T is kept, so the chain returns Array<T>.
    return apply {
        if (this.isNotEmpty()) {
            action.invoke(this)
        } else {
            onEmpty.invoke()
        }
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given short array passed to an argument was true
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun ShortArray.o(action: (ShortArray) -> Unit): ShortArray {
    // Skipped for an empty short array. The same array is returned.
    return apply {
        if (this.isNotEmpty()) action(this)
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given short array passed to an argument was true
 * otherwise execute another action.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun ShortArray.p(action: (ShortArray) -> Unit, onEmpty: () -> Unit): ShortArray {
    // onEmpty runs only when size is 0.
    return apply {
        if (this.isNotEmpty()) {
            action.invoke(this)
        } else {
            onEmpty.invoke()
        }
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given boolean array passed to an argument was true
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun BooleanArray.q(action: (BooleanArray) -> Unit): BooleanArray {
    // An array of false values is not empty, so action still runs.
    return apply {
        if (this.isNotEmpty()) action(this)
    }
}

/**
 * perform the action when the return value of the `isNotEmpty` method called with the given boolean array passed to an argument was true
 * otherwise execute another action.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun BooleanArray.r(action: (BooleanArray) -> Unit, onEmpty: () -> Unit): BooleanArray {
    // The branch depends on size, not on the stored booleans.
    return apply {
        if (this.isNotEmpty()) {
            action.invoke(this)
        } else {
            onEmpty.invoke()
        }
    }
}
