/*
 * Handles ARouter's JSON conversion by delegating every call to the app's Gson, so type adapters
 * registered in AppModule apply.
 */
package cn.quadato.igs

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

@Route(path = "/service/json")
class RouterSerializationService : SerializationService {

  lateinit var gson: Gson

  override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T? = gson.fromJson(input, clazz)

  override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? = gson.fromJson(input, clazz)

  override fun object2Json(instance: Any?): String = gson.toJson(instance)

  override fun init(context: Context) {
    // The cast throws if the context is not IGSApp, and reading component throws if it was never
    // built, as in a non-main process.
    gson = (context as IGSApp).component.getGson()
  }
}
