/*
 * Parses JSON text into a given class with one shared Gson instance, which Gson allows across
 * threads.
 */
package com.free.uangzaman.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtils {
  private static final Gson GSON = new Gson();

  /**
   * Returns null where the json is empty or does not parse into the class.
   */
  public static <T> T json2bean(String json, Class<T> clazz) {
    try {
      return GSON.fromJson(json, clazz);
    } catch (JsonParseException e) {
      return null;
    }
  }
}
