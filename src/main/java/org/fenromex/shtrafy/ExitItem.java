/*
 * Menu entry that closes the application: it runs the MIDlet's own shutdown first, then reports to
 * the platform that it has finished.
 */
package org.fenromex.shtrafy;

import unnamed.MenuAction;

/**
 * Пункт меню «Выход»
 */
final class ExitItem implements MenuAction {

    public final String getTitle() {
        return "Выход";
    }

    /**
     * Завершает приложение
     */
    public final void execute() {
        PDDShtrafy midlet = PDDShtrafy.getInstance();
        midlet.destroyApp(true);
        midlet.notifyDestroyed();
    }
}
