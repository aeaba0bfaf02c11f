/*
 * Marks a method, readable at runtime, with a required tag, a confirm flag (default false) and a
 * priority (default 0).
 */
package com.quadato.igs.module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConversationContextMenuItem {
    String tag();
    boolean confirm() default false;
    int priority() default 0;
}
