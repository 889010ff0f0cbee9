/*
 * Draws a label-styled text item over a solid rectangle in the color given to the constructor,
 * while text painting and sizing are left to the superclass.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Graphics;

import unnamed.Style;
import unnamed.TextItem;

public final class BackgroundItem extends TextItem
{
	private int backgroundColor = -1;
	
	public BackgroundItem(String title, int bkColor)
	{
		super(title);
		backgroundColor = bkColor;
		setStyle(Style.LABEL);
	}
	
	protected final void paintBackground(Graphics g, Style context, int width, int height, boolean selected)
    {
        // The value -1 means no fill: this override then paints nothing at all, because it never
        // calls the superclass background.
        if (-1 != backgroundColor)
        {
            g.setColor(backgroundColor);
            g.fillRect(0, 0, width, height);
        }
    }
	
	protected final synchronized void paintContent(Graphics g, Style context, int width, int height, boolean selected)
    {
        g.translate(0, 0);
        super.paintContent(g, context, width, height, selected);
        g.translate(0, 0);
    }
	 
	
	protected final int[] getContentSize(Style context, int width, int height)
    {
        return super.getContentSize(context, width, height);
    }
}
