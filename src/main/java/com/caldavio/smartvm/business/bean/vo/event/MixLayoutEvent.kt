/*
 * Event holding the layout mode, target userId and share flag, each set by its single constructor.
 */
package com.caldavio.smartvm.business.bean.vo.event

/**
 * 切换单屏布局和分屏布局
 */
class MixLayoutEvent {
    /**
     * isSingleMode：true单屏布局  false分屏布局
     * userId：单屏需要指定哪个userId
     * isShare:是否屏幕共享
     */
    var isSingleMode: Boolean = false

    /**
     * Has no initializer, so the constructor must assign it.
     */
    var userId: String

    var isShare: Boolean = false

    constructor(isSingleMode: Boolean, userId: String, isShare: Boolean) {
        this.isSingleMode = isSingleMode
        this.userId = userId
        this.isShare = isShare
    }

}
