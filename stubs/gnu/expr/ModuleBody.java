// Stand-in for Kawa's ModuleBody (no registry serves this match/apply protocol).
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public static final int NO_MATCH = 0xfff10000;

  public Object apply(CallContext context)
    throws Throwable
  {
    ModuleMethod proc = context.proc;
    return switch (context.pc)
    {
    case 0 -> apply0(proc);
    case 1 -> apply1(proc, context.value1);
    case 2 -> apply2(proc, context.value1, context.value2);
    // Any pc other than 0 to 2 goes to apply4 here; Kawa's ModuleBody also has apply3 and applyN.
    default -> apply4(proc, context.value1, context.value2, context.value3, context.value4);
    };
  }

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw method.noMatch(0);
  }

  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    throw method.noMatch(1);
  }

  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    throw method.noMatch(2);
  }

  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    throw method.noMatch(4);
  }

  public int match0(ModuleMethod proc, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }
}
