// Stand-in for App Inventor's Clock (no registry serves it): Timer every second.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable
{
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public Clock(Form form)
  {
    this.form = form;
    // This stub always ticks every 1000 ms and cannot be stopped. App Inventor's Clock lets its
    // TimerInterval and TimerEnabled properties change or stop the timer.
    handler.postDelayed(this, 1000);
  }

  @Override
  public Form getDispatchDelegate()
  {
    return form;
  }

  @Override
  public void run()
  {
    EventDispatcher.dispatchEvent(this, "Timer");
    handler.postDelayed(this, 1000);
  }
}
