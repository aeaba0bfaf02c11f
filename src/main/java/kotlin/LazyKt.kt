/*
 * Public entry points that return Lazy values by forwarding each call, with its arguments
 * unchanged, to the same-named function of another class.
 */
@file:JvmName("LazyKt")

package kotlin

public fun <T> b(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    LazyKt__LazyJVMKt.b(mode, initializer)

public fun <T> c(initializer: () -> T): Lazy<T> =
    LazyKt__LazyJVMKt.c(initializer)

public fun <T> e(value: T): Lazy<T> = LazyKt__LazyKt.e(value)
