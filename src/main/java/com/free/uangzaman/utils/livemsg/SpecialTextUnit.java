/*
 * Holds a fixed text and its display settings in package-private fields that other code in this
 * package reads directly. The two setters chain by returning this, and a setter never called
 * leaves its field at the Java default of false, 0 or null.
 */
package com.free.uangzaman.utils.livemsg;

/**
 * A piece of text for SimplifySpanBuild: its colour and, with a listener, how a tap on it looks
 * and what it does.
 */
public class SpecialTextUnit {
  final String text;
  boolean underline;
  int pressBackgroundColor;
  OnClickableSpanListener listener;
  int textColor;

  public SpecialTextUnit(String text) {
    this.text = text;
  }

  public SpecialTextUnit setOnClickListener(boolean underline, int pressBackgroundColor,
      OnClickableSpanListener listener) {
    this.underline = underline;
    this.pressBackgroundColor = pressBackgroundColor;
    this.listener = listener;
    return this;
  }

  public SpecialTextUnit setSpecialTextColor(int textColor) {
    this.textColor = textColor;
    return this;
  }
}
