/*
 * A list screen whose soft-key labels come from setSoftKeys. The left soft key or Select runs the
 * selected MenuItem's action; any other key, or those keys on another kind of item, goes to the
 * base screen for moving and going back.
 */
package unnamed;

/**
 * A list of entries: the left soft key or Select runs the selected one.
 */
public class MenuScreen extends Screen {

    private String leftKey = null, rightKey = null;

    public void setSoftKeys(String left, String right) {
        leftKey = left;
        rightKey = right;
    }

    public void add(ScreenItem item) {
        addItem(item);
    }

    public void add(MenuAction action) {
        addItem(new MenuItem(action));
    }

    public void setSelectedIndex(int index) {
        selected = index;
        // follow makes the next paint scroll the new selection into view.
        follow = true;
    }

    public void handleKey(int keyCode) {
        int action = AppContext.handler.getAction(keyCode);
        ScreenItem item = getItem(selected);
        if ((DefaultHandler.LEFT_SOFT == action || DefaultHandler.SELECT == action) && item instanceof MenuItem) {
            ((MenuItem) item).action.execute();
        } else {
            super.handleKey(keyCode);
        }
    }

    String softKey(boolean left) {
        return left ? leftKey : rightKey;
    }
}
