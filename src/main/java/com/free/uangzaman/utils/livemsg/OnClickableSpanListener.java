/*
 * Callback for a tapped text unit, given the view and the unit's text.
 */
package com.free.uangzaman.utils.livemsg;

import android.widget.TextView;

public interface OnClickableSpanListener {
  void onClick(TextView textView, String content);
}
