/*
 * Helpers for resolving Java types. b chooses a projection for a type parameter. c builds
 * JavaTypeAttributes from a TypeUsage receiver. a holds the FqName for java.lang.Class, and its
 * JVM getter is named a.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl

@get:JvmName("a")
public val a: FqName = FqName("java.lang.Class")

public fun b(
    typeParameter: TypeParameterDescriptor,
    attr: JavaTypeAttributes
): TypeProjection {
    // When attr.e() is TypeUsage.SUPERTYPE, the result of StarProjectionImplKt.b for the parameter
    // is wrapped in a TypeProjectionImpl. Otherwise the result is a StarProjectionImpl of the
    // parameter.
    return if (attr.e() === TypeUsage.SUPERTYPE) TypeProjectionImpl(StarProjectionImplKt.b(typeParameter)) else StarProjectionImpl(typeParameter)
}

/**
 * The receiver becomes the usage. A given typeParameter becomes a one-element visited set, and a
 * null typeParameter leaves the set null.
 */
public fun TypeUsage.c(
    isRaw: Boolean = false,
    typeParameter: TypeParameterDescriptor? = null
): JavaTypeAttributes = JavaTypeAttributes(
    this, isRaw = isRaw,
    visitedTypeParameters = typeParameter?.let { setOf(it) },
)
