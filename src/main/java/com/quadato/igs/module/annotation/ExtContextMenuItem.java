/*
 * Marks a method, readable at runtime, with an optional tag and no confirm or priority settings.
 */
package com.quadato.igs.module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExtContextMenuItem {
    String tag() default "";
}
