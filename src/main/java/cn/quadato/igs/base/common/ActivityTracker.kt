/*
 * Tracks live activities through the platform lifecycle callbacks once this object is registered
 * with the Application. An activity joins the created list when it is created and leaves it when
 * destroyed. It joins the started list when started and leaves it when stopped. Both lists keep
 * insertion order, so the last element is the most recently created or started activity, and the
 * "top" queries return that element.
 */
package cn.quadato.igs.base.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.quadato.igs.base.annotation.LoginPage
import cn.quadato.igs.base.di.annotation.CoreScope
import java.util.LinkedList
import javax.inject.Inject

@CoreScope
class ActivityTracker @Inject constructor() : Application.ActivityLifecycleCallbacks {
    private val created: LinkedList<Activity> = LinkedList()
    private val started: LinkedList<Activity> = LinkedList()

    companion object {
        private val instance: Lazy<ActivityTracker> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                ActivityTracker()
            }

        fun getInstance(): ActivityTracker = instance.value
    }

    /**
     * Only asks each activity to finish; the list shrinks later as onActivityDestroyed fires, so
     * the loop does not modify the list while iterating it.
     */
    fun finishAll() {
        for (activity in created) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        created.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        started.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        started.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        created.remove(activity)
    }

    fun getTopCreatedActivity(): Activity? {
        return if (created.size > 0) {
            created[created.size - 1]
        } else {
            null
        }
    }

    /**
     * 根据名称查找Activity
     * @param name Activity类名的一部分
     * @return 找到的Activity或null
     */
    fun findActivityByName(name: String): Activity? {
        // Matches a substring of localClassName, the class name relative to the app package, and
        // returns the earliest-created match; any exception is printed and gives null.
        try {
            for (activity in created) {
                val className = activity.localClassName
                if (className.contains(name)) {
                    return activity
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCreatedCount(): Int = created.size

    /**
     * 获取所有已启动Activity的集合
     */
    fun getStartedActivities(): LinkedList<Activity> = started
    
    fun getStartedCount(): Int = started.size

    fun getTopStartedActivity(): Activity? = 
        if (started.size > 0) {
            started[started.size - 1]
        } else {
            null
        }

    fun hasCreatedActivities(): Boolean = created.size != 0

    fun hasStartedActivities(): Boolean = started.size > 0

    /**
     * 检查当前是否在登录页面
     * @return 如果当前顶层Activity是登录页，返回true
     */
    fun isLoginPageOnTop(): Boolean {
        // Uses the last started activity rather than the last created one, so a stopped login page
        // doesn't count; the LoginPage annotation must be on the activity's own class.
        val topActivity = getTopStartedActivity()
        return topActivity?.javaClass?.isAnnotationPresent(LoginPage::class.java) ?: false
    }
}
