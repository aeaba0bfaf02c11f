/*
 * Two inline builders that create a SuperBackgroundDrawable. shapeBuilder configures a new
 * drawable directly through the init lambda. shapeDSLBuilder configures a
 * SuperBackgroundDrawable.Builder and returns the drawable from its build().
 */
package com.caldavio.smartvm.business.view.video

inline fun shapeBuilder(
    init: SuperBackgroundDrawable.() -> Unit,
): SuperBackgroundDrawable {
    val drawable = SuperBackgroundDrawable()
    init.invoke(drawable)
    return drawable
}

inline fun shapeDSLBuilder(
    init: SuperBackgroundDrawable.Builder.() -> Unit,
): SuperBackgroundDrawable {
    val builder = SuperBackgroundDrawable.Builder()
    init.invoke(builder)
    return builder.build()
}
