package com.quadato.igs.module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 启用此类中 {@link MessageContextMenuItem} , {@link ConversationContextMenuItem},
 * {@link ExtContextMenuItem} 注解的方法;
 **/
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EnableContextMenu {
}
