package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

import java.security.KeyStore;

/**
 * 数字签名 Api 对象.
 *
 */
@Keep
public class DigitalSignInfo {

    /**
     * The key store, alias and alias password are fixed at construction and have no setters.
     */
    private KeyStore keyStore;

    private String alias;

    private String aliasPassword;

    /**
     * 签章创建人.
     */
    private String signatureCreator;

    /**
     * 签章原因.
     */
    private String reason;

    /**
     * 签名地点.
     */
    private String location;

    /**
     *
     * @param keyStore 密钥库实例.
     * @param _alias   密钥别名.
     * @param _aliasPassword 密钥密码.
     */
    public DigitalSignInfo(KeyStore keyStore, String _alias, String _aliasPassword) {
        this.keyStore = keyStore;
        this.alias = _alias;
        this.aliasPassword = _aliasPassword;
    }

    /**
     *
     * @return 别名
     */
    public String getAlias() {
        return alias;
    }

    /**
     *
     * @return Alias 密码
     */
    public String getAliasPassword() {
        return aliasPassword;
    }


    /**
     *
     * @return KeyStore
     */
    public KeyStore getKeyStore() {
        return keyStore;
    }

    /**
     * 获取签章地点.
     * @return 签章地点.
     */
    public String getLocation() {
        return location;
    }

    /**
     * 获取签章原因.
     *
     * @return 签章原因.
     */
    public String getReason() {
        return reason;
    }

    /**
     * 获取签章创建人.
     *
     * @return 签章创建人.
     */
    public String getSignatureCreator() {
        return signatureCreator;
    }
}
