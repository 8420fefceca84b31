/*
 * Builds and starts Screen1 under Robolectric and prints its title and its button's text.
 */
package valvadex.ai_nicholas_sinclair_dev_e.O;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Screen1 on Robolectric, printing what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start
{
  Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
  /**
   * The content view's first child is the form's column, and the column's first child is the
   * button view.
   */
  Button button = (Button)((ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);

  @Test
  public void start()
  {
    System.out.println(screen.getTitle());
    System.out.println(button.getText());
  }
}
