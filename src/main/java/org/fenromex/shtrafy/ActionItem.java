package org.fenromex.shtrafy;

import unnamed.AppUtils;
import unnamed.MenuAction;
import unnamed.MenuScreen;

/**
 * Отдельный пункт меню ссылок
 */
class ActionItem implements MenuAction {
    /** Наименование пункта */
    private String title = null;
    /** Целевой адрес */
    private String target = null;
    
    /**
     * Конструктор пункта меню
     * @param link меню, которому принадлежит пункт
     * @param title наименование пункта
     * @param target целевой адрес для действия
     */
    public ActionItem(MenuScreen link, String title, String target) {
        // The owning menu is not kept; only the title and target are stored.
        this.title = title;
        this.target = target;
    }

    /**
     * Возвращает наименование пункта
     */
    public final String getTitle() {
        return title;
    }

    /**
     * Открывает целевой адрес пункта
     */
    public final void execute() {
        // The target is passed to AppUtils.openLink unchanged.
        AppUtils.openLink(target);
    }
}
