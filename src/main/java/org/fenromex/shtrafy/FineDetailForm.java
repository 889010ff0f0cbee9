/*
 * Shows fine records one at a time, either from the numbered database (showFine) or from an array
 * the caller supplies (showRecords). sourceMode picks the source, and index and total track the
 * position, which appears in the title as "n/total". Next and previous keys or commands step
 * through full records. Held keys step through brief amount-and-title views and expand a record
 * only at either end. The display items are static, so every instance shares and rewrites the same
 * labels.
 */
package org.fenromex.shtrafy;

import unnamed.Command;
import unnamed.FormScreen;
import unnamed.PopupMenu;
import unnamed.Screen;
import unnamed.Separator;
import unnamed.TextItem;

public final class FineDetailForm extends FormScreen
{
	/**
	 * 1 reads from FineDatabase by index; 2 reads from the records array.
	 */
	private int				sourceMode = 1;

	private int				index = 0;
	private int				total = 0;
	private FineRecord[]	records = null;
	
	private final PopupMenu		navigator = new PopupMenu( this );
	
	private static final Command	nextCommand		= new Command( "", (byte) 0 );
	private static final Command	prevCommand		= new Command( "", (byte) 0 );
	private static final Command	hintCommand		= new Command( "Помощь", (byte) 0 );
	private static final Command	mainMenuCommand	= new Command( "Главное меню", (byte) 0 );
	private static final Command	menuCommand		= new Command( "Меню", (byte) 0 );
	
	private static final Separator		separator = new Separator();
	
	private static final TextItem		amountLabel = new TextItem( "" );
	private static final TextItem		consequenceLabel = new TextItem( "Чем грозит:" );
	private static final TextItem		descriptionLabel = new TextItem( "Полное описание:" );
	private static final TextItem		titleLabel = new TextItem( "" );
	private static final TextItem		fullDescription = new TextItem( "" );
	private static final TextItem		detailLabel = new TextItem( "" );
	
	public FineDetailForm( Screen parent )
	{
		super( parent );
		
		setTitle("");
		amountLabel.setFont( PDDShtrafy.smallBFont );
		consequenceLabel.setFont( PDDShtrafy.smallBFont );
		descriptionLabel.setFont( PDDShtrafy.smallBFont );
		titleLabel.setFont( PDDShtrafy.smallFont );
		fullDescription.setFont( PDDShtrafy.smallFont );
		detailLabel.setFont( PDDShtrafy.smallFont );
		
		setMode(0);
		navigator.addCommand(mainMenuCommand);
		navigator.addCommand(hintCommand);
		setLeftCommand(menuCommand);
		setRightCommand(backCommand);
	}
	
	/**
	 * Both keys of each pair go through handleCommand, so key presses and commands share the same
	 * bounds checks.
	 */
	public final void handleKey(int keyCode)
	{
		switch( keyCode )
		{
		case -5:
		case KEY_NUM6:
			handleCommand(nextCommand);
			return;
		case -2:
		case KEY_NUM4:
			handleCommand(prevCommand);
			return;
		
		default:
		break;
		}
		
		super.handleKey(keyCode);
	}
	
	/**
	 * While a key repeats, only the brief view is built. The record reached at either end is shown
	 * in full: with 95 records, going on from index 93 lands on 94 in full.
	 */
	public final void onKeyRepeat(int keyCode)
	{
		switch( keyCode )
		{
		case -5:
		case KEY_NUM6:
			if( index >= total - 1 )
				return;
			if( index == total - 2 ) // the last record is shown in full
			{
				index = total - 1;
				showFullRecord();
				return;
			}
			++index;
			showBriefRecord();
			return;
		
		case -2:
		case KEY_NUM4:
			if( 0 == index )
				return;
			if( 1 == index ) // the first record is shown in full
			{
				index = 0;
				showFullRecord();
				return;
			}
			--index;
			showBriefRecord();
			return;
		
		default:
		break;
		}
		
		super.onKeyRepeat( keyCode );
	}

	public final void showFine(final int recordIndex)
	{
		sourceMode = 1;
		index = recordIndex;
		// Covers indices 0 to 94, the range FineDatabase.getRecord accepts.
		total = 95; // hardcoded
		showFullRecord();
		super.show();
	}
	
	public final void showRecords(final FineRecord[] recs)
	{
		sourceMode = 2;
		index = 0;
		total = recs.length;
		// The caller's array is kept as is, and the first entry is shown.
		records = recs;
		showFullRecord();
		super.show();
	}
	
	private void showBriefRecord()
	{
		FineRecord record = 1 == sourceMode ? FineDatabase.getRecord(index) : records[index];
		// For example, index 3 of 95 gives the title "4/95".
		setTitle( (index + 1) + "/" + total );
		clear();
		
		amountLabel.setText( "" + record.amount );
		titleLabel.setText( record.title );
		
		append( amountLabel );
		append( titleLabel );
		append( separator );
	}
	
	private void showFullRecord()
	{
		FineRecord record = 1 == sourceMode ? FineDatabase.getRecord(index) : records[index];
		setTitle((index + 1) + "/" + total);
		clear();
		
		amountLabel.setText("" + record.amount);
		titleLabel.setText(record.title);
		detailLabel.setText(record.detail);
		
		append(amountLabel);
		append(titleLabel);
		append(separator);
		
		append(consequenceLabel);
		// the possible warning note goes before the detail text
		if( record.codes.indexOf('b') >= 0 )
			append( FineDatabase.noteFor('b') );
		// The detail text follows the possible-warning note, and the remaining notes follow it in
		// the order of their codes.
		append( detailLabel );
		char ch, codes[] = record.codes.toCharArray();
		for( int i = 0; i < codes.length; ++i )
		{
			ch = codes[i];
			if( 'b' == ch ) // already shown above
				continue;
			append( FineDatabase.noteFor(ch) );
		}
		
		// The description block, with its own separator and heading, is added only when the record
		// has description text.
		if( null != record.description && record.description.length() > 0 )
		{
			fullDescription.setText( record.description );
			append(separator);
			append(descriptionLabel);
			append(fullDescription);
		}
		// Scrolls back to the top so each new record starts there.
		setScrollPosition(0);
		refresh();
	}

	public final void handleCommand( final Command cmd )
	{
		if( cmd == prevCommand )
		{
			// At the first record the command does nothing, which keeps index within 0 to total -
			// 1.
			if( 0 == index )
				return;
			--index;
			showFullRecord();
		}
		else if( cmd == nextCommand )
		{
			// At the last record the command does nothing.
			if( index >= total - 1 )
				return;
			++index;
			showFullRecord();
		}
		else if( cmd == menuCommand )
		{
			// Opens a popup holding the main-menu and help entries.
			navigator.show();
		}
		else if( cmd == mainMenuCommand )
		{
			showMainScreen();
		}
		else if( cmd == hintCommand )
		{
			PDDShtrafy.hintForm.show(this, "/2.hlp");
		}
		else
			super.handleCommand( cmd );
	}

}
