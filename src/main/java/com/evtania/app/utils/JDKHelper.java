/*
 * Parses the java.version property once, at class load, into a number and compares it with 1.9.
 */
package com.evtania.app.utils;

import androidx.annotation.Keep;

@Keep
public class JDKHelper {

    public static double JAVA_VERSION = getVersion();

    static double getVersion() {
        String version = System.getProperty("java.version");
        if(version != null) {
            int pos = version.indexOf('.');
            if(pos > 0) {
                // "1.8.0_292" cuts at the second dot to 1.8 and "11.0.2" gives 11.0; a version
                // with no dot gives 0.
                pos = version.indexOf('.', pos + 1);
                return Double.parseDouble (version.substring (0, pos));
            }
        }
        return 0;
    }

    public static boolean jreIsMinimumJava9()
    {
        return (JAVA_VERSION >= 1.9);
    }
}
