package org.fenromex.shtrafy;

/**
 * Menu action that opens every fine in the container, starting at the first page.
 */
final class FinesItem implements unnamed.MenuAction
{

	FinesItem(FinesContainer container)
	{
		_finesContainer = container;
	}

	public final String getTitle()
	{
		return "Все штрафы";
	}

	public final void open()
	{
		// The list is read on each open, not when the item is constructed.
		new FinesScreen(_finesContainer.fines).showPage(0);
	}

	private final FinesContainer _finesContainer;
}
