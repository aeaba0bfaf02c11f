/*
 * Scans one object's own declared methods by reflection and collects those that take exactly one
 * NetworkState parameter and carry NetworkMonitor, pairing each with the object and the
 * annotation's monitorFilter into NetworkStateReceiverMethod records. Inherited methods are not
 * included, since declaredMethods lists only the class's own members.
 */
package com.caldavio.smartvm.business.utils.wifiMonitor.util

import com.caldavio.smartvm.business.utils.wifiMonitor.NetworkStateReceiverMethod
import com.caldavio.smartvm.business.utils.wifiMonitor.enums.NetworkState
import com.caldavio.smartvm.business.utils.wifiMonitor.interfaces.NetworkMonitor

/**
 * @Description: 注解工具类
 */
object AnnotationUtils {
    /**
     * 找到类中所有被注解标注的方法，并返回描述类
     * @param any   需要通过反射找到所有标注注解的对象
     * @return 对应描述类，保存类对象以及方法对象
     */
    fun findAnnotationMethod(any: Any): ArrayList<NetworkStateReceiverMethod> {
        val networkStateReceiverMethodList = ArrayList<NetworkStateReceiverMethod>()
        // 通过方法反射获取方法对象
        val methods = any.javaClass.declaredMethods
        // 遍历所有方法对象
        for (method in methods) {
            // 判断是否有且只有一个方法参数
            val parameterTypes = method.parameterTypes
            // Methods with zero or several parameters are skipped, so a receiver must accept the
            // state as its sole argument.
            if (1 != parameterTypes.size) {
                continue
            }
            // 判断方法中的方法参数是不是NetworkState类型
            val parameterType = parameterTypes[0]
            // 判断参数类型是不是NetworkState得类
            if (parameterType.name != NetworkState::class.java.name) {
                continue
            }
            // 判断方法是否有注解
            val annotations = method.annotations
            // The parameter type was matched by class name above. NetworkMonitor is not marked
            // repeatable, so this loop adds at most one record per method, and a method without
            // the annotation adds none.
            for (annotation in annotations) {
                // 如果有注解类型NetworkMonitor的注解
                if (annotation.annotationClass == NetworkMonitor::class) {
                    // 通过方法获取注解
                    val annotationMethod = method.getAnnotation(NetworkMonitor::class.java)
                    // 添加到对应表中
                    networkStateReceiverMethodList.add(
                            NetworkStateReceiverMethod(
                                    any, method,
                                    if (annotationMethod != null) annotationMethod.monitorFilter else null
                            )
                    )
                }
            }
        }
        return networkStateReceiverMethodList
    }
}
