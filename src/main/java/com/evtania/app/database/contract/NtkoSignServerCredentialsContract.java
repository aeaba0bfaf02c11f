/*
 * Names a credentials table with login, token, user name, last-modified and server URL, ID and
 * name columns. Only name strings are defined here, with _ID inherited from BaseColumns; no SQL
 * types or statements.
 */
package com.evtania.app.database.contract;

import android.provider.BaseColumns;

/**
 * 签章服务端登录凭证表 Contract
 */
public class NtkoSignServerCredentialsContract {
    /**
     * Blocks instantiation; the class only groups CredentialsEntry.
     */
    private NtkoSignServerCredentialsContract() {}

    public static class CredentialsEntry implements BaseColumns {
        public static final String tableName = "mosdk_ntko_sign_server_credentials";
        public static final String loginColumn = "login";
        public static final String tokenColumn = "token";
        public static final String userNameColumn = "user_name";
        public static final String lastModifiedColumn = "last_modified";
        public static final String serverUrlColumn = "server_url";
        public static final String serverIdColumn = "server_id";
        public static final String serverNameColumn = "server_name";
    }
}
