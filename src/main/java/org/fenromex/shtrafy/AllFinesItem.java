package org.fenromex.shtrafy;

import unnamed.MenuAction;

/**
 * Пункт меню «Все штрафы»
 */
final class AllFinesItem implements MenuAction {
    
    /**
     * Конструктор класса
     */
    AllFinesItem(ShtrafyMenu root) {
    }

    /**
     * Возвращает наименование пункта ("Все штрафы")
     */
    public final String getTitle() {
        return "Все штрафы";
    }

    /**
     * Открывает список всех штрафов
     */
    public final void execute() {
        // The list's parent is the main menu stored by ShtrafyMenu, so going back returns there.
        new FineDetailForm(ShtrafyMenu.getCurrent()).showFine(0);
    }
}
