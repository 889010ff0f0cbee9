package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A row of a list: a bold label in a column of its own, then the text.
 */
public class ListEntry extends TextItem {

    private String label = "";
    private int type = 0;

    /** Sets the width of the label column, in digits. */
    public void setType(int type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    boolean isSelectable() {
        return true;
    }

    private int column() {
        return type * Style.BOLD.font.charWidth('0') + 2 * MARGIN;
    }

    protected void paintContent(Graphics g, Style style, int width, int height, boolean selected) {
        Font f = Style.BOLD.font;
        g.setFont(f);
        g.setColor(style.color);
        g.drawString(label, MARGIN, 0, Graphics.TOP | Graphics.LEFT);
        int left = column();
        g.translate(left, 0);
        super.paintContent(g, style, width - left, height, selected);
        g.translate(-left, 0);
    }

    protected int[] getContentSize(Style style, int width, int height) {
        int[] size = super.getContentSize(style, width - column(), height);
        size[0] = width;
        return size;
    }
}
