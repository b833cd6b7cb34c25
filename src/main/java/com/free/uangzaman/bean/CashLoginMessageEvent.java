/*
 * Carries one command string from any screen to MainActivity's subscriber, which switches on its
 * exact text.
 */
package com.free.uangzaman.bean;

/**
 * EventBus event for MainActivity: "goLogin", "loginOut" or "callPhone".
 */
public class CashLoginMessageEvent {
  private final String message;

  public CashLoginMessageEvent(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
