/*
 * Tells Gson to skip any field, and any class, that carries the Hidden annotation, which is
 * retained at runtime so reflection can see it.
 */
package cn.quadato.igs.base.common

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class GsonExcludeStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(Hidden::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return clazz.getAnnotation(Hidden::class.java) != null
    }
}
