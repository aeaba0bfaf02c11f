/*
 * Runnable singleton whose run throws an IllegalArgumentException with the same message that
 * AppService.throwConfigError uses.
 */
package com.quadato.igs.module;

public final class ConfigErrorExit implements Runnable {
    public static final ConfigErrorExit INSTANCE = new ConfigErrorExit();
    private ConfigErrorExit(){}
    @Override
    public final void run() {
        throw new IllegalArgumentException("config error\n 参数配置错误\n请仔细阅读配置相关注释，并检查配置!\n");
    }
}
