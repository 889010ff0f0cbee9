package unnamed;

/**
 * A list of a form's commands; the chosen one goes to the form's handleCommand.
 */
public class PopupMenu extends MenuScreen {

    private final FormScreen owner;

    public PopupMenu(FormScreen owner) {
        this.owner = owner;
        setParent(owner);
        setSoftKeys("Выбрать", "Назад");
    }

    public void addCommand(final Command command) {
        add(new MenuAction() {
            public String getTitle() {
                return command.label;
            }

            public void execute() {
                owner.show();
                owner.handleCommand(command);
            }
        });
    }

    public void show() {
        setTitle(owner.getTitle());
        super.show();
    }
}
