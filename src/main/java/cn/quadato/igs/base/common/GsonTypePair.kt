/*
 * Pairs a reflected type with the Gson type adapter for it.
 */
package cn.quadato.igs.base.common

import java.lang.reflect.Type

data class GsonTypePair(val clazz: Type, val typeAdapter: Any)
