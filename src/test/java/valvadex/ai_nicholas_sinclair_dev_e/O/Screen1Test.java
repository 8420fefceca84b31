/*
 * Drives Screen1 under Robolectric through the shadows of its button, speech recognizer and speech
 * engine, and checks what the button shows and what gets spoken. Each test gets a fresh activity
 * from the inherited fields. The helpers combine the button's text, enabled state and background
 * into one string, fetch the spoken list, and call form procedures by name through the form
 * environment.
 */
package valvadex.ai_nicholas_sinclair_dev_e.O;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.MotionEvent;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.text.DateFormat;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.robolectric.shadows.*;

public class Screen1Test extends Screen1Start
{
  /**
   * Initialized after the inherited fields, so it fetches the recognizer the form has just created
   * during setup.
   */
  ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());

  Bundle heard(String text)
  {
    Bundle results = new Bundle();
    // One recognized string under the key the stub reads; the stub takes element 0.
    results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(text)));
    return results;
  }

  String shown()
  {
    // Expects a plain colour background. Idle gives "Tap to talk " followed by the background
    // colour as a signed decimal int.
    return button.getText() + (button.isEnabled() ? "" : " disabled") + " " + ((ColorDrawable)button.getBackground()).getColor();
  }

  List<String> spoken()
  {
    return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
  }

  /**
   * Applies the ModuleMethod bound under the name with the arguments as given, so an array
   * argument counts as one argument.
   */
  Object apply(String procedure, Object... args) throws Throwable
  {
    return ((ModuleMethod)screen.lookupInFormEnvironment(Symbol.valueOf(procedure))).apply(args);
  }

  @Override
  @Test
  public void start()
  {
    assertEquals("O", screen.getTitle());
    assertEquals("Tap to talk " + 0xFF2196F3, shown());
  }

  @Test
  public void talking()
  {
    button.performClick();
    assertEquals("Listening...", button.getText().toString());
    recognizer.triggerOnPartialResults(heard("hel"));
    assertEquals("hel", button.getText().toString());
    recognizer.triggerOnResults(heard("Hello there"));
    recognizer.triggerOnResults(heard("what now"));
    // The spoken list accumulates: the first final result matches hello, and the second matches
    // nothing and gets the sorry answer.
    assertEquals(List.of("Hello!", "Sorry, I do not know that yet."), spoken());
  }

  @Test
  public void speakingThenSayAgain()
  {
    recognizer.triggerOnResults(heard("bye"));
    assertEquals("Speaking... disabled " + 0xFF2196F3, shown());
    // Idling lets the AfterSpeaking work run, which restores the idle text and re-enables the
    // button.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Tap to talk " + 0xFF2196F3, shown());
    button.performLongClick();
    assertEquals(List.of("Goodbye!", "Goodbye!"), spoken());
  }

  @Test
  public void pressAndFocus()
  {
    // Down applies g$navy and up applies g$blue, both through p$paint.
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    assertEquals("Tap to talk " + 0xFF0D47A1, shown());
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    assertEquals("Tap to talk " + 0xFF2196F3, shown());
    // Focus fires GotFocus, which inks the text with g$yellow.
    button.requestFocus();
    assertEquals(0xFFFFEB3B, button.getCurrentTextColor());
    button.performLongClick();
    assertEquals(0xFFFFFFFF, button.getCurrentTextColor());
  }

  @Test
  public void clock() throws Exception
  {
    // One simulated second lets the clock tick once. parse throws, failing the test, unless the
    // title is now a time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    DateFormat.getTimeInstance().parse(screen.getTitle().toString());
  }

  @Test
  public void throughTheFrame() throws Throwable
  {
    Symbol x = Symbol.valueOf("x"), y = Symbol.valueOf("y");
    apply("add-to-form-environment", x, 5);
    assertEquals(List.of(5, true, false, "d"), List.of(apply("lookup-in-form-environment", x),
      apply("is-bound-in-form-environment", x), apply("lookup-in-form-environment", y), apply("lookup-in-form-environment", y, "d")));
    apply("add-to-global-var-environment", Symbol.valueOf("g$answer"), "again");
    // Four arguments, with the empty array counting as one, so the four-argument path runs and
    // LongClick says the g$answer just set.
    apply("dispatchEvent", screen.Button1, "Button1", "LongClick", new Object[0]);
    assertEquals(List.of("again"), spoken());
    apply("dispatchGenericEvent", screen.Button1, "Click", true, new Object[0]);
    apply("process-exception", new Exception("boom"));
    // Clock1 is not the instance bound as Button1, so dispatch is refused.
    assertFalse(screen.dispatchEvent(screen.Clock1, "Button1", "Click", new Object[0]));
    // Binds Button1$Click to a procedure that call() applies with one argument. The click applies
    // it with none, and handle toasts the failure message, which names p$reply.
    apply("add-to-form-environment", Symbol.valueOf("Button1$Click"), new ModuleMethod(screen.frame, 96, "p$reply"));
    button.performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("p$reply"));
    // A String where a Symbol is expected fails the match at argument 1.
    Throwable e = assertThrows(WrongType.class, () -> apply("lookup-in-form-environment", "x"));
    assertTrue(e.getMessage().contains("#1 (x) to 'lookup-in-form-environment'"));
  }
}
