/*
 * Starts the program, selects the main menu's tenth entry (index 9) and presses the left soft key,
 * then polls up to fifty times at 100 ms, five seconds in all, until the emulator's current MIDlet
 * is no longer PDDShtrafy.
 */
package org.fenromex.shtrafy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Phone.start(System.getProperty("jad"));
        ShtrafyMenu menu = Phone.waitFor(ShtrafyMenu.class);
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof PDDShtrafy);
        menu.setSelectedIndex(9);
        Phone.display().keyPressed(Phone.LEFT_SOFT);
        for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() instanceof PDDShtrafy; i++) {
            Thread.sleep(100);
        }
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof PDDShtrafy);
    }
}
