package org.fenromex.shtrafy;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

import unnamed.MenuScreen;
import unnamed.Screen;
import unnamed.ScreenItem;
import unnamed.TextItem;

/**
 * The phone the tests use: the MIDlet started in the headless emulator as the program starts,
 * keys pressed as the device presses them, and the screen it shows.
 */
final class Phone {

    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, SELECT = -5, UP = -1, DOWN = -2;

    /** The addresses the MIDlet asked the phone to open, in order. */
    static final List<String> requests = new CopyOnWriteArrayList<String>();

    /** What the program prints, on either stream. */
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    static void start(String jad) {
        try {
            System.setOut(new PrintStream(out, true, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        System.setErr(System.out);
        Message.addListener((level, title, text, error) -> requests.add(text.substring(text.indexOf(": ") + 2)));
        Headless.main(new String[] { "--propertiesjad", jad, "--appclassloader", "system",
                PDDShtrafy.class.getName() });
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** Presses the device's buttons of the key codes one after another, each handled before the next. */
    static void press(int... keys) throws InterruptedException {
        for (int key : keys) {
            pressTogether(key);
        }
    }

    /** Presses the device's buttons of the key codes before the phone handles any of them. */
    static void pressTogether(int... keys) throws InterruptedException {
        CountDownLatch pressed = new CountDownLatch(1);
        Display.getDisplay(PDDShtrafy.getInstance()).callSerially(() -> {
            try {
                pressed.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        J2SEInputMethod input = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
        for (int key : keys) {
            for (Object button : DeviceFactory.getDevice().getButtons()) {
                if (((J2SEButton) button).getKeyCode() == key) {
                    input.buttonPressed((J2SEButton) button, '\0');
                    input.buttonReleased((J2SEButton) button, '\0');
                    break;
                }
            }
        }
        pressed.countDown();
        settle();
    }

    /** Waits until the phone has handled every event queued so far. */
    static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(PDDShtrafy.getInstance()).callSerially(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /** The current screen, painted once as the phone paints it. */
    static Displayable screen() throws InterruptedException {
        settle();
        display().paint(Image.createImage(176, 220).getGraphics());
        return display().getCurrent();
    }

    /** Opens the entry of the menu as the user does: selects it, then the left soft key. */
    static Displayable open(MenuScreen menu, int entry) throws InterruptedException {
        menu.show();
        settle();
        menu.setSelectedIndex(entry);
        press(LEFT_SOFT);
        return screen();
    }

    /** Waits up to five seconds for the MIDlet to ask the phone to open the address. */
    static void waitForRequest(String url) throws InterruptedException {
        for (int i = 0; i < 50 && !requests.contains(url); i++) {
            Thread.sleep(100);
        }
        assertTrue(url + " in " + requests, requests.remove(url));
    }

    static String output() {
        try {
            return out.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits up to five seconds for the program to print the text. */
    static void waitForOutput(String text) throws InterruptedException {
        for (int i = 0; i < 50 && !output().contains(text); i++) {
            Thread.sleep(100);
        }
        assertTrue(text, output().contains(text));
    }

    /** Types the number into the share form's phone field (the headless phone has no text input). */
    static void type(ShareForm form, String number) {
        ((TextField) form.get(0)).setString(number);
    }

    /** Waits up to five seconds for a screen of the type. */
    static <T> T waitFor(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 50 && !type.isInstance(display().getCurrent()); i++) {
            Thread.sleep(100);
        }
        return type.cast(screen());
    }

    /** The texts of the screen's items, "" for an item with no text. */
    static List<String> texts(Screen screen) {
        List<String> texts = new ArrayList<String>();
        ScreenItem item;
        for (int i = 0; null != (item = screen.getItem(i)); i++) {
            texts.add((item instanceof TextItem) ? ((TextItem) item).getText() : "");
        }
        return texts;
    }
}
