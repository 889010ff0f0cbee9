package org.fenromex.shtrafy;

/**
 * Menu action that opens every fine, starting at the first page, with the main menu's screen as parent.
 */
final class FinesItem implements unnamed.MenuAction
{

	FinesItem(MainMenu container)
	{
		_finesContainer = container;
	}

	public final String getTitle()
	{
		return "Все штрафы";
	}

	public final void open()
	{
		// The parent screen is read on each open, not when the item is constructed.
		new FinesScreen(_finesContainer.parentScreen).showPage(0);
	}

	private final MainMenu _finesContainer;
}
