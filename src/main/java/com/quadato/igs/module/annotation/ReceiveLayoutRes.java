/*
 * Deprecated type-level marker read at runtime, with an int resId defaulting to 0; shaped like
 * LayoutRes and SendLayoutRes.
 */
package com.quadato.igs.module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ReceiveLayoutRes {
    int resId() default 0;
}
