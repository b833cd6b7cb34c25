/*
 * Builds every request address by appending a path to one server root.
 */
package com.free.uangzaman.common;

/**
 * Addresses of the lender server's requests. The system property "lender.server" points them at
 * another server, such as the stand-in in stubs/server on this machine.
 */
public class ConstantValue {
  /**
   * Read once when the class loads, so setting the property afterwards has no effect; the value
   * must end with a slash for the paths to join.
   */
  public static final String SERVER = System.getProperty("lender.server", "http://api.lender.example/");

  public static final String LOGIN = SERVER + "user/login";
  public static final String SETPWD = SERVER + "user/setDealPwd";
  public static final String RESETPWD = SERVER + "user/resetDealPwd";
  public static final String LOGINOUT = SERVER + "user/logout";
  public static final String USER_BEHAVIOR = SERVER + "log/userBehavior";
}
