/*
 * Starts the program with a test descriptor that sets the site, program and exam addresses and two
 * link entries. It then checks that sharing sends an SMS with the program's address to the typed
 * number, that the links menu builds its entries from the descriptor, and that the about form
 * shows the version and the site's host and opens the site. SMS results are read from the printed
 * output, and opened addresses from the requests Phone records.
 */
package org.fenromex.shtrafy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Share, links and about with a descriptor that sets SiteURL, ProgURL, PddURL, Link2 and Link3. */
public class ShareTest {

    private static ShtrafyMenu menu;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start("src/test/resources/share.jad");
        menu = Phone.waitFor(ShtrafyMenu.class);
    }

    @Test
    public void shareSendsTheProgramsAddressToTheTypedNumber() throws Exception {
        // Entry 8 is the share form; its right soft key sends, and the program returns to the main
        // menu.
        Phone.type((ShareForm) Phone.open(menu, 8), "55501");
        Phone.press(Phone.RIGHT_SOFT);
        Phone.waitForOutput("SMS to 55501: Skachai Shtrafy PDD 2010 dlya tvoego mobil'nogo http://site.test/get.jad");
        assertSame(menu, Phone.screen());

        // with no number the SMS service refuses, SmsSender prints why, and the program goes on
        Phone.type((ShareForm) Phone.open(menu, 8), "");
        Phone.press(Phone.RIGHT_SOFT);
        Phone.waitForOutput("SMS: no number to send to");
        assertSame(menu, Phone.screen());

        // The left soft key leaves the share form without sending; the 500 ms pause gives any send
        // time to appear in the output before the check.
        Phone.type((ShareForm) Phone.open(menu, 8), "7");
        Phone.press(Phone.LEFT_SOFT);
        assertSame(menu, Phone.screen());
        Thread.sleep(500);
        assertTrue(!Phone.output().contains("SMS to 7"));
    }

    @Test
    public void linksComeFromTheDescriptorSplitAtTheFirstHash() throws Exception {
        LinksMenu links = (LinksMenu) Phone.open(menu, 7);
        // no Link1: PddURL as «Экзамен ПДД»; Link3 has no '#'; Link4..6 fall back to empty values
        assertEquals(Arrays.asList("Экзамен ПДД", "Карты", "http://news.test/"), Phone.texts(links));
        // DOWN then LEFT_SOFT opens the second link; only the first '#' separates the label from
        // the address, so a later '#' stays in the requested address.
        Phone.press(Phone.DOWN, Phone.LEFT_SOFT);
        Phone.waitForRequest("http://maps.test/#top");
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(menu, Phone.screen());
    }

    @Test
    public void aboutShowsTheVersionAndTheSitesHostAndOpensTheSite() throws Exception {
        AboutForm about = (AboutForm) Phone.open(menu, 6);
        // Item 0 has no text; item 3 holds only the host of the site address, while LEFT_SOFT
        // opens the full address with its path.
        assertEquals(Arrays.asList("", "Штрафы РФ"), Phone.texts(about).subList(0, 2));
        assertTrue(Phone.texts(about).get(2).endsWith("Версия 2.1.0\nНовую версию можно скачать на сайте "));
        assertEquals("site.test", Phone.texts(about).get(3));
        assertTrue(Phone.texts(about).get(4).startsWith("Данная программа"));
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitForRequest("http://site.test/path/page");
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(menu, Phone.screen());
    }
}
