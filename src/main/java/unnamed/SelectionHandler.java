package unnamed;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Helper class.
 *
 * Converts incoming Swt events to generic events
 * that call back to the ActionHost whose perform
 * method is invoked.
 */
public class SelectionHandler implements SelectionListener {
  /**
   * Ctor.
   *
   * @param target The ActionHost whose perform() is called
   *               when an event is received.
   */
  public SelectionHandler(ActionHost target) {
    this.target = target;
  }

  public void widgetSelected(SelectionEvent selEvent) {
    target.perform();
  }

  /**
   * Default selection, such as a double-click or Enter, is ignored. Only plain selection calls
   * perform().
   */
  public void widgetDefaultSelected(SelectionEvent selEvent) { }

  public ActionHost target;
  
}
