/*
 * Shows a title-less prompt built from cash_dialog_prompt, whose text and confirm label come from
 * setContent. Both the confirm button and the close view are wired to the same click handler.
 */
package com.free.uangzaman.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.free.uangzaman.R;

/**
 * A prompt with its text, a confirm button and a close control. Type 2 is the not-signed-in
 * prompt, whose confirm asks the listener to open sign-in.
 */
public class BorrowPromptlyDialog extends Dialog implements View.OnClickListener {
  private final TextView content;
  private final TextView confirm;
  private int type;
  private onDialogNoLoginListener noLoginListener;

  public interface onDialogNoLoginListener {
    void close_onClick();

    void goLoginClick();
  }

  public BorrowPromptlyDialog(Context context) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.cash_dialog_prompt);
    content = findViewById(R.id.prompt_content);
    confirm = findViewById(R.id.prompt_confirm);
    confirm.setOnClickListener(this);
    findViewById(R.id.prompt_close).setOnClickListener(this);
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setContent(String content, String confirmText) {
    this.content.setText(content);
    confirm.setText(confirmText);
  }

  public void setOnDialogNoLoginListener(onDialogNoLoginListener listener) {
    noLoginListener = listener;
  }

  @Override public void onClick(View view) {
    // With no listener set, every tap dismisses. With a listener, close and a type-2 confirm are
    // handed to it, and the dialog stays open unless the listener dismisses it. A confirm of any
    // other type dismisses here. type starts at 0, so setType(2) must run before show for the
    // sign-in path.
    if (noLoginListener == null) {
      dismiss();
    } else if (view.getId() == R.id.prompt_close) {
      noLoginListener.close_onClick();
    } else if (type == 2) {
      noLoginListener.goLoginClick();
    } else {
      dismiss();
    }
  }
}
