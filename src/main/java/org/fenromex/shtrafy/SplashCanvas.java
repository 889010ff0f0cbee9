package org.fenromex.shtrafy;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Screen;
import unnamed.Store;

/**
 * Splash screen shown at start-up.
 */
final class SplashCanvas extends Canvas {
   
    private Screen listener;

    private Timer timer;
    private Image background,  footerImage;

    /**
     * The listener argument is not stored. Until setListener is called, every dismiss attempt only
     * schedules another retry.
     */
    public SplashCanvas(PDDShtrafy midlet, Display disp, Screen listener) {
        this.timer = new Timer();
        this.background = null;
        this.listener = null;
        this.footerImage = null;

        try {
            background = Image.createImage("/images/bgmain.png");
            footerImage = Image.createImage("/images/rp.png");
        } catch (Exception e) {
            e.printStackTrace();
            // If the images fail to load, this tries to leave the splash at once. With no listener
            // yet, that schedules a retry in 5 seconds.
            dismiss();
        }

        // Set the full-screen mode and make the canvas visible.
        setFullScreenMode(true);
        disp.setCurrent(this);
    }

 
    public final void setListener(Screen listener) {
        this.listener = listener;
    }

    //////////////////////////////////////
    // Overridden Canvas methods

    /**
     * Begin the timer.
     */
    protected final void showNotify() {
        // showNotify may run each time the canvas becomes visible, and each call schedules another
        // 2-second timeout task.
        timer.schedule(new SplashTimeoutTask(this), 2000);
    }

    /**
     * All keyboard keys handled ony by dismissing the splash screen.
     *
     * @param keyCode key code, ignored
     */
    protected final void keyPressed(int keyCode) {
        dismiss();
    }

    /**
     * Handles clicking the mouse.
     *
     * @param x horizontal coordinate that is ignored
     * @param y vertical coordinate that is ignored
     */
    protected final void pointerPressed(int x, int y) {
        dismiss();
    }

    /**
     * Paint the splash screen image, scaled to the screen width.
     *
     * @param g graphics
     */
    protected final synchronized void paint(Graphics g) {
        int w = getWidth(),  h = getHeight();
        // After dismiss the screen is being left and has no background to draw.
        if (null == background) {
            return;
        }

        // Draw the background image.
        if (background.getWidth() != w) {
            // Scales to the screen width and keeps the aspect ratio. A 240x320 image on a 176-wide
            // screen becomes 176x234 (320*176/240 = 234.67, truncated). Because the scaled image
            // replaces the original, this happens only when the width changes.
            int backHeight = background.getHeight() * w / background.getWidth();
            background = Store.scaleImage(background, w, backHeight);
        }
        // w >> 1 and h >> 1 halve the sizes to center the image. The footer is anchored at its
        // bottom to the last pixel row, h - 1.
        g.drawImage(background, w >> 1, h >> 1, Graphics.VCENTER | Graphics.HCENTER);

        // Draw the footer image.
        g.drawImage(footerImage, w >> 1, h - 1, Graphics.BOTTOM | Graphics.HCENTER);
    }

    //////////////////////////////////////
    // Internal logic of this very class

    /**
     * Moves the user from the splash screen to the listener screen once it
     * is available.
     */
    private synchronized void dismiss() {
        if (null != listener) {
            // Stop the timer, because the splash screen is not needed anymore. With no timer, a
            // later key press or timer task does nothing.
            timer.cancel();
            timer = null;

            // Show the listener screen.
            listener.show();
            // Clearing the listener makes sure the next screen is shown only once, even if a key
            // press and a timer task both call dismiss.
            listener = null;

            // Free the memory occupied by the splash screen data.
            background = null;
        } else if (null != timer) {
            // There is no listener yet, try again later.
            timer.schedule(new SplashTimeoutTask(this), 5000);
        }
    }

    /**
     * Static access to the private dismiss for callers that hold the canvas, such as a timer task.
     */
    static void dismissFrom(SplashCanvas canvas)
    {        
        canvas.dismiss();
    } 
}
