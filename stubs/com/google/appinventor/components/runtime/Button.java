// Stand-in for App Inventor's Button (no registry serves it), on an Android button.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;

public class Button implements Component
{
  private final Form form;
  private final android.widget.Button view;

  public Button(Form form)
  {
    this.form = form;
    view = new android.widget.Button(form);
    // This stub always adds the view to the form's column; App Inventor's Button adds itself to
    // its given container.
    form.layout.addView(view);
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    view.setOnLongClickListener(v -> EventDispatcher.dispatchEvent(this, "LongClick"));
    view.setOnTouchListener((v, event) ->
    {
      int action = event.getAction();
      if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
      {
        EventDispatcher.dispatchEvent(this, action == MotionEvent.ACTION_DOWN ? "TouchDown" : "TouchUp");
      }
      return false;
    });
    view.setOnFocusChangeListener((v, hasFocus) -> EventDispatcher.dispatchEvent(this, hasFocus ? "GotFocus" : "LostFocus"));
  }

  @Override
  public Form getDispatchDelegate()
  {
    return form;
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }

  public void TextColor(int argb)
  {
    view.setTextColor(argb);
  }

  public void Enabled(boolean enabled)
  {
    view.setEnabled(enabled);
  }
}
