/*
 * Creates one SWT Combo in the given parent with the given style and hands it out through a public
 * field and as a plain Control.
 */
package unnamed;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ComboField {
	public Combo combo;
	public ComboField(Shell shell,
					Composite parent,
					int style,
					String tag, 
					String location){
		combo=new Combo(parent,style);
	}
	public Control getControl(){
		return combo;
	}	
}
