// Stand-in for the Wildfire IM client, which no registry serves: the type number and persist flag of a message content class.
package cn.wildfirechat.message.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentTag {
  int type();

  PersistFlag flag() default PersistFlag.No_Persist;
}
