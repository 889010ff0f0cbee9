/*
 * Keeps a string and paints it as wrapped lines. wrap splits the text into paragraphs at '\n' and
 * fills each line word by word at spaces, and addLine cuts any line that is still too wide.
 * paintContent and getContentSize wrap with the same font and the same width less two margins, so
 * the reported height matches the lines painted. The text is wrapped anew on every call.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text wrapped at spaces and at '\n' to the width of the screen.
 */
public class TextItem extends ScreenItem {

    private String text;

    public TextItem() {
        this("");
    }

    public TextItem(String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    protected void paintContent(Graphics g, Style style, int width, int height, boolean selected) {
        Font f = fontFor(style);
        Vector lines = wrap(text, f, width - 2 * MARGIN);
        g.setFont(f);
        g.setColor(style.color);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), MARGIN, i * f.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    protected int[] getContentSize(Style style, int width, int height) {
        Font f = fontFor(style);
        // Height is the line count times the font height: three lines of a 12-pixel font give 36,
        // and null or empty text gives 0.
        return new int[] { width, wrap(text, f, width - 2 * MARGIN).size() * f.getHeight() };
    }

    /**
     * Splits the text into lines no wider than width; a word wider than that is cut.
     */
    static Vector wrap(String text, Font font, int width) {
        Vector lines = new Vector();
        if (null == text || 0 == text.length()) {
            return lines;
        }
        int start = 0;
        // Using <= lets a text ending in '\n' add a final empty line: for "a\n", start reaches 2,
        // equal to the length, and the empty last paragraph adds "".
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = "";
            String paragraph = text.substring(start, end);
            int from = 0;
            // The same <= turns a trailing space into one empty word, and two spaces in a row give
            // an empty word that adds a space to the line.
            while (from <= paragraph.length()) {
                int to = paragraph.indexOf(' ', from);
                if (to < 0) {
                    to = paragraph.length();
                }
                String word = paragraph.substring(from, to);
                String longer = (0 == line.length()) ? word : line + " " + word;
                // A first word that is too wide is still taken here; addLine cuts it afterwards.
                if (line.length() > 0 && font.stringWidth(longer) > width) {
                    addLine(lines, line, font, width);
                    line = word;
                } else {
                    line = longer;
                }
                from = to + 1;
            }
            addLine(lines, line, font, width);
            start = end + 1;
        }
        return lines;
    }

    private static void addLine(Vector lines, String line, Font font, int width) {
        // Each pass cuts the longest prefix that fits, trying from length-1 downward, but keeps at
        // least one character so the loop always advances even when a single character is too
        // wide: "abcdef" with four characters fitting gives "abcd", then "ef".
        while (line.length() > 1 && font.stringWidth(line) > width) {
            int n = line.length() - 1;
            while (n > 1 && font.stringWidth(line.substring(0, n)) > width) {
                n--;
            }
            lines.addElement(line.substring(0, n));
            line = line.substring(n);
        }
        lines.addElement(line);
    }
}
