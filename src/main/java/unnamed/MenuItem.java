/*
 * A selectable menu row with an optional icon at the left, the action's title after it and, for an
 * expandable entry, an arrow at the right. Painting and sizing reserve the same icon column and
 * arrow width, so the title is drawn in exactly the width it was measured for.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A menu entry: the action's title after an icon. The active icon shows while the entry is
 * selected, the inactive one otherwise; either falls back to the plain icon. An expandable entry
 * (one that opens a list) shows an arrow.
 */
public class MenuItem extends TextItem {

    final MenuAction action;
    private Image icon = null, activeIcon = null, inactiveIcon = null;
    private boolean expandable = false;

    public MenuItem(MenuAction action) {
        super(action.getTitle());
        this.action = action;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public void setActiveIcon(Image icon) {
        this.activeIcon = icon;
    }

    public void setInactiveIcon(Image icon) {
        this.inactiveIcon = icon;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    boolean isSelectable() {
        return true;
    }

    /**
     * The column is as wide as the widest of the three icons plus MARGIN, so the title stays put
     * when the shown icon changes; icons 16 and 20 wide give 22, and no icons give 0.
     */
    private int iconWidth() {
        int width = 0;
        Image[] icons = { icon, activeIcon, inactiveIcon };
        for (int i = 0; i < icons.length; i++) {
            if (null != icons[i]) {
                width = Math.max(width, icons[i].getWidth() + MARGIN);
            }
        }
        return width;
    }

    private int arrowWidth(Style style) {
        return expandable ? fontFor(style).stringWidth(">") + MARGIN : 0;
    }

    protected void paintContent(Graphics g, Style style, int width, int height, boolean selected) {
        Image image = selected ? activeIcon : inactiveIcon;
        if (null == image) {
            image = icon;
        }
        if (null != image) {
            g.drawImage(image, MARGIN, height / 2, Graphics.VCENTER | Graphics.LEFT);
        }
        int left = iconWidth();
        g.translate(left, 0);
        // The title gets the width minus the icon column and the arrow, the same width
        // getContentSize measures with.
        super.paintContent(g, style, width - left - arrowWidth(style), height, selected);
        g.translate(-left, 0);
        if (expandable) {
            g.drawString(">", width - MARGIN, 0, Graphics.TOP | Graphics.RIGHT);
        }
    }

    protected int[] getContentSize(Style style, int width, int height) {
        int[] size = super.getContentSize(style, width - iconWidth() - arrowWidth(style), height);
        // The row is at least as tall as the plain icon, or the active one when there is no plain
        // icon; the inactive icon is not counted.
        Image image = (null != icon) ? icon : activeIcon;
        size[0] = width;
        if (null != image) {
            size[1] = Math.max(size[1], image.getHeight());
        }
        return size;
    }
}
