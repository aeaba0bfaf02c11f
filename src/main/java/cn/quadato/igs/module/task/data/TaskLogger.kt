/*
 * Converts TaskLogInformation to and from JSON with the caller's Gson.
 */
package cn.quadato.igs.module.task.data

import com.google.gson.Gson

/**
 * Gson returns null for empty input, which is why the result type is nullable.
 */
fun String.toTaskLogInformation(gson: Gson): TaskLogInformation? =
    gson.fromJson(this, TaskLogInformation::class.java)
fun TaskLogInformation.toJsonString(gson: Gson): String = gson.toJson(this)
