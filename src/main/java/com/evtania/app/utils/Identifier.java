/*
 * Makes random 32-character hex identifiers by stripping dashes from a random UUID.
 */
package com.evtania.app.utils;

import java.util.UUID;

public class Identifier {

    public static String randomIdentifier() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

}
