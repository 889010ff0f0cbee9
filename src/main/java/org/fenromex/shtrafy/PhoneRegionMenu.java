package org.fenromex.shtrafy;

import java.io.DataInputStream;

import unnamed.MenuScreen;
import unnamed.MenuItem;
import unnamed.Screen;
import unnamed.TextItem;

/**
 * This class represents a menu that lists regions of the country (or
 * depertments) that have their phone numbers served by the police.
 */
public final class PhoneRegionMenu extends MenuScreen {

    /**
     * A singleton instance of the menu.
     */
    private static PhoneRegionMenu instance = null;

    /**
     * Returns the singleton instance of the phone region menu.
     *
     * @param parentScreen parent screen of the menu
     */
    public static PhoneRegionMenu getInstance(Screen parentScreen) {
        // parentScreen is only used on the first call. Later calls return the existing menu and
        // ignore it.
        if (instance == null) {
            instance = new PhoneRegionMenu(parentScreen);
        }
        return instance;
    }

    /**
     * Region details screen (CallScreen). Will be created when the first
     * region/department is selected.
     */
    private CallScreen callScreen = null;

    private PhoneRegionMenu(Screen parentScreen) {
        setParent(parentScreen);
        setTitle("Телефоны ГИБДД");
        setSoftKeys("\u041e\u041a", "Назад");

        // Data input stream to read from the resource
        DataInputStream stream = null;

        try {
            // Resource layout: a big-endian short count, then three modified UTF-8 strings per
            // record: name, duty phones and trust phones, each holding '\r'-separated numbers.
            stream = new DataInputStream(this.getClass().getResourceAsStream("/tel"));

            // Read the number of records (departments) there
            short recordCount = stream.readShort();
            // Only reached once the count has been read. If the resource is missing, the read
            // fails, the exception is swallowed and the menu stays empty. A truncated resource
            // keeps the records read before the failure.
            clear();
            // The header label takes index 0, so region entries start at index 1. The selection
            // below relies on this.
            add(new TextItem("Выберите ваш регион:"));

            // Read the records one by one and create items
            for (int i = 0; i < recordCount; i++) {
                String name = stream.readUTF();
                String dutyPhones = stream.readUTF();
                String trustPhones = stream.readUTF();

                RegionAction phoneAction = new RegionAction(this, name, dutyPhones, trustPhones);
                MenuItem phoneItem = new MenuItem(phoneAction);
                phoneItem.setExpandable(true);
                add(phoneItem);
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

        // Select the first entry below the header label
        setSelectedIndex(1);
    }

    /**
     * Returns the call screen of the given menu.
     */
    static CallScreen getCallScreen(PhoneRegionMenu carryOver) {
        return carryOver.callScreen;
    }

    /**
     * Sets the call screen of the given menu.
     */
    static CallScreen setCallScreen(PhoneRegionMenu carryOver, CallScreen screen) {
        // Returns the screen that was just stored, so a caller can set and use it in one
        // expression.
        carryOver.callScreen = screen;
        return carryOver.callScreen;
    }

    /**
     * Returns the singleton instance without creating it.
     *
     * @return the singleton instance, or null if it was not created yet
     */
    static PhoneRegionMenu peekInstance() {
        return instance;
    }
}
