package org.fenromex.shtrafy;

import unnamed.MenuAction;

/**
 * Пункт меню поиска по статье КоАП
 */
final class ArticleItem implements MenuAction {

    /** ссылка на меню-контейнер */
    private final CodeSearchMenu owner;
    /** Номер статьи */
    private final String title;
    /** Номер первой записи статьи */
    private final int index;

    public ArticleItem(CodeSearchMenu root, String atitle, int aindex) {
        owner = root;
        title = atitle;
        index = aindex;
    }

    public final String getTitle() {
        return title;
    }

    public final void execute() {
        // owner.parentScreen is the search menu itself, so the form returns to it.
        new FineDetailForm(owner.parentScreen).showFine(index);
    }
}
