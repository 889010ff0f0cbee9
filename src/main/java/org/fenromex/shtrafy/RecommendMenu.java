/*
 * Builds a "Recommended" menu of link items, each an ActionItem bound to this menu with a title
 * and a URL. Five numbered slots each read a "title#url" string from the MIDlet application
 * property Link1 to Link5, falling back to a built-in default. Each slot's icon comes from the
 * JAR's images folder. One extra fixed link is inserted before slot 3.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class RecommendMenu extends unnamed.MenuScreen
{

    public RecommendMenu(unnamed.Screen parent)
    {
    	this.setParent(parent);
    	setSoftKeys("\u041e\u041a", "Назад");
    	
        setTitle("Рекомендуем");

        MIDlet midlet = PDDShtrafy.getInstance();
        
        for(int i=1; i<=5; i++)
        {
            if(3 == i)
            {

                // Added before slot 3 is read, so this link is the third of six entries.
                unnamed.MenuItem item=new unnamed.MenuItem(new ActionItem(this, "Авто портал", "http://wap.autoportal.example"));
                item.setIcon(loadImage("link.png"));
                this.add(item);
            }
            // Each link is "title#url", taken from the application properties or a built-in default
        	String s = midlet.getAppProperty("Link"+i);
            if(null == s)
            {
                // Every slot from 1 to 5 has a default, so s is never null past this block.
                if(1==i) s="Экзамен ПДД#http://wap.vendor.example/?shtrafy";
                else if(2==i) s="Яндекс.Карты + Пробки 2.0#http://m.ya.ru/ymm/?vendor.example";
                else if(3==i) s="Мобильный контент#http://wap.autoportal.example/redirect.php?id=1";
                else if(4==i) s="Эротический портал#http://adult.example/?vendor";
                else if(5==i) s="SMS-розыгрыши#http://games.adult.example/?vendor";
            }
        	int p=s.indexOf('#');
        	String title = s.substring(0, p);
        	String url = s.substring(p+1);
        	
            unnamed.MenuItem item=new unnamed.MenuItem(new ActionItem(this, title, url));
            // Icons follow the slot number, link1.png to link5.png; a missing file makes loadImage
            // return null.
            item.setIcon(loadImage("link"+i+".png"));
            this.add(item);
        
        }

    	
    }

    /**
     * Loads an image from /images/ in the JAR; on any exception it prints the stack trace and
     * returns null.
     */
    private static Image loadImage(String name)
    {
    	try
		{
			return Image.createImage("/images/" + name);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		return null;
    }

}
