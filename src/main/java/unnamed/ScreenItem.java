package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * An entry of a screen. The screen asks it for the size of its content, then paints its
 * background and its content with the origin at the entry's top left corner.
 */
public abstract class ScreenItem {

    /** Space left free at the sides of an entry. */
    static final int MARGIN = 2;

    Style style = Style.NORMAL;
    Font font = null;

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    /** The item's own font, else the style's. */
    final Font fontFor(Style style) {
        return (null != font) ? font : style.font;
    }

    /** Whether the selection may rest on this item. */
    boolean isSelectable() {
        return false;
    }

    protected void paintBackground(Graphics g, Style style, int width, int height, boolean selected) {
        if (selected) {
            g.setColor(0xC8DCFF);
            g.fillRect(0, 0, width, height);
        }
    }

    protected void paintContent(Graphics g, Style style, int width, int height, boolean selected) {
    }

    /**
     * Returns the width and height of the content for the given width and screen height.
     */
    protected int[] getContentSize(Style style, int width, int height) {
        return new int[] { width, 0 };
    }
}
