// Stand-in for Meituan's AppInit annotations (no registry serves them): marks a start-up class that the generated tables list.
package com.sankuai.erp.component.appinit.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AppInit {
  int priority() default 0;

  String description() default "";

  String aheadOf() default "";

  boolean onlyForDebug() default false;
}
