/*
 * Binder that answers client-registration queries for AgentMessageService: getClients fills the
 * caller's out-parameter arrays with a one-entry JSON-style description built from app meta-data
 * and the package name, and isValidPackage returns false for every package pair.
 */
package com.evtania.app.wps.agent;

import android.os.RemoteException;

import cn.norvavio.moffice.agent.OfficeServiceAgent;

import com.evtania.app.utils.ContextUtils;

/**
 * 授权验证 接口实现
 */
public class OfficeServiceAgentImpl extends OfficeServiceAgent.Stub {
    protected AgentMessageService service = null;

    public OfficeServiceAgentImpl(AgentMessageService service) {
        this.service = service;
    }

    @Override
    public int getClients(String[] clientInfo, int[] wpsClientType) throws RemoteException {

        // 客户端名称取自应用 meta-data
        String boxID = ContextUtils.getAppMetaData("OfficeClientAPIName");

        String packageName = ContextUtils.getApplicationContext().getPackageName();
        String mOfficeClientInfo = "[" +
                "{ \"name\" : \"" + boxID + "\", " +
                "\"type\" : \"Package-ID\"," +
                "\"id\" : \"" + /* 包名 */ packageName + "\", " +
                "\"Security-Level\" : \"Full-access\", " +
                "\"Authorization\"  : \"YOUR_AUTHORIZATION_KEY\"" +
                " }," +
                "]";

        // The out-parameters are arrays, so results go into slot 0. Both arrays must hold at least
        // one element, otherwise the assignment throws. The client type is always 0, as is the
        // return value.
        clientInfo[0] = mOfficeClientInfo;
        wpsClientType[0] = 0;
        return 0;
    }

    @Override
    public boolean isValidPackage(String originalPackage, String realThirdPackage) throws RemoteException {
        return false;
    }
}
