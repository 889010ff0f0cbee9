/*
 * Starts the program with the descriptor from the jad property and checks start-up. The launch
 * count must be written before anything reads it, and the splash must give way to the ten-entry
 * main menu. Each entry must open a screen whose back key returns to the menu, and the right soft
 * key must show help. Built-in values must apply where the descriptor sets none, a fresh class
 * load must count a second launch, and a pause followed by a restart must keep the current screen.
 */
package org.fenromex.shtrafy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.junit.Test;

import unnamed.HintForm;
import unnamed.Store;

public class StartTest {

    private static ShtrafyMenu menu;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start(System.getProperty("jad"));
        // the start itself counts, in record 1 of "Settings", before anything else reads it
        assertEquals(1, new Store("Settings").readInt(1));
        // Phone.screen settles first, so this checks the splash as the screen shown once start-up
        // events are handled.
        assertTrue(Phone.screen() instanceof SplashCanvas);
        // two keys at once leave the splash once, and the phone goes on handling keys
        Phone.pressTogether(Phone.SELECT, Phone.SELECT);
        // pressTogether queues both presses before either is handled; the splash's dismiss clears
        // its listener after showing the menu, so the second press does nothing.
        menu = Phone.waitFor(ShtrafyMenu.class);
    }

    @Test
    public void theSplashGivesWayToTheMainMenuWithItsTenEntries() {
        assertEquals("Штрафы РФ", menu.getTitle());
        assertEquals(Arrays.asList("Все штрафы", "Найти по КоАП", "Найти по тематике", "Коды регионов",
                "Телефоны ГИБДД", "Мед. помощь", "О программе", "Рекомендуем", "Рассказать другу", "Выход"),
                Phone.texts(menu));
    }

    @Test
    public void eachEntryOpensAndBackReturnsToTheMenu() throws Exception {
        // Titles for entries 0 to 8; entry 0 opens the first record, titled 1/95, and entry 9 is
        // left out because it ends the MIDlet.
        String[] titles = { "1/95", "Найти по КоАП", "Найти по тематике", "Коды регионов", "Телефоны ГИБДД",
                "Мед. помощь", "О программе", "Рекомендуем", "Рассказать другу" };
        for (int i = 0; i < titles.length; i++) {
            Displayable opened = Phone.open(menu, i);
            assertNotSame(menu, opened);
            assertEquals(titles[i], opened.getTitle());
            // The share form is the phone's own form: its «Назад» stands on the left soft key.
            Phone.press((opened instanceof ShareForm) ? Phone.LEFT_SOFT : Phone.RIGHT_SOFT);
            assertSame(titles[i], menu, Phone.screen());
        }
        // Up and Down move the selection
        menu.setSelectedIndex(0);
        // From index 0, DOWN, DOWN, UP ends on index 1, so the left soft key opens the search by
        // article.
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.UP, Phone.LEFT_SOFT);
        assertEquals("Найти по КоАП", Phone.screen().getTitle());
        Phone.press(Phone.RIGHT_SOFT);
    }

    @Test
    public void theRightSoftKeyShowsTheHelp() throws Exception {
        Phone.press(Phone.RIGHT_SOFT);
        HintForm help = Phone.waitFor(HintForm.class);
        assertTrue(Phone.texts(help).get(0).startsWith("Штрафы РФ - справочник"));
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(menu, Phone.screen());
    }

    @Test
    public void descriptorPropertiesFallBackToTheBuiltInValues() throws Exception {
        // the shipped JAD sets none of them: Link4..Link6 are empty and add no entry
        LinksMenu links = (LinksMenu) Phone.open(menu, 7);
        // Only three entries appear, because the empty Link4 to Link6 add none.
        assertEquals(Arrays.asList("Экзамен ПДД", "Карты и пробки", "Автоновости"), Phone.texts(links));
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitForRequest("http://pdd.example.com/");

        AboutForm about = (AboutForm) Phone.open(menu, 6);
        assertTrue(Phone.texts(about).get(2).contains("Версия 1.0.0\n"));
        assertEquals("shtrafy.example.com", Phone.texts(about).get(3));
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitForRequest("http://shtrafy.example.com/");

        // The sent text ends with the built-in program address, since the descriptor gives none.
        Phone.type((ShareForm) Phone.open(menu, 8), "+79005550000");
        Phone.press(Phone.RIGHT_SOFT);
        Phone.waitForOutput("SMS to +79005550000: Skachai Shtrafy PDD 2010 dlya tvoego mobil'nogo "
                + "http://shtrafy.example.com/shtrafy.jad");
        assertSame(menu, Phone.screen());
    }

    @Test
    public void eachLaterStartCountsOneMore() throws Exception {
        // The class was loaded once, at start, when the count was first stored as 1.
        assertEquals(1, LaunchCounter.getLaunchCount());
        // a later start loads the class anew
        ClassLoader later = new URLClassLoader(new URL[] { LaunchCounter.class.getProtectionDomain().getCodeSource().getLocation() },
                LaunchCounter.class.getClassLoader()) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                return LaunchCounter.class.getName().equals(name) ? findClass(name) : super.loadClass(name, resolve);
            }
        };
        // The new class reads the stored 1 and writes 2, which the store then holds.
        assertEquals(2, later.loadClass(LaunchCounter.class.getName()).getMethod("getLaunchCount").invoke(null));
        assertEquals(2, new Store("Settings").readInt(1));
    }

    @Test
    public void aStartAfterAPauseShowsTheSameScreenAgain() throws Exception {
        RegionMenu regions = (RegionMenu) Phone.open(menu, 3);
        // Pauses the MIDlet, clears the current screen and starts it again; the program must show
        // the regions screen it had, and the main menu must stay the one ShtrafyMenu.getCurrent
        // returns.
        MIDletBridge.getMIDletAccess().pauseApp();
        Phone.display().setCurrent(null);
        MIDletBridge.getMIDletAccess().startApp();
        assertSame(regions, Phone.screen());
        assertSame(menu, ShtrafyMenu.getCurrent());
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(menu, Phone.screen());
    }
}
