package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * The running MIDlet and the key handler that the screens ask.
 */
public final class AppContext {

    public static MIDlet midlet = null;

    static DefaultHandler handler = new DefaultHandler();

    public static void setMidlet(MIDlet midlet) {
        AppContext.midlet = midlet;
    }

    public static void setHandler(DefaultHandler handler) {
        AppContext.handler = handler;
    }
}
