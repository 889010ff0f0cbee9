package unnamed;

/**
 * The built-in values of the descriptor properties, for a descriptor that lacks them:
 * 0 SiteURL, 1 ProgURL, 2..7 Link1..Link6 ("title#url"; an empty link adds no menu entry).
 */
public final class DefaultProperties {

    private static final String[] VALUES = {
        "http://shtrafy.example.com/",
        "http://shtrafy.example.com/shtrafy.jad",
        "Экзамен ПДД#http://pdd.example.com/",
        "Карты и пробки#http://maps.example.com/",
        "Автоновости#http://auto.example.com/",
        "",
        "",
        "",
    };

    /**
     * Returns the built-in value of the property, or null for an unknown index.
     */
    public static String get(int index) {
        return (index >= 0 && index < VALUES.length) ? VALUES[index] : null;
    }
}
