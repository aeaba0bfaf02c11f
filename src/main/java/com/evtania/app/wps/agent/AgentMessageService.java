/*
 * Android bound service that gives every binding client the same OfficeServiceAgentImpl binder,
 * created once per service instance with this service as its owner, and logs each bind and unbind
 * with the app's name.
 */
package com.evtania.app.wps.agent;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.norvavio.moffice.agent.OfficeServiceAgent;

import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.AppUtils;

/**
 * 授权验证服务
 */
public class AgentMessageService extends Service {

    private static final String tag = AgentMessageService.class.getSimpleName();

    protected final OfficeServiceAgent.Stub binder = new OfficeServiceAgentImpl(this);

    @Override
    public IBinder onBind(Intent intent) {
        RhLogger.v("WPS App 已绑定到客户端(" + AppUtils.getAppName(this) + ")服务");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        RhLogger.v("WPS App 已从客户端(" + AppUtils.getAppName(this) + ")服务断开");
        return super.onUnbind(intent);
    }

}
