/*
 * Five fixed looks, each a system-face font of a given style and size plus an RGB text colour; the
 * private constructor makes these constants the only instances.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The look an item paints with: its font and its text colour.
 */
public final class Style {

    public static final Style TITLE = new Style(Font.STYLE_BOLD, Font.SIZE_MEDIUM, 0x000080);
    public static final Style LABEL = new Style(Font.STYLE_BOLD, Font.SIZE_SMALL, 0x000000);
    public static final Style HINT = new Style(Font.STYLE_ITALIC, Font.SIZE_SMALL, 0x606060);
    public static final Style BOLD = new Style(Font.STYLE_BOLD, Font.SIZE_SMALL, 0x000000);
    public static final Style NORMAL = new Style(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0x000000);

    final Font font;
    final int color;

    private Style(int fontStyle, int fontSize, int color) {
        // Font.getFont may return the device's nearest font rather than exactly the style and size
        // asked for.
        this.font = Font.getFont(Font.FACE_SYSTEM, fontStyle, fontSize);
        this.color = color;
    }
}
