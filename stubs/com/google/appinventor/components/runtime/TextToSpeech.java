// Stand-in for App Inventor's TextToSpeech (no registry serves it), on Android's.
package com.google.appinventor.components.runtime;

import android.speech.tts.UtteranceProgressListener;

public class TextToSpeech implements Component
{
  private final Form form;
  private final android.speech.tts.TextToSpeech tts;

  public TextToSpeech(Form form)
  {
    this.form = form;
    // The init status is ignored here, whereas App Inventor's component waits for initialization
    // before speaking.
    tts = new android.speech.tts.TextToSpeech(form, status -> { });
    tts.setOnUtteranceProgressListener(new UtteranceProgressListener()
    {
      @Override
      public void onStart(String utteranceId) { }

      @Override
      public void onDone(String utteranceId)
      {
        after(true);
      }

      @Override
      public void onError(String utteranceId)
      {
        after(false);
      }
    });
  }

  private void after(boolean result)
  {
    form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "AfterSpeaking", result));
  }

  @Override
  public Form getDispatchDelegate()
  {
    return form;
  }

  public void Speak(String message)
  {
    EventDispatcher.dispatchEvent(this, "BeforeSpeaking");
    tts.speak(message, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, "Speak");
  }
}
