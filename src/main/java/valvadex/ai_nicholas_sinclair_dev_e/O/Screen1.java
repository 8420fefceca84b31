/*
 * Builds a voice-chat screen from App Inventor-style tables. run() turns the name and selector
 * arrays into ModuleMethods on the frame and queues the globals, components, events and thunks;
 * $define applies them in a fixed order once the activity is created. Events reach dispatchEvent
 * by component and event name, and dispatchEvent applies the handler bound as Component$Event in
 * the form environment. The handlers and static lambdas share state through the static Screen1
 * field and the global variable map, and they call one another by name with call(). A click starts
 * speech recognition, a final result is matched word by word against a phrase book and the reply
 * is spoken, while the button shows the current state.
 */
package valvadex.ai_nicholas_sinclair_dev_e.O;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.*;

import java.text.DateFormat;
import java.util.*;

/** The screen. Every thunk, procedure and handler runs as a ModuleMethod through the frame. */
public class Screen1 extends Form implements Runnable
{
  // The form procedures from selector 41 on; 46 and 58 are none.
  static final String[] PROCEDURES = {"getSimpleName", "onCreate", "android-log-form", "add-to-form-environment",
    "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
    "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation", "send-error",
    "process-exception", "dispatchEvent", "dispatchGenericEvent", "lookup-handler", null, "$define"};
  /**
   * Parallel to GLOBAL_SELECTORS, so entry i is bound to a ModuleMethod with selector
   * GLOBAL_SELECTORS[i]; for example g$blue at index 3 gets 65. $define applies each one to get
   * the stored value, so the p$ entries must yield ModuleMethods for call() to cast.
   */
  static final String[] GLOBALS = {"g$idle", "g$listening", "g$speaking", "g$blue", "g$navy", "g$white",
    "g$yellow", "g$answer", "g$sorry", "p$show", "p$say", "p$reply", "p$paint", "p$ink", "p$busy", "p$clock"};
  static final int[] GLOBAL_SELECTORS = {62, 63, 64, 65, 66, 67, 68, 69, 70, 79, 82, 97, 99, 139, 140, 145};
  static final String[] EVENTS = {"Button1$GotFocus", "Button1$TouchDown", "Button1$LongClick", "Button1$Click",
    "Button1$LostFocus", "Button1$TouchUp", "TextToSpeech1$AfterSpeaking", "TextToSpeech1$BeforeSpeaking",
    "SpeechRecognizer1$AfterGettingText", "Clock1$Timer"};
  /**
   * Parallel to EVENTS. Each name is split at $ into the component and the event that the
   * dispatcher is told about, and the whole name is the handler key that lookupHandler rebuilds.
   */
  static final int[] EVENT_SELECTORS = {118, 119, 120, 121, 122, 123, 136, 137, 138, 144};
  // The phrase book: word thunk, then answer thunk.
  static final int[] PHRASES = {71, 72, 73, 74, 75, 76, 77, 78, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94,
    95, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 124, 125, 126,
    127, 128, 129, 130, 131, 132, 133, 134, 135, 146};

  /**
   * The live form, set in $define. Every static lambda and global() reaches the fields and
   * environments through it, so none of them may run before $define sets it, and a newer Screen1
   * replaces it.
   */
  public static Screen1 Screen1;
  public Button Button1;
  public TextToSpeech TextToSpeech1;
  public SpeechRecognizer SpeechRecognizer1;
  public Clock Clock1;
  /**
   * Receives every selector applied by a ModuleMethod built in this class; $define hands it this
   * form as $main before any thunk runs.
   */
  final Screen1$frame frame = new Screen1$frame();
  /**
   * Procedures, event handlers, components and the form itself, keyed by symbol. A lookup of an
   * absent name gives Boolean.FALSE unless another default is passed.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Values of the names in GLOBALS plus *the-null-value*, read by global(); lambda25 overwrites
   * g$answer at run time.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Each entry is {component symbol, event symbol}; $define reads them once to register with the
   * dispatcher.
   */
  final List<Object[]> events = new ArrayList<>();
  /**
   * Each entry is {container, class, field symbol, init thunk or null}; $define builds the
   * components in this order.
   */
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  @Override
  public void run()
  {
    // Only records the bindings and applies nothing. Procedure i gets selector 41 + i; for example
    // "send-error" at index 12 gets 53.
    for (int i = 0; i < PROCEDURES.length; i++)
    {
      if (PROCEDURES[i] != null)
      {
        addToFormEnvironment(Symbol.valueOf(PROCEDURES[i]), new ModuleMethod(frame, 41 + i, PROCEDURES[i]));
      }
    }
    for (int i = 0; i < GLOBALS.length; i++)
    {
      addToGlobalVars(Symbol.valueOf(GLOBALS[i]), new ModuleMethod(frame, GLOBAL_SELECTORS[i], GLOBALS[i]));
    }
    addToFormDoAfterCreation(new ModuleMethod(frame, 60, "Screen1"));
    Symbol screen = Symbol.valueOf("Screen1");
    // Only Button1 has an init thunk (selector 61); the other three pass null, which $define
    // skips.
    addToComponents(screen, Button.class, Symbol.valueOf("Button1"), new ModuleMethod(frame, 61, "Button1"));
    addToComponents(screen, TextToSpeech.class, Symbol.valueOf("TextToSpeech1"), null);
    addToComponents(screen, SpeechRecognizer.class, Symbol.valueOf("SpeechRecognizer1"), null);
    addToComponents(screen, Clock.class, Symbol.valueOf("Clock1"), null);
    for (int i = 0; i < EVENTS.length; i++)
    {
      addToFormEnvironment(Symbol.valueOf(EVENTS[i]), new ModuleMethod(frame, EVENT_SELECTORS[i], EVENTS[i]));
      // The $ is escaped because split takes a regex, so "Clock1$Timer" gives Clock1 and Timer.
      String[] names = EVENTS[i].split("\\$");
      addToEvents(Symbol.valueOf(names[0]), Symbol.valueOf(names[1]));
    }
  }

  @Override
  public void $define()
  {
    // Set first, because the thunks applied below reach the form through this static field and
    // through frame.$main.
    Screen1 = this;
    frame.$main = this;
    // Fills the lists that the loops below consume.
    run();
    // Bound after run() so that the form itself can be looked up under the name Screen1.
    addToFormEnvironment(Symbol.valueOf("Screen1"), this);
    // Registers before any component exists, so events fired from constructors or init thunks
    // already find their delegation.
    for (Object[] event : events)
    {
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    try
    {
      // Selector 58, which has no procedure name, supplies this value through the same frame.
      addToGlobalVarEnvironment(Symbol.valueOf("*the-null-value*"), new ModuleMethod(frame, 58, "*the-null-value*").apply());
      // Runs in GLOBALS order. A thunk that throws stops all the later steps, and the exception
      // goes to processException.
      for (Object[] var : globalVars)
      {
        addToGlobalVarEnvironment((Symbol)var[0], ((ModuleMethod)var[1]).apply());
      }
      // Runs before any component is built, so these thunks must not touch the component fields,
      // which are still null.
      for (Object thunk : formDoAfterCreation)
      {
        ((ModuleMethod)thunk).apply();
      }
      for (Object[] component : components)
      {
        // Each component class needs a public constructor taking a Form. The instance goes into
        // the field of the same name, which getField finds only if it is public. It is also bound
        // by symbol so that the identity check in dispatchEvent can find it.
        Object instance = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(this);
        getClass().getField(component[2].toString()).set(this, instance);
        addToFormEnvironment((Symbol)component[2], instance);
      }
      // A second pass, so every init thunk runs only after all four components exist and are
      // bound.
      for (Object[] component : components)
      {
        if (component[3] != null)
        {
          ((ModuleMethod)component[3]).apply();
        }
      }
    }
    catch (Throwable e)
    {
      // Any failure, including a reflection error, ends the whole sequence here and is toasted;
      // later steps are not retried.
      processException(e);
    }
  }

  /**
   * dispatchGenericEvent uses this to build the any$ key; for example, a Button instance gives
   * "Button".
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i("Screen1", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  /**
   * Delegates with Boolean.FALSE as the default, which handle() treats as no handler.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    globalVars.add(new Object[] {var, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    Log.e("Screen1", String.valueOf(error));
  }

  public void processException(Object ex)
  {
    // A null message is still toasted, and it is logged as the text "null" through String.valueOf.
    String message = ((Throwable)ex).getMessage();
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    sendError(message);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // The binding under componentName must be this exact component instance (==), so a component
    // firing under another's name is refused. For example, Clock1 dispatched as Button1 returns
    // false without running Button1$Click. Otherwise the result is whether a handler ran without
    // throwing.
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component
      && handle(lookupHandler(componentName, eventName), args);
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Puts the component and the not-yet-handled flag ahead of the event's own arguments. The key
    // is any$ plus the simple class name and the event, for example any$Button$Click. run() binds
    // no such name, so this does nothing unless one is added.
    List<Object> all = new ArrayList<>(List.of(component, notAlreadyHandled));
    all.addAll(List.of(args));
    handle(lookupHandler("any$" + getSimpleName(component), eventName), all.toArray());
  }

  boolean handle(Object handler, Object[] args)
  {
    // Anything that is not a ModuleMethod, such as the Boolean.FALSE of an unbound name, is not a
    // handler and yields false. A handler that throws is toasted and also yields false.
    if (handler instanceof ModuleMethod)
    {
      try
      {
        ((ModuleMethod)handler).apply(args);
        return true;
      }
      catch (Throwable e)
      {
        processException(e);
      }
    }
    return false;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Joins the names with $ to rebuild the EVENTS key; for example, Button1 and Click give
    // Button1$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  static Object global(String name)
  {
    // Reads through the static form. An unbound name gives null, which makes call() throw a
    // NullPointerException.
    return Screen1.globalVarEnvironment.get(Symbol.valueOf(name));
  }

  // App Inventor's call.
  static Object call(String procedure, Object argument)
    throws Throwable
  {
    // The global must hold a ModuleMethod, and it is applied with exactly one argument.
    return ((ModuleMethod)global(procedure)).apply(argument);
  }

  public Object Button1$Click()
    throws Throwable
  {
    // Recognition starts first; its results arrive later through
    // SpeechRecognizer1$AfterGettingText.
    SpeechRecognizer1.GetText();
    return call("p$show", global("g$listening"));
  }

  public Object Button1$LongClick()
    throws Throwable
  {
    // Repeats g$answer, which lambda25 sets each time it speaks.
    return call("p$say", global("g$answer"));
  }

  public Object Button1$TouchDown()
    throws Throwable
  {
    return call("p$paint", global("g$navy"));
  }

  public Object Button1$TouchUp()
    throws Throwable
  {
    return call("p$paint", global("g$blue"));
  }

  public Object Button1$GotFocus()
    throws Throwable
  {
    return call("p$ink", global("g$yellow"));
  }

  public Object Button1$LostFocus()
    throws Throwable
  {
    return call("p$ink", global("g$white"));
  }

  public Object SpeechRecognizer1$AfterGettingText(Object result, Object partial)
    throws Throwable
  {
    // Compared by identity. A false flag boxes to Boolean.FALSE, so only a true flag, or a value
    // that is not a Boolean, takes the partial branch, which just shows the text. A final result
    // goes through p$reply and the reply is said. In the tests, the partial "hel" is shown and the
    // final "Hello there" is spoken as Hello!.
    if (partial != Boolean.FALSE)
    {
      return call("p$show", result);
    }
    return call("p$say", call("p$reply", result));
  }

  public Object TextToSpeech1$BeforeSpeaking()
    throws Throwable
  {
    // Busy is set before the status is shown, and AfterSpeaking clears it, so the button is
    // disabled only while speech is in progress.
    call("p$busy", Boolean.TRUE);
    return call("p$show", global("g$speaking"));
  }

  public Object TextToSpeech1$AfterSpeaking(Object result)
    throws Throwable
  {
    call("p$busy", Boolean.FALSE);
    return call("p$show", global("g$idle"));
  }

  public Object Clock1$Timer()
    throws Throwable
  {
    // Boxed as a Long, which lambda117proc casts back before formatting.
    return call("p$clock", System.currentTimeMillis());
  }

  static Object lambda2() { return null; }

  static Object lambda3()
  {
    // The fixed title that the start test expects; the clock later replaces it.
    Screen1.setTitle("O");
    return Values.empty;
  }

  static Object lambda4()
    throws Throwable
  {
    // Applies the status text, the background and the ink in turn, with g$idle, g$blue and
    // g$white.
    call("p$show", global("g$idle"));
    call("p$paint", global("g$blue"));
    return call("p$ink", global("g$white"));
  }

  /**
   * Builds a fresh ModuleMethod named p$show on selector 80 each time it is applied; once stored
   * as a global, call() applies it.
   */
  static Object lambda22() { return new ModuleMethod(Screen1.frame, 80, "p$show"); }

  static Object lambda23(Object text)
  {
    // The text may be any object; String.valueOf turns null into "null".
    Screen1.Button1.Text(String.valueOf(text));
    return Values.empty;
  }

  static Object lambda24() { return new ModuleMethod(Screen1.frame, 81, "p$say"); }

  static Object lambda25(Object text)
  {
    // Stored before speaking, so a LongClick during or after the speech repeats this text.
    Screen1.addToGlobalVarEnvironment(Symbol.valueOf("g$answer"), text);
    Screen1.TextToSpeech1.Speak(String.valueOf(text));
    return Values.empty;
  }

  static Object lambda79() { return new ModuleMethod(Screen1.frame, 96, "p$reply"); }

  static Object lambda80proc(Object heard)
    throws Throwable
  {
    // Lowercased and split on single spaces, so matching is by whole word. "Hello there" gives
    // [hello, there], while in "hello," the comma stays attached and the word matches nothing.
    List<String> words = List.of(String.valueOf(heard).toLowerCase().split(" "));
    // Steps through the 26 word/answer pairs in order. The first pair whose word thunk's value is
    // among the heard words wins, so earlier pairs take priority when several words match; no
    // match gives g$sorry.
    for (int i = 0; i < PHRASES.length; i += 2)
    {
      if (words.contains(new ModuleMethod(Screen1.frame, PHRASES[i], "word").apply()))
      {
        return new ModuleMethod(Screen1.frame, PHRASES[i + 1], "answer").apply();
      }
    }
    return global("g$sorry");
  }

  static Object lambda82() { return new ModuleMethod(Screen1.frame, 98, "p$paint"); }

  static Object lambda83proc(Object colour)
  {
    // The colour must be a boxed Integer; the int literals returned by the colour thunks box to
    // Integer.
    Screen1.Button1.BackgroundColor((Integer)colour);
    return Values.empty;
  }

  static Object lambda113() { return new ModuleMethod(Screen1.frame, 141, "p$ink"); }

  static Object lambda115proc(Object colour)
  {
    Screen1.Button1.TextColor((Integer)colour);
    return Values.empty;
  }

  static Object lambda114() { return new ModuleMethod(Screen1.frame, 142, "p$busy"); }

  static Object lambda116proc(Object flag)
  {
    // Inverted: a busy flag of Boolean.FALSE enables the button, and any other value, TRUE or
    // something that is not a Boolean, disables it.
    Screen1.Button1.Enabled(flag == Boolean.FALSE);
    return Values.empty;
  }

  static Object lambda118() { return new ModuleMethod(Screen1.frame, 143, "p$clock"); }

  static Object lambda117proc(Object millis)
  {
    // The millis must be a Long. It is formatted in the default locale's time style, which is the
    // format the clock test parses back.
    Screen1.setTitle(DateFormat.getTimeInstance().format(new Date((Long)millis)));
    return Values.empty;
  }

  static Object lambda5() { return "Tap to talk"; }
  static Object lambda6() { return "Listening..."; }
  static Object lambda7() { return "Speaking..."; }
  static Object lambda8() { return 0xFF2196F3; }
  static Object lambda10() { return 0xFF0D47A1; }
  static Object lambda9() { return 0xFFFFFFFF; }
  static Object lambda11() { return 0xFFFFEB3B; }
  static Object lambda12() { return "Tap the button and talk to me."; }
  static Object lambda13() { return "Sorry, I do not know that yet."; }

  static Object lambda15() { return "hello"; }
  static Object lambda14() { return "Hello!"; }
  static Object lambda16() { return "hi"; }
  static Object lambda17() { return "Hi there!"; }
  static Object lambda19() { return "bye"; }
  static Object lambda18() { return "Goodbye!"; }
  static Object lambda20() { return "thanks"; }
  static Object lambda21() { return "You are welcome."; }
  static Object lambda26() { return "name"; }
  static Object lambda28() { return "My name is O."; }
  static Object lambda27() { return "help"; }
  static Object lambda29() { return "Tap the button and talk to me. Hold it to hear my last answer."; }
  static Object lambda30() { return "how"; }
  static Object lambda32() { return "I am fine, thank you."; }
  static Object lambda31() { return "morning"; }
  static Object lambda33() { return "Good morning!"; }
  static Object lambda55() { return "night"; }
  static Object lambda54() { return "Good night!"; }
  static Object lambda76() { return "sorry"; }
  static Object lambda77() { return "That is all right."; }
  static Object lambda78() { return "yes"; }
  static Object lambda81() { return "Good."; }
  static Object lambda84() { return "no"; }
  static Object lambda85() { return "All right."; }
  static Object lambda87() { return "joke"; }
  static Object lambda86() { return "I am not good at jokes."; }
  static Object lambda88() { return "weather"; }
  static Object lambda89() { return "I cannot see the sky from here."; }
  static Object lambda90() { return "old"; }
  static Object lambda91() { return "I am quite new."; }
  static Object lambda92() { return "where"; }
  static Object lambda93() { return "I live in your phone."; }
  static Object lambda94() { return "who"; }
  static Object lambda95() { return "I am a talking button."; }
  static Object lambda96() { return "time"; }
  static Object lambda97() { return "The time is at the top of the screen."; }
  static Object lambda98() { return "again"; }
  static Object lambda99() { return "Hold the button and I will say it again."; }
  static Object lambda100() { return "music"; }
  static Object lambda101() { return "I cannot sing, sorry."; }
  static Object lambda102() { return "friend"; }
  static Object lambda103() { return "I am your friend."; }
  static Object lambda104() { return "happy"; }
  static Object lambda105() { return "I am glad."; }
  static Object lambda106() { return "sad"; }
  static Object lambda107() { return "I am sorry to hear that."; }
  static Object lambda108() { return "bored"; }
  static Object lambda109() { return "Tell me something."; }
  static Object lambda110() { return "love"; }
  static Object lambda111() { return "That is kind of you."; }
  static Object lambda112() { return "okay"; }
  static Object lambda119() { return "Okay."; }
}
