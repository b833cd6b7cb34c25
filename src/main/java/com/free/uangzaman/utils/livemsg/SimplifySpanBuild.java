/*
 * Keeps SpecialTextUnits in the order they are added and turns them into styled text on build.
 */
package com.free.uangzaman.utils.livemsg;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins SpecialTextUnits into one text for a TextView. A unit with a listener can be tapped; the
 * TextView is made to take those taps.
 */
public class SimplifySpanBuild {
  private final TextView textView;
  private final List<SpecialTextUnit> units = new ArrayList<>();

  public SimplifySpanBuild(Context context, TextView textView) {
    this.textView = textView;
  }

  public SimplifySpanBuild appendSpecialUnit(SpecialTextUnit unit) {
    units.add(unit);
    return this;
  }

  /**
   * Every call builds fresh from all units; each unit's span starts at the length before it is
   * appended, so units "Read " and "terms" cover 0 to 5 and 5 to 10.
   */
  public SpannableStringBuilder build() {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    for (final SpecialTextUnit unit : units) {
      int start = builder.length();
      builder.append(unit.text);
      // Exclusive on both ends, so text later inserted at a unit's edge does not take its color.
      builder.setSpan(new ForegroundColorSpan(unit.textColor), start, builder.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      if (unit.listener != null) {
        builder.setSpan(new ClickableSpan() {
          @Override public void onClick(View widget) {
            unit.listener.onClick(textView, unit.text);
          }

          // Without this the ClickableSpan default would draw the link color with an underline;
          // the unit's own color and underline choice replace it.
          @Override public void updateDrawState(TextPaint ds) {
            ds.setColor(unit.textColor);
            ds.setUnderlineText(unit.underline);
          }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHighlightColor(unit.pressBackgroundColor);
        // A TextView passes touches to ClickableSpans only with a movement method such as
        // LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
      }
    }
    return builder;
  }
}
