package org.fenromex.shtrafy;

import java.util.TimerTask;

/**
 * Leaves the splash screen when its timeout runs out.
 */
final class SplashTimeoutTask extends TimerTask {

    private final SplashCanvas splash;

    SplashTimeoutTask(SplashCanvas splash) {
        this.splash = splash;
    }

    public final void run() {
        SplashCanvas.dismissFrom(splash);
    }
}
