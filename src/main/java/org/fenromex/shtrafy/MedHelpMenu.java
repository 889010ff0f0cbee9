package org.fenromex.shtrafy;

import java.io.DataInputStream;

import unnamed.MenuScreen;
import unnamed.MenuItem;
import unnamed.Screen;

/**
 * This class represents a menu that lists medical information.
 */
public final class MedHelpMenu extends MenuScreen {

    /**
     * A singleton instance of the menu.
     */
    private static MedHelpMenu instance = null;

    /**
     * Returns the singleton instance of the medical help menu.
     *
     * @param parentScreen parent screen of the menu
     */
    public static MedHelpMenu getInstance(Screen parentScreen) {
        // parentScreen is only used on the first call. Later calls return the existing menu and
        // ignore it.
        if (instance == null) {
            instance = new MedHelpMenu(parentScreen);
        }
        return instance;
    }

    /**
     * Section form (SectionForm). Will be created when the first
     * instance of a section is requested.
     */
    private SectionForm currentScreen = null;

    private MedHelpMenu(Screen parentScreen) {
        setParent(parentScreen);
        setTitle("Мед. помощь");
        setSoftKeys("\u041e\u041a", "Назад");

        // Data input stream to read from the resource
        DataInputStream stream = null;

        try {
            // Resource layout: a big-endian short count, then one modified UTF-8 name per record.
            // With no header item, a record's position i is both its menu index and the section
            // index later passed to SectionForm.loadSection.
            stream = new DataInputStream(this.getClass().getResourceAsStream("/med"));

            // Read the number of records (items) there
            short recordCount = stream.readShort();
            // Only reached once the count has been read. A missing resource leaves the menu empty,
            // and a truncated one keeps the names read before the failure.
            clear();

            // Read the records one by one and create items for the menu.
            for (int i = 0; i < recordCount; i++) {
                String name = stream.readUTF();
                MedItemAction medAction = new MedItemAction(this, name, i);
                MenuItem medItem = new MenuItem(medAction);
                medItem.setExpandable(true);
                add(medItem);
            }
        } catch (Exception e) {
        }
        finally {
            if (null != stream) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns the section form of the given menu.
     */
    static SectionForm getCurrentScreen(MedHelpMenu carryOver) {
        return carryOver.currentScreen;
    }

    /**
     * Sets the section form of the given menu.
     */
    static SectionForm setCurrentScreen(MedHelpMenu carryOver, SectionForm screen) {
        // Returns the form that was just stored, so a caller can set and use it in one expression.
        carryOver.currentScreen = screen;
        return carryOver.currentScreen;
    }

    /**
     * Returns the singleton instance without creating it.
     *
     * @return the singleton instance, or null if it was not created yet
     */
    static MedHelpMenu peekInstance() {
        return instance;
    }
}
