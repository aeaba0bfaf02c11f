@file:JvmName("WhatIf")
@file:JvmMultifileClass

package com.skydoves.whatif

/** perform an action when the receiver is true. */
@WhatIfInlineOnly
inline fun Boolean?.a(action: () -> Unit): Boolean? {
    // A null receiver counts as not true. The receiver is returned unchanged so calls can chain.
    if (this == true) action()
    return this
}

/** execute different actions based on whether the receiver is true or not. */
@WhatIfInlineOnly
inline fun Boolean?.b(onTrue: () -> Unit, onFalse: () -> Unit): Boolean? {
    // A null receiver runs onFalse.
    if (this == true) onTrue() else onFalse()
    return this
}

/** perform the action on the given value when the condition is true. */
@WhatIfInlineOnly
inline fun <T> T.c(condition: Boolean?, onTrue: (T) -> Unit): T {
    // A null condition counts as false. The receiver comes back unchanged.
    if (condition == true) onTrue(this)
    return this
}

/** execute different actions on the given value based on whether the condition is true or false. */
@WhatIfInlineOnly
inline fun <T> T.d(condition: Boolean?, onTrue: (T) -> Unit, onFalse: (T) -> Unit): T {
    // A null condition runs onFalse. Both branches get the same receiver.
    if (condition == true) onTrue(this) else onFalse(this)
    return this
}

/** perform an action when the condition lazily evaluates to true. */
@WhatIfInlineOnly
inline fun <T> T.e(condition: () -> Boolean, onTrue: (T) -> Unit): T {
    // The condition lambda runs exactly once per call.
    if (condition()) onTrue(this)
    return this
}

/** perform an action on the given value when the condition lazily evaluates to true or false and execute either. */
@WhatIfInlineOnly
inline fun <T> T.f(condition: () -> Boolean, onTrue: (T) -> Unit, onFalse: (T) -> Unit): T {
    if (condition()) onTrue(this) else onFalse(this)
    return this
}

/** perform an action when the predicate is true. */
@WhatIfInlineOnly
inline fun <T> T.g(condition: T.() -> Boolean, onTrue: () -> Unit): T {
    // The predicate runs with the receiver as this. onTrue takes no argument.
    if (condition()) onTrue()
    return this
}

/** execute different actions based on whether the predicate is true or false. */
@WhatIfInlineOnly
inline fun <T> T.h(condition: T.() -> Boolean, onTrue: () -> Unit, onFalse: () -> Unit): T {
    if (condition()) onTrue() else onFalse()
    return this
}

/** perform an action when both the receiver and the other value are true. */
@WhatIfInlineOnly
inline fun Boolean?.i(other: Boolean?, action: () -> Unit): Boolean? {
    // Both values must be exactly true. The return value is the receiver, not the combined result.
    if (this == true && other == true) action()
    return this
}

/** perform an action when the receiver is not true. */
@WhatIfInlineOnly
inline fun Boolean?.j(action: () -> Unit): Boolean? {
    // Runs for both false and null.
    if (this != true) action()
    return this
}

/**
 * perform an action to transform the given value when the condition is true, otherwise returns the default value.
 *
 * @return calculated value of the action or default value.
 */
@Deprecated("use whatIfMap instead.", ReplaceWith("whatIfMap(given, default, whatIf)", "com.skydoves.whatIf.whatIfMap"))
@WhatIfInlineOnly
inline fun <T, R> T.k(condition: Boolean?, defaultValue: R, action: (T) -> R): R {
    // The same body as m. defaultValue is evaluated by the caller even when action runs.
    return if (condition == true) action(this) else defaultValue
}

/**
 * perform an action to transform the given value when the condition is true or false.
 *
 * @return calculated value of the action.
 */
@Deprecated("use whatIfMap instead.", ReplaceWith("whatIfMap(given, default, whatIf, whatIfNot)", "com.skydoves.whatIf.whatIfMap"))
@WhatIfInlineOnly
inline fun <T, R> T.l(condition: Boolean?, onTrue: (T) -> R, onFalse: (T) -> R): R {
    // The same body as n. A null condition picks onFalse.
    return if (condition == true) onTrue(this) else onFalse(this)
}

/**
 * perform an action to transform the given value when the condition is true, otherwise returns the default value.
 *
 * @return calculated value of the action or default value.
 */
@WhatIfInlineOnly
inline fun <T, R> T.m(condition: Boolean?, defaultValue: R, action: (T) -> R): R {
    return if (condition == true) action(this) else defaultValue
}

/**
 * perform an action to transform the given value when the condition is true or false.
 *
 * @return calculated value of the action.
 */
@WhatIfInlineOnly
inline fun <T, R> T.n(condition: Boolean?, onTrue: (T) -> R, onFalse: (T) -> R): R {
    return if (condition == true) onTrue(this) else onFalse(this)
}

/**
 * perform the action on the given nullable value when it not null otherwise returns default value.
 *
 * @return calculated value of the action or default value.
 */
@WhatIfInlineOnly
inline fun <T, R> T?.o(defaultValue: R, action: (T) -> R): R {
    // defaultValue is computed even when the receiver is non-null.
    return if (this != null) action(this) else defaultValue
}

/**
 * perform the action on the given value when it not null otherwise execute another action.
 *
 * @return calculated value of the action or another action.
 */
@WhatIfInlineOnly
inline fun <T, R> T.p(onNotNull: (T) -> R, onNull: (T) -> R): R {
    // T may itself be nullable, so onNull receives the null value. The same body as u.
    return if (this != null) onNotNull(this) else onNull(this)
}

/**
 * perform the action on the given value when it not null otherwise not execute any actions.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun <T> T?.q(action: (T) -> Unit): T? {
    // Returns the receiver, including null, so the chain keeps its nullability.
    if (this != null) action(this)
    return this
}

/**
 * perform the action on the given value when it not null otherwise execute another action.
 *
 * @return given value itself.
 */
@WhatIfInlineOnly
inline fun <T> T?.r(action: (T) -> Unit, onNull: () -> Unit): T? {
    if (this != null) {
        action(this)
    } else {
        // onNull takes no argument because the value is known to be null.
        onNull()
    }
    return this
}

/**
 * perform the action when the given object is an instance of the target type.
 *
 * @return given itself.
 */
@WhatIfInlineOnly
inline fun <reified R> Any?.s(action: (R) -> Unit): Any? {
    // The check uses the reified type. Null matches only when R is a nullable type.
    if (this is R) action(this)
    return this
}

/**
 * perform the action when the given object is an instance of the target type otherwise execute another action.
 *
 * @return given value itself.
 */
@WhatIfInlineOnly
inline fun <reified R> Any?.t(action: (R) -> Unit, onElse: () -> Unit): Any? {
    // onElse runs for null and for any other type.
    if (this is R) {
        action(this)
    } else {
        onElse()
    }
    return this
}

/**
 * perform an action to transform the given value when it not null otherwise execute another action.
 *
 * @return calculated value of the action.
 */
@WhatIfInlineOnly
inline fun <T, R> T.u(onNotNull: (T) -> R, onNull: (T) -> R): R {
    return if (this != null) onNotNull(this) else onNull(this)
}

/** perform an action when either the receiver or the other value is true. */
@WhatIfInlineOnly
inline fun Boolean?.v(other: Boolean?, action: () -> Unit): Boolean? {
    // Either value being exactly true is enough. null counts as false.
    if (this == true || other == true) action()
    return this
}
