// Stand-in for App Inventor's SpeechRecognizer (no registry serves it), on Android's.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

public class SpeechRecognizer implements Component
{
  private final Form form;
  private final android.speech.SpeechRecognizer recognizer;

  public SpeechRecognizer(Form form)
  {
    this.form = form;
    recognizer = android.speech.SpeechRecognizer.createSpeechRecognizer(form);
    recognizer.setRecognitionListener(new RecognitionListener()
    {
      public void onReadyForSpeech(Bundle params) { }
      public void onBeginningOfSpeech() { }
      public void onRmsChanged(float rmsdB) { }
      public void onBufferReceived(byte[] buffer) { }
      public void onEndOfSpeech() { }
      // Errors are dropped here; App Inventor's component reports them as a screen error.
      public void onError(int error) { }
      public void onEvent(int eventType, Bundle params) { }

      public void onResults(Bundle results)
      {
        got(results, false);
      }

      public void onPartialResults(Bundle partialResults)
      {
        got(partialResults, true);
      }
    });
  }

  private void got(Bundle results, boolean partial)
  {
    String text = results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION).get(0);
    EventDispatcher.dispatchEvent(this, "AfterGettingText", text, partial);
  }

  @Override
  public Form getDispatchDelegate()
  {
    return form;
  }

  /**
   * No BeforeGettingText event fires here, unlike in App Inventor's GetText.
   */
  public void GetText()
  {
    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    recognizer.startListening(intent);
  }
}
