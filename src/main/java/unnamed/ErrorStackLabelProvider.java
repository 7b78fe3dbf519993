package unnamed;

import java.util.Date;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ErrorStackLabelProvider extends LabelProvider implements ITableLabelProvider  {
			
	/**
	 * This method is the label provider for the error stack table viewer
	 * @param Object obj, it will have the type (ErrorStackEntry)
	 * @param int colIndex
	 * @return String Text for displaying in table
	 **/
	public String getColumnText(Object obj, int colIndex) {

		// Columns 1 and 2 cast the element to ErrorStackEntry, so other element types throw
		// ClassCastException there.
		switch(colIndex) {
		case 0:
			// Column 0 always shows an empty string. The current time is only printed to the
			// console and never comes from the entry.
			Date date = new Date(System.currentTimeMillis());
			System.out.println("<ErrorStackTableLabelprovider> : date is : " + date);
			return "";
		case 1:
			System.out.println("(ErrorStackInfo) element).getErrorNo() : " +  ((ErrorStackEntry) obj).getErrorNo());
			return "" + ((ErrorStackEntry) obj).getErrorNo();			

		case 2:

			// This console line reads the first two parameters. An entry with fewer than two
			// throws ArrayIndexOutOfBoundsException before its description is returned.
			System.out.println("((ErrorStackInfo) element).getParameters()[0] + ((ErrorStackInfo) element).getParameters()[1] : " +  ((ErrorStackEntry) obj).getParameters()[0] + ((ErrorStackEntry) obj).getParameters()[1]);
			return "" + ((ErrorStackEntry) obj).getDescription();

		}

		return "";
	}

	/**
	 * This method is the label provider for the error stack table viewer
	 * @param Object aObj
	 * @param int columnIndex
	 * @return Image (for the error stack no image will be displayed, so this will always be null)
	 **/	
	public Image getColumnImage(Object aObj, int columnIndex) {
		switch(columnIndex) {
		case 0:
			return null;
		}

		return null;
	}

	public void addListener(ILabelProviderListener listener) { }

	public void dispose() { }

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) { }
	
}
