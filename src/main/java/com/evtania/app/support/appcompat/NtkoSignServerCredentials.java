/*
 * Immutable record of one sign-server login: account, user name, token, and the server's id, name
 * and address, plus a numeric id and a last-modified string. All values are set once in the
 * constructor and only read afterwards. Nothing here checks them for null or format. The login
 * callback receives one on success.
 */
package com.evtania.app.support.appcompat;

/**
 * A login kept for a sign server: the account, the token the server gave, and the server it
 * belongs to (one row of the sign-server credentials table).
 */
public class NtkoSignServerCredentials {

    private final int id;
    private final String login;
    private final String userName;
    private final String token;
    private final String serverId;
    private final String serverName;
    private final String serverUrl;
    /**
     * Kept as the string given; no date parsing happens here.
     */
    private final String lastModified;

    /**
     * Seven of the eight parameters are Strings, so the compiler won't catch swapped arguments;
     * login comes before userName, and serverId before serverName and serverUrl.
     */
    public NtkoSignServerCredentials(int id, String login, String userName, String token, String serverId,
                                     String serverName, String serverUrl, String lastModified) {
        this.id = id;
        this.login = login;
        this.userName = userName;
        this.token = token;
        this.serverId = serverId;
        this.serverName = serverName;
        this.serverUrl = serverUrl;
        this.lastModified = lastModified;
    }

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getLastModified() {
        return lastModified;
    }
}
