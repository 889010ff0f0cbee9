/*
 * A text item whose background is filled with a fixed color chosen at construction, while text
 * drawing and size calculation stay with the parent text item. The item uses the application's
 * small bold font.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Graphics;

import unnamed.Style;

public final class Note extends unnamed.TextItem
{
	public Note(String s, int color)
	{
		super(s);
		// Color value handed to Graphics.setColor on every background paint.
		bgColor = color;
		setFont(PDDShtrafy.smallBFont);
	}
	
	protected final void paintBackground(Graphics g, Style style, int width, int height, boolean focus)
	{
        // -1 means no background fill
        if(-1 != bgColor)
        {
            g.setColor(bgColor);
            // The fill covers the whole item area from its own origin, whatever the style or focus
            // state.
            g.fillRect(0, 0, width, height);
        }
	}
	
	protected final synchronized void paintContent(Graphics g, Style style, int width, int height, boolean focus)
	{
		g.translate(0, 0);
		super.paintContent(g, style, width, height, focus);
		g.translate(0, 0);
	}
	
	protected final int[] getContentSize(Style style, int width, int height)
	{
		// Size is left to the parent, so the background color never changes the item's size.
		return super.getContentSize(style, width, height);
	}

	private int bgColor;
}
