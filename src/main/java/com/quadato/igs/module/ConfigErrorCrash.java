/*
 * Runnable singleton whose run throws the shared configuration IllegalArgumentException through
 * AppService.throwConfigError.
 */
package com.quadato.igs.module;

public final class ConfigErrorCrash implements Runnable {
    public static final ConfigErrorCrash INSTANCE = new ConfigErrorCrash();
    private ConfigErrorCrash(){}
    @Override
    public final void run() {
        AppService.throwConfigError();
    }
}
