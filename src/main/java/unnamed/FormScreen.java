package unnamed;

/**
 * A screen of items with up to three commands: on the left soft key, the right one and Select.
 * While a command item is selected, its command takes the left soft key. In DEFAULT_MODE Up and
 * Down move over the command items; in mode 0 they only scroll.
 */
public class FormScreen extends Screen {

    public static final int DEFAULT_MODE = 1;

    public static final Command backCommand = new Command("Назад", (byte) 2);

    private Command leftCommand = null, rightCommand = null, middleCommand = null;
    private int mode = DEFAULT_MODE;

    public FormScreen(Screen parent) {
        setParent(parent);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void append(ScreenItem item) {
        addItem(item);
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void setLeftCommand(Command command) {
        leftCommand = command;
    }

    public void setRightCommand(Command command) {
        rightCommand = command;
    }

    public void setMiddleCommand(Command command) {
        middleCommand = command;
    }

    public void setScrollPosition(int position) {
        scroll = position;
    }

    public void refresh() {
        repaint();
    }

    /** Goes back to the parent screen on backCommand. */
    public void handleCommand(Command command) {
        if (backCommand == command && null != parent) {
            parent.show();
        }
    }

    /** The command of the selected command item, or the given one. */
    private Command focused(Command command) {
        ScreenItem item = getItem(selected);
        return (item instanceof CommandItem) ? ((CommandItem) item).command : command;
    }

    public void handleKey(int keyCode) {
        Command command = null;
        switch (AppContext.handler.getAction(keyCode)) {
        case DefaultHandler.LEFT_SOFT:
            command = focused(leftCommand);
            break;
        case DefaultHandler.SELECT:
            command = (null != middleCommand) ? middleCommand : focused(null);
            break;
        case DefaultHandler.RIGHT_SOFT:
            command = rightCommand;
            break;
        default:
            break;
        }
        if (null != command) {
            handleCommand(command);
            repaint();
        } else {
            super.handleKey(keyCode);
        }
    }

    void move(int direction) {
        if (0 == mode) {
            scroll += direction * getHeight() / 4;
        } else {
            super.move(direction);
        }
    }

    String softKey(boolean left) {
        Command command = left ? focused(leftCommand) : rightCommand;
        return (null != command) ? command.label : super.softKey(left);
    }
}
