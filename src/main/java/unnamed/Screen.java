package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen canvas that draws its own title, a scrolling list of items and the labels of the
 * two soft keys. Up and Down move the selection over the items that take it, or scroll where no
 * such item is left; the right soft key goes back to the parent screen, or asks for a hint on a
 * screen with no parent.
 */
public abstract class Screen extends Canvas implements MenuAction {

    private static Screen mainScreen = null, current = null;

    Screen parent = null;
    final Vector items = new Vector();
    int selected = -1;
    int scroll = 0;
    /** Set when the next paint must scroll the selected item into view. */
    boolean follow = false;

    protected Screen() {
        setFullScreenMode(true);
    }

    public void setParent(Screen parent) {
        this.parent = parent;
    }

    public void show() {
        current = this;
        Display.getDisplay(AppContext.midlet).setCurrent(this);
        repaint();
    }

    public void execute() {
        show();
    }

    public int getScreenHeight() {
        return getHeight();
    }

    public static void setMainScreen(Screen screen) {
        mainScreen = screen;
        current = screen;
    }

    public static void showMainScreen() {
        mainScreen.show();
    }

    /** Shows again the screen that was shown last. */
    public static void resume() {
        if (null != current) {
            current.show();
        }
    }

    /** Returns the item at the index, or null where there is none. */
    public ScreenItem getItem(int index) {
        return (index >= 0 && index < items.size()) ? (ScreenItem) items.elementAt(index) : null;
    }

    void addItem(ScreenItem item) {
        items.addElement(item);
        if (selected < 0 && item.isSelectable()) {
            selected = items.size() - 1;
        }
    }

    public void clear() {
        items.removeAllElements();
        selected = -1;
        scroll = 0;
    }

    protected void showHint() {
    }

    public void handleKey(int keyCode) {
        switch (AppContext.handler.getAction(keyCode)) {
        case DefaultHandler.RIGHT_SOFT:
            if (null != parent) {
                parent.show();
            } else {
                showHint();
            }
            break;
        case DefaultHandler.UP:
            move(-1);
            break;
        case DefaultHandler.DOWN:
            move(1);
            break;
        default:
            break;
        }
        repaint();
    }

    public void onKeyRepeat(int keyCode) {
        handleKey(keyCode);
    }

    protected void keyPressed(int keyCode) {
        handleKey(keyCode);
    }

    protected void keyRepeated(int keyCode) {
        onKeyRepeat(keyCode);
    }

    /** Selects the next selectable item in the direction, or scrolls when there is none. */
    void move(int direction) {
        for (int i = selected + direction; selected >= 0 && i >= 0 && i < items.size(); i += direction) {
            if (getItem(i).isSelectable()) {
                selected = i;
                follow = true;
                return;
            }
        }
        scroll += direction * getHeight() / 4;
    }

    /** The label of the left or right soft key, or null for none. */
    String softKey(boolean left) {
        return (left || null == parent) ? null : "Назад";
    }

    protected void paint(Graphics g) {
        int width = getWidth(), height = getHeight();
        Font titleFont = Style.TITLE.font, keyFont = Style.LABEL.font;
        int top = titleFont.getHeight() + 2, bottom = height - keyFont.getHeight() - 2;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, height);

        // Lay the items out one under another, then keep the selection in view.
        int count = items.size();
        int[] y = new int[count + 1];
        for (int i = 0; i < count; i++) {
            ScreenItem item = getItem(i);
            y[i + 1] = y[i] + item.getContentSize(item.style, width, height)[1] + 2;
        }
        if (follow && selected >= 0 && selected < count) {
            scroll = Math.min(scroll, y[selected]);
            scroll = Math.max(scroll, y[selected + 1] - (bottom - top));
        }
        follow = false;
        scroll = Math.max(0, Math.min(scroll, y[count] - (bottom - top)));

        g.setClip(0, top, width, bottom - top);
        for (int i = 0; i < count; i++) {
            int itemTop = top + y[i] - scroll;
            if (itemTop < bottom && itemTop + y[i + 1] - y[i] > top) {
                ScreenItem item = getItem(i);
                g.translate(0, itemTop);
                item.paintBackground(g, item.style, width, y[i + 1] - y[i], i == selected);
                g.translate(0, 1);
                item.paintContent(g, item.style, width, y[i + 1] - y[i] - 2, i == selected);
                g.translate(0, -itemTop - 1);
            }
        }
        g.setClip(0, 0, width, height);

        g.setColor(0x000080);
        g.fillRect(0, 0, width, top);
        g.fillRect(0, bottom, width, height - bottom);
        g.setColor(0xFFFFFF);
        g.setFont(titleFont);
        g.drawString((null == getTitle()) ? "" : getTitle(), width / 2, 1, Graphics.TOP | Graphics.HCENTER);
        g.setFont(keyFont);
        String left = softKey(true), right = softKey(false);
        if (null != left) {
            g.drawString(left, 2, height - 1, Graphics.BOTTOM | Graphics.LEFT);
        }
        if (null != right) {
            g.drawString(right, width - 2, height - 1, Graphics.BOTTOM | Graphics.RIGHT);
        }
    }
}
