/*
 * Plain holder for a result code, message and JSON payload.
 */
package com.taobao.tao.log.godeye.api.model;

import com.alibaba.fastjson.JSONObject;

public class CommandResult {
    public int code;
    public String message;
    public JSONObject json;
}
