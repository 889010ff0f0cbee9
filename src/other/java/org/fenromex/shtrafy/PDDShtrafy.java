/*
 * MIDlet entry point. On the first start it sets up the screen manager, the UI environment, the
 * background image and the about text, then builds the main menu and starts it. Later starts, such
 * as resuming after a pause, only bring back the main screen. The shared fonts and the hint form
 * are static fields that the other screens use.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.DefaultStyle;
import unnamed.Environment;
import unnamed.FormScreen;
import unnamed.HintForm;

public class PDDShtrafy extends MIDlet {
	
	private static PDDShtrafy	instance = null;
	public static final Font headerFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM); 
	
	public static final Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL); 
	public static final Font smallBFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	
	public static final HintForm hintForm = new HintForm();
	
	public static Image background = null;
	
	public static final PDDShtrafy getInstance() {
		return instance;
	}

	public void startApp()
	{
		if( null == instance )
		{
			Display display = Display.getDisplay( this );
			ScreenManager screenManager = new ScreenManager( this, display, null );
			
			// instance is set before the setup steps, so even if they throw, later startApp calls
			// take the resume branch.
			instance = this;
			try
			{
				Environment.setMidlet(this);
				Environment.setStyle(new DefaultStyle());
				
				try
				{
					// If the background is missing, it stays null and startup continues.
					background = Image.createImage("/images/bgmain.png");
				}
				catch ( Exception e )
				{
					e.printStackTrace();
				}
				
				// Read from the application descriptor or manifest; without it, siteUrl stays
				// empty.
				String siteUrl = getAppProperty("SiteURL"); 
				if( null != siteUrl )
					AppInfo.siteUrl = siteUrl;
				
				AppInfo.aboutText =
					"SampleSoft 2009 (C)\n" +
					"Версия " + getAppProperty("MIDlet-Version"); 
				// Extends the version, so MIDlet-Version 1.0 yields "Версия 1.0.2".
				AppInfo.aboutText += ".2\n";
				AppInfo.aboutText +=
					"Новую версию можно скачать на сайте " +
					AppInfo.siteUrl + "\n";
				AppInfo.aboutText +=
					"Данная программа содержит информацию об ответственности водителей в сфере дорожного движения\n";
				AppInfo.aboutText +=
					"С изменениями от 1 июля 2008 г.\n";
				AppInfo.aboutText +=
					"Все права защищены, " +
					"неправомерное внесение изменений и использование программы или ее составляющих преследуется по закону.\n";
				
				MainMenu mainMenu;
				// The about text must be complete before this point, because the menu's about form
				// reads it in its constructor. The menu is registered as the main screen before
				// the manager starts showing it.
				FormScreen.setMainScreen( mainMenu = new MainMenu() );
				screenManager.start( mainMenu );
			}
			catch( Throwable e )
			{
				e.printStackTrace();
			}
		}
		else
			FormScreen.showMainScreen();
	}

	public void pauseApp()
	{
		
	}

	public void destroyApp(boolean unconditional)
	{
		
	}

}
