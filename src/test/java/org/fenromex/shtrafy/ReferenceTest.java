/*
 * Drives the reference screens through Phone in one headless start shared by all tests: all fines,
 * search by article, topics, region codes, police phones and first aid. Each test checks titles,
 * item texts and which screen each key leads to. Three tests read FineDatabase's tables directly:
 * article codes must point at each article's first record, the 95 records must parse at their
 * boundaries, and every topic index must fall below 95. Phone.open shows the main menu before
 * selecting, so a test may end on any screen.
 */
package org.fenromex.shtrafy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.HintForm;
import unnamed.PopupMenu;

/** The reference jobs, which read the shipped data. */
public class ReferenceTest {

    private static ShtrafyMenu menu;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start(System.getProperty("jad"));
        menu = Phone.waitFor(ShtrafyMenu.class);
    }

    @Test
    public void allFinesBrowsesTheRecordsInFull() throws Exception {
        // Entry 0 opens the records one by one, titled position/total.
        FineDetailForm form = (FineDetailForm) Phone.open(menu, 0);
        assertEquals("1/95", form.getTitle());
        assertEquals(Arrays.asList("100 руб.", "ст. 8.23 Выбросы или шум сверх нормы", "", "Чем грозит:",
                "Штраф 100 руб.", "Без протокола с выпиской квитанции на месте"), Phone.texts(form));
        // '4' on the first record leaves it at 1/95, with no wrap to the last record.
        Phone.press('4');
        assertEquals("1/95", Phone.screen().getTitle());
        Phone.press('6');
        // codes "ab": the warning note before the detail, then the full description
        assertEquals(Arrays.asList("100 руб.", "ст. 12.1 ч.1 Управление незарегистрированным ТС", "",
                "Чем грозит:", "Возможно вынесение предупреждения", "Предупреждение или штраф 100 руб.",
                "Без протокола с выпиской квитанции на месте", "", "Полное описание:",
                "ТС не зарегистрировано в установленном порядке"), Phone.texts(form));
        // SELECT also advances one record, from 2/95 to 3/95, and two presses of '4' step back to
        // 1/95.
        Phone.press(Phone.SELECT);
        assertEquals("3/95", form.getTitle());
        Phone.press('4', '4');
        assertEquals("1/95", form.getTitle());

        // The left soft key opens a popup with two entries; DOWN then LEFT_SOFT picks help, whose
        // right soft key returns to the same form object, and UP then LEFT_SOFT picks the first
        // entry, which leads to the main menu.
        Phone.press(Phone.LEFT_SOFT);
        PopupMenu popup = (PopupMenu) Phone.screen();
        assertEquals(Arrays.asList("Главное меню", "Помощь"), Phone.texts(popup));
        Phone.press(Phone.DOWN, Phone.LEFT_SOFT);
        HintForm help = (HintForm) Phone.screen();
        assertTrue(Phone.texts(help).get(0).startsWith("Просмотр штрафов."));
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(form, Phone.screen());
        Phone.press(Phone.LEFT_SOFT, Phone.UP, Phone.LEFT_SOFT);
        assertSame(menu, Phone.screen());
    }

    @Test
    public void codeSearchOpensEachArticleOnItsFirstRecord() throws Exception {
        // Entry 1 lists 40 article codes in table order, with leading zeros kept in the labels.
        CodeSearchMenu search = (CodeSearchMenu) Phone.open(menu, 1);
        List<String> articles = Phone.texts(search);
        assertEquals(40, articles.size());
        assertEquals(Arrays.asList("08.23", "12.1", "12.2"), articles.subList(0, 3));
        assertEquals(Arrays.asList("12.37", "19.22", "20.25"), articles.subList(37, 40));

        // The last article opens the last record, 95/95, and '6' there does not move past it; each
        // RIGHT_SOFT goes back one level.
        FineDetailForm form = (FineDetailForm) Phone.open(search, 39);
        assertEquals("95/95", form.getTitle());
        Phone.press('6');
        assertEquals("95/95", form.getTitle());
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(search, Phone.screen());
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(menu, Phone.screen());
    }

    @Test
    public void everyArticleCodePointsAtTheArticlesFirstRecord() {
        // articleCodes holds pairs of a code and a one-character string whose character value
        // minus one is the record index. The leading zero is stripped so the code matches the
        // title prefix. The second check adds a space so that a previous record of a longer code,
        // such as 12.10 before 12.1, does not count as the same article.
        for (int i = 0; i < FineDatabase.articleCodes.length; i += 2) {
            String article = "ст. " + FineDatabase.articleCodes[i].replaceFirst("^0", "");
            int index = FineDatabase.articleCodes[i + 1].charAt(0) - 1;
            assertTrue(article, FineDatabase.getRecord(index).title.startsWith(article));
            assertFalse(article, index > 0 && FineDatabase.getRecord(index - 1).title.startsWith(article + " "));
        }
    }

    @Test
    public void recordsEndAtTheirBoundariesInEveryResource() {
        // Every record title starts with the article prefix and the codes use only the letters a
        // to h; record 9's title and record 94's description pin where the records are split.
        for (int i = 0; i < 95; i++) {
            FineRecord record = FineDatabase.getRecord(i);
            assertTrue(i + ": " + record.title, record.title.startsWith("ст. "));
            assertTrue(i + ": " + record.codes, record.codes.matches("[a-h]*"));
        }
        assertEquals("ст. 12.3 ч.3 Нет путевого листа или документов на груз", FineDatabase.getRecord(9).title);
        assertEquals("Штраф не уплачен в течение 30 дней", FineDatabase.getRecord(94).description);
    }

    @Test
    public void topicsOpenOnlyTheirOwnRecords() throws Exception {
        // Entry 2 lists topics; the second item has no text.
        TopicMenu topics = (TopicMenu) Phone.open(menu, 2);
        assertEquals(Arrays.asList("Алкогольное опьянение", "", "Выезд на полосу встречного движения"),
                Phone.texts(topics).subList(0, 3));
        FineDetailForm form = (FineDetailForm) Phone.open(topics, 0);
        assertEquals("1/5", form.getTitle());
        assertEquals("ст. 12.8 ч.1 Управление в состоянии опьянения", Phone.texts(form).get(1));
        // The first topic holds five records; four presses of '6' reach 5/5 and the fifth checks
        // that it stops there.
        Phone.press('6', '6', '6', '6', '6');
        assertEquals("5/5", form.getTitle());
        assertEquals("ст. 12.26 ч.2 Отказ от освидетельствования без прав", Phone.texts(form).get(1));
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(topics, Phone.screen());
        // articleTexts holds pairs of a topic name and a string whose character values minus one
        // are record indices; the name at i-1 serves as the failure message.
        for (int i = 1; i < FineDatabase.articleTexts.length; i += 2) {
            for (int c = 0; c < FineDatabase.articleTexts[i].length(); c++) {
                assertTrue(FineDatabase.articleTexts[i - 1], FineDatabase.articleTexts[i].charAt(c) - 1 < 95);
            }
        }
    }

    @Test
    public void regionCodesListTheRegionAfterItsCode() throws Exception {
        // Each region line is split at the tab: the code goes to the label and the rest is the
        // item text.
        RegionMenu regions = (RegionMenu) Phone.open(menu, 3);
        assertEquals("Коды регионов", regions.getTitle());
        // "01<tab>Республика Адыгея": the code goes to the label, the text is the rest
        assertEquals(Arrays.asList("Республика Адыгея", "Республика Башкортостан"), Phone.texts(regions).subList(0, 2));
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(menu, Phone.screen());
    }

    @Test
    public void policePhonesCallPlusSevenAndTheDigits() throws Exception {
        // Entry 4 shows a prompt and then three regions; LEFT_SOFT at the initial selection opens
        // the first region's call screen.
        PhoneRegionMenu phones = (PhoneRegionMenu) Phone.open(menu, 4);
        assertEquals(Arrays.asList("Выберите ваш регион:", "Москва", "Санкт-Петербург", "Московская область"),
                Phone.texts(phones));
        Phone.press(Phone.LEFT_SOFT);
        CallScreen call = (CallScreen) Phone.screen();
        List<String> texts = Phone.texts(call);
        assertEquals(Arrays.asList("Москва", "Тел. дежурной части ГИБДД:", "02", "(495) 555-01-01",
                "(495) 555-01-02", "Тел. доверия:", "(495) 555-01-03"), texts.subList(0, 7));
        // The short number is requested unchanged as a tel: address, while a bracketed number is
        // requested as +7 followed by its digits only.
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitForRequest("tel:02");
        Phone.press(Phone.DOWN, Phone.LEFT_SOFT);
        Phone.waitForRequest("tel:+74955550101");
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(phones, Phone.screen());
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(menu, Phone.screen());
    }

    @Test
    public void phoneListsSkipTheEmptyPieceBetweenTwoSeparators() throws Exception {
        // Built directly, outside the menus, to show that an empty piece between two separators
        // adds no item; menu.show() then puts the main menu back.
        CallScreen call = new CallScreen(menu);
        call.showDetails("Регион", "123\r\r456", "789");
        assertEquals(Arrays.asList("Регион", "Тел. дежурной части ГИБДД:", "123", "456", "Тел. доверия:", "789"),
                Phone.texts(call).subList(0, 6));
        menu.show();
    }

    @Test
    public void firstAidSectionsShowTheirLinesWithoutTheBoldMark() throws Exception {
        // Entry 5 lists four sections; a section's first item is its title, followed by one item
        // per line.
        MedHelpMenu med = (MedHelpMenu) Phone.open(menu, 5);
        assertEquals(Arrays.asList("Кровотечение", "Переломы", "Ожоги", "Остановка дыхания"), Phone.texts(med));
        SectionForm section = (SectionForm) Phone.open(med, 3);
        assertEquals(Arrays.asList("Остановка дыхания", "Освободите дыхательные пути", "Запрокиньте голову пострадавшего",
                "Делайте искусственное дыхание", "2 вдоха на 30 нажатий на грудь"), Phone.texts(section));
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(med, Phone.screen());
        Phone.press(Phone.RIGHT_SOFT);
        assertSame(menu, Phone.screen());
    }
}
