package com.evtania.app.support.v8;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API that is kept for callers of the V8 edition of the SDK.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface V8Deprecated {
}
