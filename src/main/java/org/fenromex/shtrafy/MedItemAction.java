package org.fenromex.shtrafy;

import unnamed.MenuAction;

/**
 * This class handles selection of a section from the menu -- opens the
 * special screen with the selected section displayed.
 */
final class MedItemAction implements MenuAction {

    private String name;
    private int index;
    private final MedHelpMenu owner;

    public MedItemAction(MedHelpMenu owner, String name, int index) {
        this.owner = owner;
        this.name = name;
        this.index = index;
    }

    public final String getTitle() {
        return name;
    }

    /**
     * One SectionForm is created on first use and shared by all sections. Each selection reloads
     * it with this item's record index.
     */
    public final void execute() {
        if (null == MedHelpMenu.getCurrentScreen(owner)) {
            MedHelpMenu.setCurrentScreen(owner, new SectionForm(MedHelpMenu.peekInstance()));
        }
        MedHelpMenu.getCurrentScreen(owner).loadSection(index);
    }
}
