/*
 * Creates four IpTextField entry fields on one parent, in order, all sharing one KeyEntryListener
 * limited to maxLength, and exposes them through static getters. The fields are static, so each
 * new DataPage replaces the fields the getters return.
 */
package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/** 
 * DataPage holds the four entry fields of a data page; KeyEntryListener
 * moves the input from one field to the next.
 */
public class DataPage {
	private static IpTextField firstField;
	private static IpTextField secondField;
	private static IpTextField thirdField;
	private static IpTextField fourthField;

	public DataPage(Shell shell, Composite parent, int maxLength) {
		// One listener object serves all four fields, so the maxLength set here applies to each of
		// them.
		KeyEntryListener listener = new KeyEntryListener();
		listener.setMaxLength(maxLength);
		firstField = createField(shell, parent, listener);
		secondField = createField(shell, parent, listener);
		thirdField = createField(shell, parent, listener);
		fourthField = createField(shell, parent, listener);
	}

	private static IpTextField createField(Shell shell, Composite parent, KeyEntryListener listener) {
		// No help tag or location is passed for these fields.
		IpTextField field = new IpTextField(shell, parent, SWT.BORDER, null, null);
		field.getControl().addKeyListener(listener);
		return field;
	}

	public static IpTextField getFirstField() {
		return firstField;
	}

	public static IpTextField getSecondField() {
		return secondField;
	}

	public static IpTextField getThirdField() {
		return thirdField;
	}

	public static IpTextField getFourthField() {
		return fourthField;
	}
}
