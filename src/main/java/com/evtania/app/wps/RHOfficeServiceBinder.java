/*
 * Binder returned by RHOfficeService.onBind; in-process clients cast the result to it and call
 * getService.
 */
package com.evtania.app.wps;

import android.os.Binder;

/**
 * 功能描述：提供给本地客户端获取 RHOfficeService 的 Binder.
 */
public class RHOfficeServiceBinder extends Binder {

    private final RHOfficeService service;

    public RHOfficeServiceBinder(RHOfficeService srv) {
        service = srv;
    }

    /**
     * 获取本地Service.
     */
    public RHOfficeService getService() {
        return service;
    }
}
