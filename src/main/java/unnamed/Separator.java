package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A horizontal line between items.
 */
public class Separator extends ScreenItem {

    private int size = 1;

    /** Sets the thickness of the line. */
    public void setSize(int size) {
        this.size = size;
    }

    protected void paintContent(Graphics g, Style style, int width, int height, boolean selected) {
        g.setColor(0x808080);
        g.fillRect(MARGIN, 1, width - 2 * MARGIN, size);
    }

    protected int[] getContentSize(Style style, int width, int height) {
        return new int[] { width, size + 2 };
    }
}
