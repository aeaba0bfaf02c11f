/*
 * Keeps the Application passed to init and registers lifecycle callbacks on it. The callbacks keep
 * a list of created activities, a started-minus-stopped count used for the foreground check, and a
 * weak reference to the most recently created, started or resumed activity. init must run before
 * app is read.
 */
package com.caldavio.smartvm.business.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Objects

class Utils private constructor() {

    init {
        // Throws on any construction, so only the companion members can be used.
        throw UnsupportedOperationException("Utils can't instantiate me...")
    }

    companion object {
        private var sTopActivityWeakRef: WeakReference<Activity>? = null

        @SuppressLint("StaticFieldLeak")
        private var sApplication: Application? = null

        /**
         * 获取context
         *
         * @return Application
         */
        val app: Application
            get() {
                // Throws NullPointerException with this message if init has not been called yet.
                Objects.requireNonNull(sApplication, "Utils should init first")
                return sApplication!!
            }

        /**
         * 初始化工具类
         *
         * @param app 应用
         */
        fun init(app: Application) {
            sApplication = app
            sApplication!!.registerActivityLifecycleCallbacks(mCallbacks)
        }


        internal var sActiveCount = 0
        internal var sActivityList: MutableList<Activity> = LinkedList()

        /**
         * 监听应用状态
         */
        private val mCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                sActivityList.add(activity)
                setTopActivityWeakRef(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                setTopActivityWeakRef(activity)
                // Each start adds one and each stop removes one, so the count equals the number of
                // started activities. For example, two starts and one stop leave 1, which still
                // counts as foreground.
                sActiveCount++
            }

            override fun onActivityResumed(activity: Activity) {
                setTopActivityWeakRef(activity)
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                sActiveCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Activities are added on create and removed only here, on destroy.
                sActivityList.remove(activity)
            }
        }

        /**
         * 判断app是否在前台
         */
        val isForeground: Boolean
            get() = sActiveCount > 0

        private fun setTopActivityWeakRef(activity: Activity) {
            // Replaces the reference only when none is held yet or the activity differs from the
            // one currently held.
            if (sTopActivityWeakRef == null || activity != sTopActivityWeakRef!!.get()) {
                sTopActivityWeakRef = WeakReference(activity)
            }
        }
    }
}
