/*
 * Builds a menu of up to six links from the Link1 to Link6 application properties, falling back to
 * built-in defaults. A value may put a title before a '#'. Each item gets its icon from
 * /images/linkN.png.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.DefaultProperties;
import unnamed.MenuScreen;
import unnamed.MenuItem;
import unnamed.Screen;

/**
 * Class represents the links menu.
 */
public final class LinksMenu extends MenuScreen {

    public LinksMenu(Screen parentScreen) {
        setParent(parentScreen);
        setSoftKeys("\u041e\u041a", "Назад");
        setTitle("Рекомендуем");

        String propName, linkUrl, linkTitle;

        MIDlet midlet = PDDShtrafy.getInstance();
        for (int i = 1; i <= 6; i++) {
            propName = "Link" + i;
            linkUrl = midlet.getAppProperty(propName);
            // Only the first slot falls back to PddURL, and that value is given a fixed title by
            // prefixing it with a title and '#'.
            if ((null == linkUrl) && (1 == i)) {
                // Fall back to the PddURL property.
                linkUrl = midlet.getAppProperty("PddURL");
                if (null != linkUrl) {
                    linkUrl = "Экзамен ПДД#" + linkUrl;
                }
            }

            // Use the built-in default link if none is provided
            if (null == linkUrl) {
                // Slot i reads default entry i + 1, so Link1 maps to entry 2.
                linkUrl = DefaultProperties.get(i + 1);
            }
            // A null or empty value leaves the slot out of the menu.
            if ((null != linkUrl) && (linkUrl.length() > 0)) {
                int hashPos = linkUrl.indexOf('#');
                // Text before the first '#' is the title and the rest is the URL, so "a#b" gives
                // title a and URL b; without a '#' the whole value serves as both.
                if (hashPos >= 0) {
                    linkTitle = linkUrl.substring(0, hashPos);
                    linkUrl = linkUrl.substring(hashPos + 1);
                } else {
                    linkTitle = linkUrl;
                }

                MenuItem linkItem = new MenuItem(new ActionItem(this, linkTitle, linkUrl));
                linkItem.setIcon(loadImage("link" + i + ".png"));
                add(linkItem);
            }
        }
    }

    /**
     * On failure the stack trace is printed and null is returned, which is then passed to setIcon.
     */
    private static Image loadImage(String fileName) {
        Image image = null;
        try {
            image = Image.createImage("/images/" + fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }
}
