package org.fenromex.shtrafy;

import unnamed.MenuScreen;
import unnamed.Screen;
import unnamed.Separator;

/**
 * Меню выбора по тематике
 */
public final class TopicMenu extends MenuScreen {
    
    /** Ссылка на это меню, к которому возвращаются открытые из него списки */
    Screen form = null;
    
    /**
     * Конструктор класса
     * @param aform родительская форма
     */
    public TopicMenu(Screen aform) {
        // Lists opened from a topic return to this menu through form.
        form = this;
        setParent(aform);
        setTitle("Найти по тематике");
        setSoftKeys("Выбрать", "Назад");
        Separator sep = new Separator();
        sep.setSize(1);
        // Темы хранятся парами: наименование, коды записей
        for(int i = 0; i < FineDatabase.articleTexts.length; i+=2) {
            add(new TopicItem(this, FineDatabase.articleTexts[i], FineDatabase.articleTexts[i+1]));
            // There is no separator after the last pair. The array length must be even, since
            // topics[i+1] is read.
            if(i < FineDatabase.articleTexts.length-2)
                add(sep);
        }
    }
}
