package unnamed;

/**
 * An entry of a menu: its title, and what choosing it does.
 */
public interface MenuAction {

    String getTitle();

    void execute();
}
