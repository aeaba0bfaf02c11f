/*
 * Gson type token that keeps the List<ApiRsponse> element type available at runtime despite
 * erasure.
 */
package cn.quadato.igs.module.document.incoming.register.field

import cn.quadato.igs.module.document.data.ApiRsponse
import com.google.gson.reflect.TypeToken

class RegisterActivityShowApiResultTypeClosure1x1 : TypeToken<List<ApiRsponse>>()
