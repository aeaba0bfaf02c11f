/*
 * Single-method test deciding whether a value of type T matches.
 */
package com.evtania.app.utils;

public interface IPredicate<T> {

    boolean apply(T obj);
}
