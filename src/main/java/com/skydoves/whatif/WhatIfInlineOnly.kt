package com.skydoves.whatif

/**
 * DSL marker for the what-if APIs that are meant to be used only inside its inline functions.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * DslMarker stops an inner receiver's members from resolving against an outer receiver of the same
 * marker.
 */
@DslMarker
annotation class WhatIfInlineOnly
