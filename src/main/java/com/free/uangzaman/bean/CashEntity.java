/*
 * Gson fills these private fields from the reply by name, so no setters are needed.
 */
package com.free.uangzaman.bean;

import com.google.gson.JsonElement;

/**
 * The lender server's reply: {"code":int,"msg":String,"data":{...}}. Code 1 means success.
 */
public class CashEntity {
  private int code;
  private String msg;
  /**
   * Left as a raw tree so each caller reads its own shape.
   */
  private JsonElement data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public JsonElement getData() {
    return data;
  }
}
