/*
 * Builds the code-search menu with one article item for each title and code pair in
 * FineDatabase.articleCodes.
 */
package org.fenromex.shtrafy;

import unnamed.MenuScreen;
import unnamed.Screen;

public final class CodeSearchMenu extends MenuScreen {

    public CodeSearchMenu(Screen parentScreen) {
        setParent(parentScreen);
        this.parentScreen = this;
        setTitle("Найти по КоАП");
        setSoftKeys("Выбрать", "Назад");

        // Entries come in pairs: the title and a one-character code.
        for (int i = 0; i < FineDatabase.articleCodes.length; i += 2) {
            // The code's char value minus one becomes the number, so a code char of value 5 gives
            // 4.
            add(new ArticleItem(this, FineDatabase.articleCodes[i], FineDatabase.articleCodes[i + 1].charAt(0) - 1));
        }
    }
    
    Screen parentScreen = null;
}
