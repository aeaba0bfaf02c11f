// Stand-in for Anko's intent helpers (anko-commons, which no registry serves).
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object AnkoInternals {

  @JvmStatic
  fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
    val intent = Intent(ctx, clazz)
    if (params.isNotEmpty()) fillIntentArguments(intent, params)
    return intent
  }

  @JvmStatic
  fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
    val intent = createIntent(ctx, activity, params)
    // Unlike Anko, which passes the built intent on unchanged, this stub adds
    // FLAG_ACTIVITY_NEW_TASK whenever the context is not an Activity, so a start from an
    // application or service context opens a new task.
    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    ctx.startActivity(intent)
  }

  @JvmStatic
  fun internalStartActivityForResult(act: Activity, activity: Class<out Activity>, requestCode: Int, vararg params: Pair<String, Any?>) {
    act.startActivityForResult(createIntent(act, activity, params), requestCode)
  }

  /** Puts each pair into the intent's extras under its own type; an unknown type is an error. */
  @JvmStatic
  fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
    params.forEach {
      val key = it.first
      when (val value = it.second) {
        null -> intent.putExtra(key, null as Serializable?)
        is Int -> intent.putExtra(key, value)
        is Long -> intent.putExtra(key, value)
        is CharSequence -> intent.putExtra(key, value)
        is String -> intent.putExtra(key, value)
        is Float -> intent.putExtra(key, value)
        is Double -> intent.putExtra(key, value)
        is Char -> intent.putExtra(key, value)
        is Short -> intent.putExtra(key, value)
        is Boolean -> intent.putExtra(key, value)
        is Bundle -> intent.putExtra(key, value)
        is Parcelable -> intent.putExtra(key, value)
        is Serializable -> intent.putExtra(key, value)
        is IntArray -> intent.putExtra(key, value)
        is LongArray -> intent.putExtra(key, value)
        is FloatArray -> intent.putExtra(key, value)
        is DoubleArray -> intent.putExtra(key, value)
        is CharArray -> intent.putExtra(key, value)
        is ShortArray -> intent.putExtra(key, value)
        is BooleanArray -> intent.putExtra(key, value)
        is Array<*> -> when {
          value.isArrayOf<String>() -> intent.putExtra(key, value as Array<String?>)
          value.isArrayOf<Parcelable>() -> intent.putExtra(key, value as Array<Parcelable?>)
          value.isArrayOf<CharSequence>() -> intent.putExtra(key, value as Array<CharSequence?>)
          else -> intent.putExtra(key, value)
        }
        else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
      }
    }
  }
}
