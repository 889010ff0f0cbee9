/*
 * Application entry point. On the first startApp it sets up the shared context, loads the
 * background image, and works out the site address and about text. It then builds the main menu
 * and hands it to the splash screen as its listener. Later startApp calls, such as after a pause,
 * only resume the current form screen. The fonts, the hint form and the background image are
 * static and shared by all screens.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.AppContext;
import unnamed.DefaultProperties;
import unnamed.FormScreen;
import unnamed.DefaultHandler;
import unnamed.HintForm;

public class PDDShtrafy extends MIDlet {
    /**
     * Set on the first start; a non-null value is what tells later startApp calls to resume
     * instead of building everything again.
     */
    private static PDDShtrafy instance = null;

    public static final Font headerFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    public static final Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final Font smallBFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

    public static final HintForm hintForm = new HintForm();
    public static Image background = null;

    public static final PDDShtrafy getInstance() {
      return instance;
    }

    public void startApp() {
      if (instance == null) {
        Display display = Display.getDisplay(this);
        SplashCanvas splash = new SplashCanvas(this, display, null);
        // Assigned before the setup below, so even if setup throws, a later startApp resumes
        // rather than repeating setup.
        instance = this;
        try {
          AppContext.setMidlet(this);
          AppContext.setHandler(new DefaultHandler());
          // Loading LaunchCounter counts this start in the "Settings" store.
          LaunchCounter.getLaunchCount();
          try {
            // A missing or unreadable background image is caught here so the rest of setup still
            // runs; background then stays null.
            background = Image.createImage("/images/bgmain.png");
          }catch(Exception e) {
            e.printStackTrace();
          }
          // Адрес сайта берётся из дескриптора, иначе значение по умолчанию
          AppInfo.siteUrl = getAppProperty("SiteURL");
          if (AppInfo.siteUrl == null) {
            AppInfo.siteUrl = DefaultProperties.get(0);
          }
          
          // The descriptor version gets ".0" appended, so a MIDlet-Version of "1.2" is shown as
          // "1.2.0".
          AppInfo.aboutText = "MobileSoft 2010 (C)\n"+"Версия "+getAppProperty("MIDlet-Version")+".0"+"\n"+
                  "Новую версию можно скачать на сайте "+AppInfo.siteUrl+"\n"+
                  "Данная программа содержит информацию об ответственности водителей в сфере дорожного движения\n"+
                  "С изменениями от 23 мая 2009 г.\n"+
                  "Размещение рекламы, ссылок рекомендуем, разработка и распространение приложений - обращайтесь info@mobilesoft.example\n"+
                  "Все права защищены, неправомерное внесение изменений и использование программы или ее составляющих преследуется по закону.";
          
          ShtrafyMenu fmenu = new ShtrafyMenu();
          FormScreen.setMainScreen(fmenu);
          // The splash is created with no listener and receives the menu only here, once the menu
          // is fully built.
          splash.setListener(fmenu);
        }catch(Throwable e) {
          e.printStackTrace();
        }
      }else
        FormScreen.resume();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

}
