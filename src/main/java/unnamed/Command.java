package unnamed;

/**
 * A command of a form screen: the label on its soft key and its type.
 */
public class Command {

    final String label;
    final byte type;

    public Command(String label, byte type) {
        this.label = label;
        this.type = type;
    }
}
