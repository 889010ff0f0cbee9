package org.fenromex.shtrafy;

import unnamed.Menu;
import unnamed.Screen;

public final class CodeSearchMenu extends Menu {

    public CodeSearchMenu(Screen parentScreen) {
        setParent(parentScreen);
        this.parentScreen = this;
        setTitle("Найти по КоАП");
        setCommandLabels("Выбрать", "Назад");

        // Entries come in pairs: the title and a one-character code.
        for (int i = 0; i < Codex.ARTICLES.length; i += 2) {
            // ARTICLES must have an even length. A code character with value 1 gives article index
            // 0.
            addItem(new ArticleItem(this, Codex.ARTICLES[i], Codex.ARTICLES[i + 1].charAt(0) - 1));
        }
    }
    
    Screen parentScreen = null;
}
