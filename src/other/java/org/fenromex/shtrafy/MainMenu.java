/*
 * Builds the main menu with seven entries in a fixed order: fines, region, report, rule, price,
 * about and exit, all using the same pair of icons. The screens held in fields, including the
 * about form, are created before the constructor body runs. AppInfo.aboutText must therefore
 * already be set when this menu is constructed. One extra key opens the shared hint form.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Image;

import unnamed.MenuEntry;
import unnamed.MenuScreen;
import unnamed.Screen;

public final class  MainMenu
	extends MenuScreen
{
	private final RegionItem	regionItem	= new RegionItem( this );
	private final ReportItem	reportItem	= new ReportItem( this );
	private final RuleItem		ruleItem	= new RuleItem( this );
	private final PriceItem		priceItem	= new PriceItem( this );
	private final AboutForm		aboutItem	= new AboutForm( this );
	
	Screen parentScreen = null;
	
	public MainMenu()
	{
		// Points at this menu itself.
		parentScreen = this;
		
		setTitle( "Штрафы РФ" );
		setSoftKeyLabels( "", "" );

		MenuEntry finesCell		= new MenuEntry( new FinesItem(this) );
		MenuEntry regionCell	= new MenuEntry( regionItem );
		MenuEntry reportCell	= new MenuEntry( reportItem );
		MenuEntry ruleCell		= new MenuEntry( ruleItem );
		MenuEntry priceCell		= new MenuEntry( priceItem );
		MenuEntry aboutCell		= new MenuEntry( aboutItem );
		MenuEntry exitCell		= new MenuEntry( new ExitItem() );
		
		// Both images are loaded once and shared by all entries. If loading fails, the exception
		// is printed and every entry is still added, possibly without icons.
		try
		{
			Image icon = Image.createImage("/images/zhezl.png");
			Image secondaryIcon = Image.createImage("/images/empty.png");
			
			finesCell.setIcon( icon ); finesCell.setSelectedIcon( secondaryIcon );
			regionCell.setIcon( icon ); regionCell.setSelectedIcon( secondaryIcon );
			reportCell.setIcon( icon ); reportCell.setSelectedIcon( secondaryIcon );
			ruleCell.setIcon( icon ); ruleCell.setSelectedIcon( secondaryIcon );
			priceCell.setIcon( icon ); priceCell.setSelectedIcon( secondaryIcon );
			aboutCell.setIcon( icon ); aboutCell.setSelectedIcon( secondaryIcon );
			exitCell.setIcon( icon ); exitCell.setSelectedIcon( secondaryIcon );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}

		addEntry( finesCell );
		addEntry( regionCell );
		addEntry( reportCell );
		addEntry( ruleCell );
		addEntry( priceCell );
		addEntry( aboutCell );
		addEntry( exitCell );
	}

	public final void handleKey( int keyCode )
	{
		switch (keyCode)
		{
		// Opens the hint form with an empty resource path; any other key goes to the normal menu
		// handling.
		case -22:
			PDDShtrafy.hintForm.show(this, "");
		break;
		default:
			super.handleKey(keyCode);
			break;
		}
	}

}
