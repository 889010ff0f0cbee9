/*
 * Full-screen splash that draws a background scaled to the screen width and a logo at the bottom
 * center. Each time the canvas is shown, a SplashTimerTask is scheduled for 2 seconds later. A key
 * press or tap calls dismiss, which switches to the screen given through setListener. If no screen
 * has been set yet, dismiss reschedules itself every 5 seconds until one is. Paint and dismiss are
 * synchronized on the canvas, so a paint never runs while dismiss drops the background.
 */
package org.fenromex.shtrafy;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class SplashCanvas extends Canvas
{

    public SplashCanvas(PDDShtrafy midlet, Display display, unnamed.Screen listener)
    {
        timer = new Timer();
        bgImage = null;
        rpLogo = null;
        this.listener = null;
        try
        {
        	bgImage=Image.createImage("/images/bgmain.png");
            rpLogo=Image.createImage("/images/rp.png");
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // When an image fails to load, dismiss is tried at once; with no listener yet it only
            // schedules a retry.
            dismiss();
        }
        setFullScreenMode(true);
        // The canvas makes itself current as soon as it is built.
        display.setCurrent(this);
    }

    public final void setListener(unnamed.Screen listener)
    {
        this.listener = listener;
    }

    protected final void keyPressed(int keyCode)
    {
        dismiss();
    }

    protected final synchronized void paint(Graphics g)
    {
        int w = getWidth();
        int h = getHeight();
        // After dismiss the splash is being left and has no background to draw.
        if(null == bgImage)
        {
            return;
        }
        if(bgImage.getWidth() != w)
        {
        	// Keeps the aspect ratio, with the multiplication done before the division: a 240x320
        	// image on a 176-pixel-wide screen becomes 176x234 (56320 / 240 = 234.67, truncated).
        	int h1 = bgImage.getHeight() * w / bgImage.getWidth();
            // Storing the resized image means later paints at the same width skip the resize.
            bgImage = unnamed.ImageUtils.resize(bgImage, w, h1);
        }
        g.drawImage(bgImage, w>>1, h>>1, g.VCENTER | g.HCENTER);
        // The logo's bottom edge sits on the last pixel row, h - 1.
        g.drawImage(rpLogo, w>>1, h-1, g.BOTTOM | g.HCENTER);
    }

    protected final void pointerPressed(int x, int y)
    {
        dismiss();
    }

    protected final void showNotify()
    {
        timer.schedule(new SplashTimerTask(this), 2000L);
    }

    // Shows the next screen if one is set, otherwise tries again later until the splash is left
    private synchronized void dismiss()
    {
        if(null != listener)
        {
            // Cancelling drops any timeout still pending, so it cannot fire after the switch.
            timer.cancel();
            // With no timer, a later key, tap or timeout does nothing.
            timer = null;
            listener.show();
            listener = null;
            // Dropping the background makes later paints return early.
            bgImage = null;
        }
        else if(null != timer)
        {
            // Retry in 5 seconds; this repeats until setListener supplies a screen.
            timer.schedule(new SplashTimerTask(this), 5000L);
        }
    }

    /**
     * Static route to the private dismiss for callers that hold only a canvas reference.
     */
    static void dismiss(SplashCanvas splash)
    {
    	splash.dismiss();
    }

    private Timer timer;
    private Image bgImage;
    private Image rpLogo;
    private unnamed.Screen listener;
}
