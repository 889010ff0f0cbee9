/*
 * Builds the main menu. It creates the sub-screens, wraps each of them and two plain actions in
 * menu items, may give the items icons, and adds them in a fixed order. The region, phone-region
 * and medical-help screens come from getInstance, so each is a single shared instance. A static
 * reference to the menu is kept for actions that open screens on top of it, and the help key shows
 * a hint file.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Image;

import unnamed.MenuItem;
import unnamed.MenuScreen;
import unnamed.Screen;

/**
 * Главное меню приложения
 */
public final class ShtrafyMenu extends MenuScreen {

    /** Меню поиска по коду нарушения */
    private final CodeSearchMenu searchItem;
    /** Меню выбора нарушений по тематике */
    private final TopicMenu topicMenu;
    /** Информационное меню */
    private final AboutForm infoItem;
    /** Меню полезных ссылок */
    private final LinksMenu linksMenu;
    /** Меню контактов */
    private final ShareForm contactsItem;
    /** ссылка на текущее главное меню */
    private static Screen current = null;
    
    /**
     * Конструктор формы
     */
    public ShtrafyMenu() {
        searchItem = new CodeSearchMenu(this);
        topicMenu = new TopicMenu(this);
        infoItem = new AboutForm(this);
        linksMenu = new LinksMenu(this);
        contactsItem = new ShareForm(this);
        // From here on getCurrent returns this menu; the all-fines action asks for it when it
        // runs, to open its list on top of the menu.
        current = this;
        setTitle("Штрафы РФ");
        setSoftKeys("\u041e\u041a", "Помощь");
        MenuItem allfines = new MenuItem(new AllFinesItem(this)); 
        MenuItem searchitem = new MenuItem(searchItem);
        MenuItem topic = new MenuItem(topicMenu);
        MenuItem region = new MenuItem(RegionMenu.getInstance(this));
        MenuItem phoneregion = new MenuItem(PhoneRegionMenu.getInstance(this));
        MenuItem medhelp = new MenuItem(MedHelpMenu.getInstance(this));
        MenuItem info = new MenuItem(infoItem);
        MenuItem links = new MenuItem(linksMenu);
        MenuItem contacts = new MenuItem(contactsItem);
        MenuItem exititem = new MenuItem(new ExitItem());
        
        // Иконки пунктов только на достаточно больших экранах
        if(getScreenHeight() > 170) try {
            Image zhezl = Image.createImage("/images/zhezl.png");
            Image empty = Image.createImage("/images/empty.png");
        allfines.setActiveIcon(zhezl);allfines.setInactiveIcon(empty);
        searchitem.setActiveIcon(zhezl);searchitem.setInactiveIcon(empty);
        topic.setActiveIcon(zhezl);topic.setInactiveIcon(empty);
        region.setActiveIcon(zhezl);region.setInactiveIcon(empty);
        phoneregion.setActiveIcon(zhezl);phoneregion.setInactiveIcon(empty);
        medhelp.setActiveIcon(zhezl);medhelp.setInactiveIcon(empty);
        info.setActiveIcon(zhezl);info.setInactiveIcon(empty);
        links.setActiveIcon(zhezl);links.setInactiveIcon(empty);
        contacts.setActiveIcon(zhezl);contacts.setInactiveIcon(empty);
        exititem.setActiveIcon(zhezl);exititem.setInactiveIcon(empty);
        } catch(Exception e) { e.printStackTrace(); }
        
        // The order of these calls is the order in which the items appear in the menu.
        add(allfines);
        add(searchitem);
        add(topic);
        add(region);
        add(phoneregion);
        add(medhelp);
        add(info);
        add(links);
        add(contacts);
        add(exititem);
        
    }

    protected final void showHint() {
      // The help soft key shows the "/1.hlp" hint through the shared hint form, passing this menu.
      PDDShtrafy.hintForm.show(this, "/1.hlp");
    }
    
    
    static Screen getCurrent() { return current; }
}
