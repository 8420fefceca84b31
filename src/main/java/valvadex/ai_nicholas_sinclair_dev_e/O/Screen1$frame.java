/*
 * Routes calls on Kawa ModuleMethod objects to the Screen1 form's code, choosing the target by the
 * method's selector number. For each arity (0, 1, 2 and 4) there is a pair of methods. The matchN
 * method checks the arguments, stores them with the procedure in the CallContext and returns 0, or
 * returns a negative code to reject them. The applyN method casts the arguments and calls either a
 * static procedure on Screen1 or an instance method on the form held in $main. Selectors not
 * listed go to the ModuleBody defaults. A selector accepted by a matchN but missing from the
 * applyN of the same arity falls through to the default there.
 */
package valvadex.ai_nicholas_sinclair_dev_e.O;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody
{
  /**
   * The form whose instance methods the non-static cases call. It must be set before any of those
   * selectors is applied, or those cases throw a NullPointerException.
   */
  Screen1 $main;

  /**
   * Zero-argument calls. Most selectors go to static lambdas on Screen1. Selector 59 runs $define
   * on the form and returns Values.empty as its no-result value. Selectors 118 to 123, 137 and 144
   * call the form's component event handlers.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 58:
      return Screen1.lambda2();
    case 59:
      this.$main.$define();
      return Values.empty;
    case 60:
      return Screen1.lambda3();
    case 61:
      return Screen1.lambda4();
    case 62:
      return Screen1.lambda5();
    case 63:
      return Screen1.lambda6();
    case 64:
      return Screen1.lambda7();
    case 65:
      return Screen1.lambda8();
    // The lambda numbers do not follow selector order here or in several later pairs: 66 calls
    // lambda10 and 67 calls lambda9. A selector's target can't be found by counting; it has to be
    // read from its case.
    case 66:
      return Screen1.lambda10();
    case 67:
      return Screen1.lambda9();
    case 68:
      return Screen1.lambda11();
    case 69:
      return Screen1.lambda12();
    case 70:
      return Screen1.lambda13();
    case 71:
      return Screen1.lambda15();
    case 72:
      return Screen1.lambda14();
    case 73:
      return Screen1.lambda16();
    case 74:
      return Screen1.lambda17();
    case 75:
      return Screen1.lambda19();
    case 76:
      return Screen1.lambda18();
    case 77:
      return Screen1.lambda20();
    case 78:
      return Screen1.lambda21();
    case 79:
      return Screen1.lambda22();
    // Selectors 80 and 81 are skipped in this switch because they take one argument and are
    // dispatched by apply1.
    case 82:
      return Screen1.lambda24();
    case 83:
      return Screen1.lambda26();
    case 84:
      return Screen1.lambda28();
    case 85:
      return Screen1.lambda27();
    case 86:
      return Screen1.lambda29();
    case 87:
      return Screen1.lambda30();
    case 88:
      return Screen1.lambda32();
    case 89:
      return Screen1.lambda31();
    case 90:
      return Screen1.lambda33();
    case 91:
      return Screen1.lambda55();
    case 92:
      return Screen1.lambda54();
    case 93:
      return Screen1.lambda76();
    case 94:
      return Screen1.lambda77();
    case 95:
      return Screen1.lambda78();
    // Selectors 96 and 98 are one-argument procedures and live in apply1.
    case 97:
      return Screen1.lambda79();
    case 99:
      return Screen1.lambda82();
    case 100:
      return Screen1.lambda81();
    case 101:
      return Screen1.lambda84();
    case 102:
      return Screen1.lambda85();
    case 103:
      return Screen1.lambda87();
    case 104:
      return Screen1.lambda86();
    case 105:
      return Screen1.lambda88();
    case 106:
      return Screen1.lambda89();
    case 107:
      return Screen1.lambda90();
    case 108:
      return Screen1.lambda91();
    case 109:
      return Screen1.lambda92();
    case 110:
      return Screen1.lambda93();
    case 111:
      return Screen1.lambda94();
    case 112:
      return Screen1.lambda95();
    case 113:
      return Screen1.lambda96();
    case 114:
      return Screen1.lambda97();
    case 115:
      return Screen1.lambda98();
    case 116:
      return Screen1.lambda99();
    case 117:
      return Screen1.lambda100();
    case 118:
      return this.$main.Button1$GotFocus();
    case 119:
      return this.$main.Button1$TouchDown();
    case 120:
      return this.$main.Button1$LongClick();
    case 121:
      return this.$main.Button1$Click();
    case 122:
      return this.$main.Button1$LostFocus();
    case 123:
      return this.$main.Button1$TouchUp();
    case 124:
      return Screen1.lambda101();
    case 125:
      return Screen1.lambda102();
    case 126:
      return Screen1.lambda103();
    case 127:
      return Screen1.lambda104();
    case 128:
      return Screen1.lambda105();
    case 129:
      return Screen1.lambda106();
    case 130:
      return Screen1.lambda107();
    case 131:
      return Screen1.lambda108();
    case 132:
      return Screen1.lambda109();
    case 133:
      return Screen1.lambda110();
    case 134:
      return Screen1.lambda111();
    case 135:
      return Screen1.lambda112();
    case 137:
      return this.$main.TextToSpeech1$BeforeSpeaking();
    // Selector 136 takes one argument and 138 takes two, so they are dispatched by apply1 and
    // apply2.
    case 139:
      return Screen1.lambda113();
    case 140:
      return Screen1.lambda114();
    // Selectors 141 to 143 take one argument and are handled in apply1.
    case 144:
      return this.$main.Clock1$Timer();
    case 145:
      return Screen1.lambda118();
    case 146:
      return Screen1.lambda119();
    // Any selector not listed goes to the ModuleBody default.
    default:
      return super.apply0(method);
    }
  }

  /**
   * Accepts the same selectors that apply0 handles. With no arguments there is nothing to check,
   * so it records the procedure, sets pc to the arity and returns 0 for a match.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    case 70:
    case 71:
    case 72:
    case 73:
    case 74:
    case 75:
    case 76:
    case 77:
    case 78:
    case 79:
    case 82:
    case 83:
    case 84:
    case 85:
    case 86:
    case 87:
    case 88:
    case 89:
    case 90:
    case 91:
    case 92:
    case 93:
    case 94:
    case 95:
    case 97:
    case 99:
    case 100:
    case 101:
    case 102:
    case 103:
    case 104:
    case 105:
    case 106:
    case 107:
    case 108:
    case 109:
    case 110:
    case 111:
    case 112:
    case 113:
    case 114:
    case 115:
    case 116:
    case 117:
    case 118:
    case 119:
    case 120:
    case 121:
    case 122:
    case 123:
    case 124:
    case 125:
    case 126:
    case 127:
    case 128:
    case 129:
    case 130:
    case 131:
    case 132:
    case 133:
    case 134:
    case 135:
    case 137:
    case 139:
    case 140:
    case 144:
    case 145:
    case 146:
      context.proc = proc;
      context.pc = 0;
      break;
    default:
      result = super.match0(proc, context);
      break;
    }
    return result;
  }

  /**
   * One-argument calls. Cases that need a typed argument cast it and rethrow a ClassCastException
   * as a WrongType. The WrongType carries the hyphenated procedure name and the 1-based argument
   * index, so a bad argument surfaces as a Kawa type error rather than a raw Java exception.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    switch (method.selector)
    {
    case 41:
      return this.$main.getSimpleName(value);
    case 42:
    {
      Bundle bundle;
      try
      {
        // A null value casts here without error, even though match1 rejects null, because
        // instanceof is false for null.
        bundle = (Bundle)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, value);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 43:
      this.$main.androidLogForm(value);
      return Values.empty;
    case 45:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 47:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // The Java boolean is boxed into the shared Boolean constants for the caller.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 52:
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    case 53:
      this.$main.sendError(value);
      return Values.empty;
    case 54:
      this.$main.processException(value);
      return Values.empty;
    // Selectors 80, 81, 96, 98 and 141 to 143 reach static procedures on Screen1 that take the
    // value with no cast.
    case 80:
      return Screen1.lambda23(value);
    case 81:
      return Screen1.lambda25(value);
    case 96:
      return Screen1.lambda80proc(value);
    case 98:
      return Screen1.lambda83proc(value);
    case 136:
      // Event handler on the form. Its result is returned to the caller unchanged.
      return this.$main.TextToSpeech1$AfterSpeaking(value);
    case 141:
      return Screen1.lambda115proc(value);
    case 142:
      return Screen1.lambda116proc(value);
    case 143:
      return Screen1.lambda117proc(value);
    default:
      return super.apply1(method, value);
    }
  }

  /**
   * On success it fills value1, proc and pc and returns 0. If a Bundle or Symbol check fails, it
   * returns -786431 and leaves the context untouched, because the break comes before any store.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    case 42:
      // Only this selector type-checks its argument here. The others in the fall-through group
      // below accept any object and leave conversion to the target method.
      if (!(value1 instanceof Bundle))
      {
        result = -786431;
        break;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      break;
    // Selector 45 is also handled by match2 and apply2. The one-argument form calls
    // lookupInFormEnvironment(symbol), and the two-argument form passes value2 as a second
    // argument.
    case 45:
    case 47:
      if (!(value1 instanceof Symbol))
      {
        result = -786431;
        break;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      break;
    case 41:
    case 43:
    case 52:
    case 53:
    case 54:
    case 80:
    case 81:
    case 96:
    case 98:
    case 136:
    case 141:
    case 142:
    case 143:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      break;
    default:
      result = super.match1(proc, value1, context);
      break;
    }
    return result;
  }

  /**
   * Two-argument calls. Only the Symbol-taking selectors cast value1, and value2 is always passed
   * on uncast.
   */
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    switch (method.selector)
    {
    case 44:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.$main.addToFormEnvironment(symbol, value2);
      return Values.empty;
    }
    case 45:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.$main.lookupInFormEnvironment(symbol, value2);
    }
    case 48:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, value2);
      return Values.empty;
    }
    // Selectors 49, 51, 57 and 138 pass both values through without any cast.
    case 49:
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    case 51:
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    case 57:
      return this.$main.lookupHandler(value1, value2);
    case 138:
      return this.$main.SpeechRecognizer1$AfterGettingText(value1, value2);
    default:
      return super.apply2(method, value1, value2);
    }
  }

  /**
   * For the three Symbol selectors only value1 is checked, and value2 is stored as is. A failed
   * check returns -786431 before anything is written to the context.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    case 44:
    case 45:
    case 48:
      if (!(value1 instanceof Symbol))
      {
        result = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    case 49:
    case 51:
    case 57:
    case 138:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    default:
      result = super.match2(proc, value1, value2, context);
      break;
    }
    return result;
  }

  /**
   * Four-argument calls. Selector 55 returns Boolean.TRUE or Boolean.FALSE from dispatchEvent,
   * while 50 and 56 return Values.empty.
   */
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    switch (method.selector)
    {
    // All four values are passed to addToComponents with no casts.
    case 50:
      this.$main.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    case 55:
    {
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      // Any value4 that is neither a Java Object array nor null raises WrongType for argument 4. A
      // list or other sequence type is not accepted.
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 56:
    {
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, value1);
      }
      String eventName;
      try
      {
        eventName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, value2);
      }
      // Scheme truthiness: anything but #f counts as true
      boolean notAlreadyHandled = value3 != Boolean.FALSE;
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, value4);
      }
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    default:
      return super.apply4(method, value1, value2, value3, value4);
    }
  }

  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    // The method starts pessimistic: any case that breaks without resetting result returns a no-match
    // code. For 55 and 56 this includes the case where value1 fails its check, which returns the
    // first-argument code.
    int result = -786431;
    switch (proc.selector)
    {
    // Selector 50 stores all four values unchecked, so it is the only case here that resets result
    // to 0 unconditionally.
    case 50:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      result = 0;
      break;
    case 55:
      if (value1 instanceof Component)
      {
        // Each value is stored only after its check passes. On an early break, context may hold a
        // partial set of arguments, but result is nonzero, so it is not applied.
        context.value1 = value1;
        if (!(value2 instanceof String))
        {
          result = -786430;
          break;
        }
        context.value2 = value2;
        if (!(value3 instanceof String))
        {
          result = -786429;
          break;
        }
        context.value3 = value3;
        // The rejection codes rise by one per argument position: -786430 for value2, -786429 for
        // value3 and -786428 for value4. They follow the same 1-based positions that apply4
        // reports in WrongType.
        if (!(value4 instanceof Object[]))
        {
          result = -786428;
          break;
        }
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        result = 0;
      }
      break;
    case 56:
      // Selector 56 checks only value1 and value2. value3 is read later as a truth value, and
      // value4 is cast only in apply4, so a non-array value4 passes this match and then fails
      // there with WrongType.
      if (value1 instanceof Component)
      {
        context.value1 = value1;
        if (!(value2 instanceof String))
        {
          result = -786430;
          break;
        }
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        result = 0;
      }
      break;
    // Other selectors, including any other four-argument ones, go to the ModuleBody default, which
    // decides the result code.
    default:
      result = super.match4(proc, value1, value2, value3, value4, context);
      break;
    }
    return result;
  }
}
