package org.fenromex.shtrafy;

import unnamed.MenuAction;

/**
 * Пункт меню выбора по тематике
 */
final class TopicItem implements MenuAction {
    
    /** ссылка на меню-контейнер */
    private final TopicMenu owner;
    /** Наименование пункта меню */
    private String title = null;
    /** Коды записей: каждый символ — номер записи, увеличенный на 1 */
    private String codes = null;
    
    /**
     * Конструктор класса
     * @param root ссылка на меню-контейнер
     * @param atitle наименование пункта меню
     * @param acodes коды записей для пункта меню
     */
    public TopicItem(TopicMenu root, String atitle, String acodes) {
        owner = root;
        title = atitle;
        codes = acodes;
    }

    public final String getTitle() {
        return title;
    }

    public final void execute() {
        FineRecord[] conts = new FineRecord[codes.length()];
        for(int i = 0; i < codes.length(); i++)
          conts[i] = FineDatabase.getRecord(codes.charAt(i)-1);
        // owner.form is the topic menu itself, so the list returns to it.
        new FineDetailForm(owner.form).showRecords(conts);
    }
}
