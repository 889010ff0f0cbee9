/*
 * An unselectable item that draws one image centred at its top; until a load succeeds it draws
 * nothing and takes no height.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image centred across the screen.
 */
public class PictureItem extends ScreenItem {

    private Image image = null;

    public void load(String path) throws IOException {
        // If loading throws, the previous image stays.
        image = Image.createImage(path);
    }

    protected void paintContent(Graphics g, Style style, int width, int height, boolean selected) {
        if (null != image) {
            g.drawImage(image, width / 2, 0, Graphics.TOP | Graphics.HCENTER);
        }
    }

    protected int[] getContentSize(Style style, int width, int height) {
        return new int[] { width, (null == image) ? 0 : image.getHeight() };
    }
}
