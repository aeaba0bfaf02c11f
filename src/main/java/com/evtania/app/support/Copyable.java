/*
 * Declares a generic contract for objects that can return a copy of type E.
 */
package com.evtania.app.support;

import androidx.annotation.Keep;

/**
 * 可拷贝对象约束接口
 */
@Keep
public interface Copyable<E> {
    E copy();
}
