// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, known by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  private final ModuleBody module;
  public final int selector;
  private final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply(Object... args)
    throws Throwable
  {
    CallContext context = new CallContext();
    int code = switch (args.length)
    {
    case 0 -> module.match0(this, context);
    case 1 -> module.match1(this, args[0], context);
    case 2 -> module.match2(this, args[0], args[1], context);
    case 4 -> module.match4(this, args[0], args[1], args[2], args[3], context);
    // Three arguments, or more than four, never match here; Kawa's ModuleMethod also dispatches
    // apply3 and applyN.
    default -> ModuleBody.NO_MATCH;
    };
    int position = code & 0xfff;
    if (code == 0)
    {
      return module.apply(context);
    }
    if (position > 0)
    {
      throw new WrongType(null, name, position, args[position - 1]);
    }
    throw noMatch(args.length);
  }

  RuntimeException noMatch(int count)
  {
    return new IllegalArgumentException("No procedure '" + name + "' of " + count + " arguments");
  }
}
