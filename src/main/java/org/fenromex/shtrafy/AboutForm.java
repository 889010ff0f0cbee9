/*
 * Builds the about screen: an optional logo, the app name, then the about text with the first web
 * address's host shown in bold between the text around it. The left soft key opens the configured
 * site, and the back command is on both the right and middle keys.
 */
package org.fenromex.shtrafy;

import java.io.IOException;

import unnamed.AppUtils;
import unnamed.Command;
import unnamed.FormScreen;
import unnamed.PictureItem;
import unnamed.Screen;
import unnamed.TextItem;

public final class AboutForm extends FormScreen
{
	private final Command		siteCommand = new Command( "Сайт", (byte) 0 );
	
	public AboutForm(Screen parent)
	{
		super( parent );
		
		setTitle("О программе");
		try
		{
			// If the logo cannot be loaded, the IOException is swallowed and the form starts with
			// the name.
			PictureItem logo = new PictureItem();
			logo.load( AppInfo.logoPath );
			append( logo );
		}
		catch( IOException e ) {}
		append( new TextItem("Штрафы РФ") );
		
		int httpIndex = AppInfo.aboutText.indexOf("http:/");
		// The text is split only when an address appears after its first character; text that
		// starts with one is shown whole.
		if( httpIndex > 0 )
		{
			// the text before the address, the bare host in bold, then the rest
			String prefix = AppInfo.aboutText.substring( 0, httpIndex );
			String host = "";
			int pos = httpIndex + 7; // past "http://"
			// Collects characters up to the next space or newline; pos + 1 below drops that
			// terminator from the suffix.
			for( char ch = AppInfo.aboutText.charAt( pos ); ch != ' ' && ch != '\n'; ch = AppInfo.aboutText.charAt( pos ) )
			{
				host += ch;
				pos++;
			}
			// Keeps only the host part, so "host/path" becomes "host".
			int slashIndex = host.indexOf("/");
			if( slashIndex > 0 )
				host = host.substring( 0, slashIndex );
			String suffix = AppInfo.aboutText.substring( pos + 1 );
			
			TextItem prefixItem = new TextItem( prefix );
			TextItem hostItem = new TextItem( host );
			TextItem suffixItem = new TextItem( suffix );
			prefixItem.setFont( PDDShtrafy.smallFont );
			hostItem.setFont( PDDShtrafy.smallBFont );
			suffixItem.setFont( PDDShtrafy.smallFont );
			append( prefixItem );
			append( hostItem );
			append( suffixItem );
		}
		else
		{
			append( new TextItem( AppInfo.aboutText ) );
		}
		setLeftCommand( siteCommand );
		setRightCommand( FormScreen.backCommand );
		setMiddleCommand( FormScreen.backCommand );
	}
	
	public final void handleCommand(Command cmd)
	{
		if( cmd == siteCommand )
		{
			AppUtils.openLink( AppInfo.siteUrl );
		}
		else
		super.handleCommand(cmd);
	}

}
