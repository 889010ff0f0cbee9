package unnamed;

/**
 * Knows which key codes of the phone are the soft keys, Select and the arrows.
 */
public class DefaultHandler {

    public static final int NONE = 0, LEFT_SOFT = 1, RIGHT_SOFT = 2, SELECT = 3, UP = 4, DOWN = 5;

    /**
     * Returns what the key means to a screen, or NONE for any other key.
     */
    public int getAction(int keyCode) {
        switch (keyCode) {
        case -6:
            return LEFT_SOFT;
        case -7:
            return RIGHT_SOFT;
        case -5:
            return SELECT;
        case -1:
            return UP;
        case -2:
            return DOWN;
        default:
            return NONE;
        }
    }
}
