/*
 * Carries one fixed command string; the home's closeMenu compares it exactly and ignores any other
 * text.
 */
package com.free.uangzaman.bean;

/**
 * EventBus event posted by the profile ("closemenu"); the home and the password screens subscribe.
 */
public class CashMessageEvent {
  private final String message;

  public CashMessageEvent(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
