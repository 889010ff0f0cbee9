package org.fenromex.shtrafy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.HintForm;

public class StartTest {

    private static ShtrafyMenu menu;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start(System.getProperty("jad"));
        assertTrue(Phone.screen() instanceof SplashCanvas);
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
        String[] titles = { "1/95", "Найти по КоАП", "Найти по тематике", "Коды регионов", "Телефоны ГИБДД",
                "Мед. помощь", "О программе", "Рекомендуем", "Рассказать другу" };
        for (int i = 0; i < titles.length; i++) {
            Phone.press(Phone.LEFT_SOFT);
            Displayable opened = Phone.screen();
            assertNotSame(menu, opened);
            assertEquals(titles[i], opened.getTitle());
            // The share form is the phone's own form: its «Назад» stands on the left soft key.
            Phone.press((opened instanceof ShareForm) ? Phone.LEFT_SOFT : Phone.RIGHT_SOFT);
            assertSame(titles[i], menu, Phone.screen());
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.UP, Phone.UP, Phone.UP, Phone.UP, Phone.UP, Phone.UP, Phone.UP, Phone.UP, Phone.UP);
    }

    @Test
    public void theRightSoftKeyShowsTheHelp() throws Exception {
        Phone.press(Phone.RIGHT_SOFT);
        HintForm help = Phone.waitFor(HintForm.class);
        assertTrue(Phone.texts(help).get(0).startsWith("Штрафы РФ - справочник"));
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(menu, Phone.screen());
    }
}
