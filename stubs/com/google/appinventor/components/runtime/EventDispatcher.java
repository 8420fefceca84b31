// Stand-in for App Inventor's EventDispatcher (no registry serves it).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class EventDispatcher
{
  private static final Map<Form, List<String[]>> registry = new WeakHashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(form, f -> new ArrayList<>()).add(new String[] {componentName, eventName});
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    Form form = component.getDispatchDelegate();
    boolean handled = false;
    for (String[] registered : registry.getOrDefault(form, List.of()))
    {
      if (registered[1].equals(eventName) && form.dispatchEvent(component, registered[0], eventName, args))
      {
        handled = true;
      }
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
