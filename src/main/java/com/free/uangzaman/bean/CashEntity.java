package com.free.uangzaman.bean;

import com.google.gson.JsonObject;

/**
 * The lender server's reply: {"code":int,"msg":String,"data":{...}}. Code 1 means success.
 */
public class CashEntity {
  private int code;
  private String msg;
  private JsonObject data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public JsonObject getData() {
    return data;
  }
}
