package unnamed;

import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.widgets.Display;

/**
 * This class is responsible for things that happen when the user
 * selects cut, copy or paste.
 * <p>
 * Usually global, implemented as a singleton class.
 */
public class EditActionManager  {

  /**
   * Stops other classes creating instances of EditActionManager.
   */
  private EditActionManager() { }

  /**
   * Used by toplevel menu to access EditActionManager.
   *
   * @return the EditActionManager instance.
   */
  public static EditActionManager getInstance() {
    // Created lazily without locking, so the first call must come from a single thread, normally
    // the UI thread.
    if (null == instance) {
      instance = new EditActionManager();
    }
    return instance;
  }

  /**
   * Initialize clipboard.
   *
   * @param display The SWT display.
   */
  public void initClipboard(Display display) {
    // Each call makes a new SWT Clipboard for the given display, so it must run on that display's
    // thread.
    clipboard = new Clipboard(display);
  }

  /**
   * Get the clipboard.
   *
   * @return Clipboard object
   */
  public Clipboard getClipboard() {
    return clipboard;
  }

  /**
   * Set the currently active view when user clicks on it.
   *
   * View must implement UiStateListener interface.
   * 
   * @param view UiStateListener
   */
  public void setActiveView(UiStateListener view) {
        // Null is accepted, and cut, copy, paste and delete then do nothing.
        activeView = view;
  }

  /**
   * Provide suitable action when user selects cut.
   */
  public void cut() {
        //Check if the current view is ready for cut
        if (activeView != null) {
                // Each action calls its view callback only when the matching state check passes.
                // Cut calls onRefresh only when isReady() is true; otherwise nothing happens.
                if (activeView.isReady()) {
                        activeView.onRefresh();
                }
        }
  }

  /**
   * TODO : Should This be used?
   * Provide suitable action when user selects copy.
   */
  public void copy() {
        //Check if current view is ready for copy
        if (activeView != null) {
                // Copy calls onReset only while the view reports busy.
                if (activeView.isBusy()) {
                        activeView.onReset();
                }
        }
  }

  /**
   * TODO : Should This be used?
   * Provide suitable action when user selects paste.
   */
  public void paste() {
        //Check if current view is ready for paste
        if (activeView != null) {
                // Paste calls onStart only while the view reports enabled.
                if (activeView.isEnabled()) {
                        activeView.onStart();
                }
        }
  }
  
  /**
   * Provide suitable action when user selects delete.
   */
  public void delete() {
        //Check if current view is ready for delete
        if (activeView != null) {
                // Delete calls onStop only while the view reports visible.
                if (activeView.isVisible()) {
                        activeView.onStop();
                }
        }
  }
  
  /**
   * Singleton instance.
   */
  private static EditActionManager instance = null;

  /**
   * Local copy of clipboard.
   */
  public Clipboard clipboard;
  
  /**
   * Local copy of currently active UiStateListener.
   */
  public UiStateListener activeView = null;

}
