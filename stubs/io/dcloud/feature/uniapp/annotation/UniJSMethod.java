// Stand-in for the DCloud uni-app runtime (no registry serves it): marks a module method that a mini program's JavaScript may call.
package io.dcloud.feature.uniapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UniJSMethod {
  /** Whether the runtime calls the method on the UI thread. */
  boolean uiThread() default true;
}
