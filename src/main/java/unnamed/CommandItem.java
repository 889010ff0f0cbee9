package unnamed;

/**
 * A text that carries a command: while it is selected, the command stands on the left soft key.
 */
public class CommandItem extends TextItem {

    final Command command;

    public CommandItem(String text, Command command) {
        super(text);
        this.command = command;
    }

    boolean isSelectable() {
        return true;
    }
}
