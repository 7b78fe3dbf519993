/*
 * Turns letters, digits and space characters typed into the four DataPage text fields into
 * uppercase characters that the listener places at the caret itself, cancelling the widget's own
 * insertion through doit. It also moves focus forward as one of the first three fields fills, and
 * backward when backspace is pressed in an empty field. keyPressed finds which field owns focus
 * and hands the event to that field's handler. Each handler that acts ends by throwing
 * JumpException, which keyPressed swallows, so the throw works as an early return. The first three
 * fields share the limit set by setMaxLength, while the fourth field uses its own fixed length
 * check.
 */
package unnamed;

import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Text;

public class KeyEntryListener implements KeyListener
{
	// Thrown to stop further handling once a key has been processed
	class JumpException extends Exception
	{
		
	}
	
	/**
	 * Holds one less than the value given to setMaxLength and is compared with the current text
	 * length in the first three field handlers.
	 */
	public int maxLength;
	public int state = 0;
	
	public void setMaxLength(int max)
	{
		
		// With setMaxLength(5) this stores 4. A field holding 4 characters takes the typed one
		// through the equality branch, reaching 5, and focus moves on; at 5 or more the key only
		// beeps and moves focus, so typing stops at 5 characters.
		maxLength =  max - 1;
	}

	public KeyEntryListener()
	{
		super();
	}

	/**
	 * Key events that are neither accepted characters nor backspace, and accepted characters while
	 * none of the four fields has focus, leave the event untouched.
	 */
	public void keyPressed(KeyEvent e)
	{
		try
		{
		if ((Character.isDigit(e.character)) || (Character.isLetter(e.character)) || ((Character.isSpaceChar(e.character))))
		{
			// Letters are uppercased before any handler sees them, so insertCharacter writes the
			// uppercase form.
			if(Character.isLetter(e.character))
				e.character = (new String("")+e.character).toUpperCase().charAt(0);

			if (DataPage.getFirstField().getControl().isFocusControl())
			{
				handleFirstField(e);
			}
			else if ( DataPage.getSecondField().getControl().isFocusControl())
			{
				handleSecondField(e);
			}
			else if (DataPage.getThirdField().getControl().isFocusControl())
			{
				handleThirdField(e);
			}
			else if (DataPage.getFourthField().getControl().isFocusControl())
			{
				handleFourthField(e);
			}
		}
		else if (e.keyCode == 8)
			handleBackspace(e);
		}
		catch (JumpException je)
		{

		}
	}

	/**
	 * Acts only when field two, three or four has focus and is empty: focus goes to the previous
	 * field with the caret after its last character. In every other case it returns normally and
	 * the default backspace runs.
	 */
	private void handleBackspace(KeyEvent e) throws JumpException
	{
		if (DataPage.getSecondField().getControl().isFocusControl() && DataPage.getSecondField().getText().length() == 0)
		{
			e.doit = true;
			DataPage.getFirstField().getControl().setFocus();
			((Text) DataPage.getFirstField().getControl()).setSelection(((Text) DataPage.getFirstField().getControl()).getText().length());
			throw new JumpException();
		}
		else if (DataPage.getThirdField().getControl().isFocusControl() && DataPage.getThirdField().getText().length() == 0)
		{
			e.doit = true;
			DataPage.getSecondField().getControl().setFocus();
			((Text) DataPage.getSecondField().getControl()).setSelection(((Text) DataPage.getSecondField().getControl()).getText().length());
			throw new JumpException();
		}
		else if (DataPage.getFourthField().getControl().isFocusControl() && DataPage.getFourthField().getText().length() == 0)
		{
			e.doit = true;
			DataPage.getThirdField().getControl().setFocus();
			((Text) DataPage.getThirdField().getControl()).setSelection(((Text) DataPage.getThirdField().getControl()).getText().length());
			throw new JumpException();
		}
	}

	/**
	 * The fourth field has no next field, so it never moves focus. It inserts while the text
	 * length is at most 4, giving at most 5 characters. At 5 or more, when nothing is selected, it
	 * returns without throwing and leaves doit unchanged.
	 */
	private void handleFourthField(KeyEvent e) throws JumpException
	{
		// With a selection, cut() removes the selected text before the typed character is inserted
		// at the caret, so typing replaces the selection.
		if (((Text) DataPage.getFourthField().getControl()).getSelectionCount() > 0)
		{
			((Text) DataPage.getFourthField().getControl()).cut();
			insertCharacter(e);
			e.doit = false;
			throw new JumpException();
		}
		else if (DataPage.getFourthField().getText().length() <= 4)
		{
			e.doit = false;
			insertCharacter(e);
			throw new JumpException();
		}
		
	}

	/**
	 * Checks run in this order: selection replacement, text of exactly five spaces, length equal
	 * to maxLength, length above maxLength, then plain insertion. Every path throws, and the paths
	 * that fill or overflow the field move focus to the fourth field.
	 */
	private void handleThirdField(KeyEvent e) throws JumpException
	{
		if (((Text) DataPage.getThirdField().getControl()).getSelectionCount() > 0)
		{
			((Text) DataPage.getThirdField().getControl()).cut();
			insertCharacter(e);
			e.doit = false;
			throw new JumpException();
		}
		else if ( DataPage.getThirdField().getText().equals("     ") )
		{
			// A field holding exactly five spaces is treated as full: the key is dropped with a
			// beep and focus moves on.
			e.doit = false;
			((Text) e.getSource()).getDisplay().beep();
			DataPage.getFourthField().getControl().setFocus();
			throw new JumpException();
		}
		else if (DataPage.getThirdField().getText().length() == maxLength)
		{
			e.doit = false;
			insertCharacter(e);
			DataPage.getFourthField().getControl().setFocus();
			throw new JumpException();
		}
		else if(DataPage.getThirdField().getText().length() > maxLength)
		{
			e.doit = false;
			((Text) e.getSource()).getDisplay().beep();
			DataPage.getFourthField().getControl().setFocus();
			throw new JumpException();
		}
		else
		{
			insertCharacter(e);
			e.doit = false;
			throw new JumpException();
		}
	}

	/**
	 * Same sequence of checks as handleThirdField, but a filled or overflowing second field sends
	 * focus to the third field.
	 */
	private void handleSecondField(KeyEvent e) throws JumpException
	{
		if (((Text) DataPage.getSecondField().getControl()).getSelectionCount() > 0)
		{
			((Text) DataPage.getSecondField().getControl()).cut();
			insertCharacter(e);
			e.doit = false;
			throw new JumpException();
		}
		else if ( DataPage.getSecondField().getText().equals("     ") )
		{
			e.doit = false;
			((Text) e.getSource()).getDisplay().beep();
			DataPage.getThirdField().getControl().setFocus();
			throw new JumpException();
		}
		else if (DataPage.getSecondField().getText().length() == maxLength)
		{
			e.doit = false;
			insertCharacter(e);
			DataPage.getThirdField().getControl().setFocus();
			throw new JumpException();
		}
		else if(DataPage.getSecondField().getText().length() > maxLength)
		{
			e.doit = false;
			((Text) e.getSource()).getDisplay().beep();
			DataPage.getThirdField().getControl().setFocus();
			throw new JumpException();
		}
		else
		{
			insertCharacter(e);
			e.doit = false;
			throw new JumpException();
		}
	}

	/**
	 * Same sequence of checks as handleThirdField, but a filled or overflowing first field sends
	 * focus to the second field.
	 */
	private void handleFirstField(KeyEvent e) throws JumpException
	{
		if (((Text) DataPage.getFirstField().getControl()).getSelectionCount() > 0)
		{
			((Text) DataPage.getFirstField().getControl()).cut();
			insertCharacter(e);
			e.doit = false;
			throw new JumpException();
		}
		else if ( DataPage.getFirstField().getText().equals("     ") )
		{
			e.doit = false;
			((Text) e.getSource()).getDisplay().beep();
			DataPage.getSecondField().getControl().setFocus();
			throw new JumpException();
		}
		else if (DataPage.getFirstField().getText().length() == maxLength)
		{
			e.doit = false;
			insertCharacter(e);
			DataPage.getSecondField().getControl().setFocus();
			throw new JumpException();
		}
		else if(DataPage.getFirstField().getText().length() > maxLength)
		{
			e.doit = false;
			((Text) e.getSource()).getDisplay().beep();
			DataPage.getSecondField().getControl().setFocus();
			throw new JumpException();
		}
		else
		{
			insertCharacter(e);
			e.doit = false;
			throw new JumpException();
		}
		
	}

	/**
	 * Rebuilds the source field's text with the typed character at the caret. SWT's
	 * Text.getText(start, end) includes end, so getText(0, caret - 1) is everything before the
	 * caret. For "AB" with the caret at 1 the prefix is "A", the suffix is "B", the result is
	 * "AXB" and the caret ends at 2.
	 */
	private void insertCharacter(KeyEvent e)
	{
		String firstField = (((Text) e.getSource())).getText(0,((Text) e.getSource()).getCaretPosition() - 1);
		String lastField = (((Text) e.getSource())).getText(((Text) e.getSource()).getCaretPosition(),(((Text) e.getSource()).getText().length()));
		String newText = firstField+e.character+lastField;
		// setText replaces the whole content, so the caret is read first and then set one past the
		// inserted character.
		final int tempCarat = (((Text) e.getSource())).getCaretPosition();
		((Text) e.getSource()).setText(newText);		
		((Text) e.getSource()).setSelection(tempCarat + 1,tempCarat + 1);		
	}

	/**
	 * Required by KeyListener; nothing is done on release.
	 */
	public void keyReleased(KeyEvent e)
	{
	}

}
