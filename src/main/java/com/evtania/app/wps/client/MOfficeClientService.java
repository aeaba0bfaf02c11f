package com.evtania.app.wps.client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.norvavio.moffice.client.OfficeEventListener;

import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.AppUtils;

/**
 * WPS App 客户端服务: WPS 通过此服务读写文档内容、验证菜单与功能权限.
 */
public class MOfficeClientService extends Service {

    protected final OfficeEventListener.Stub binder = new OfficeEventListenerImpl(this);

    @Override
    public IBinder onBind(Intent intent) {
        RhLogger.v("WPS App 已绑定到客户端(" + AppUtils.getAppName(this) + ")文件服务");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        RhLogger.v("WPS App 已从客户端(" + AppUtils.getAppName(this) + ")文件服务断开");
        return super.onUnbind(intent);
    }
}
