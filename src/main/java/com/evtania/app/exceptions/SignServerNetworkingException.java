/*
 * Unchecked exception carrying either a server address or a numeric code; each constructor fills
 * only one, leaving server null or code 0.
 */
package com.evtania.app.exceptions;

/**
 * 签批服务器的访问错误
 */
public class SignServerNetworkingException extends RuntimeException {

    private String server;
    private int code;

    public SignServerNetworkingException(String signServer) {
        super();
        this.server = signServer;
    }

    public SignServerNetworkingException(String message, int code) {
        super(message);
        this.code = code;
    }

    public SignServerNetworkingException(Throwable cause, String signServer) {
        super(cause);
        this.server = signServer;
    }

    public String getServer() {
        return server;
    }

    public int getCode() {
        return code;
    }
}
