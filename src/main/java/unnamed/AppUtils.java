package unnamed;

/**
 * Asks the phone to open an address.
 */
public final class AppUtils {

    public static void openLink(String url) {
        try {
            AppContext.midlet.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
