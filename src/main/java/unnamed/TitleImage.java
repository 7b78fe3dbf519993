package unnamed;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;

/**
 * Image descriptor that loads its image data from the named image.
 */
public class TitleImage extends ImageDescriptor{
    private String name;

    public TitleImage(String name){
        this.name = name;
    }

    public ImageData getImageData() {
        // Each call builds a new ImageLoader2 and renders again. Nothing is cached in this
        // descriptor.
        ImageData data = new ImageLoader2(name).render().getImageData();
        return data;
    }
}
