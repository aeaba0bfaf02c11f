/*
 * Pairs a string name with a value of any type; a pair can only be built through the static of
 * factory, because the constructor is private.
 */
package com.taobao.tao.log.godeye.a.pair;

public class Pairs<T> {
    public static class Pair2<T> {
        String name;
        T value;

        public static <T> Pair2<T> of(String name, T value) {
            return new Pair2<T>(name, value);
        }

        private Pair2(String name, T value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return this.name;
        }

        public T getValue() {
            return this.value;
        }
    }
}
