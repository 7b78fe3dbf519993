/*
 * Supplies, as a JFace image descriptor, the image data of blankWizardImage.gif, loaded afresh
 * through ImageGetter on every request.
 */
package unnamed;

import images.ImageGetter;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;

public class BlankWizardImageDescriptor extends ImageDescriptor
{
	public ImageData getImageData()
	{
		return new ImageGetter().getImage("blankWizardImage.gif").getImageData();
	}
}
