/*
 * Shows one text section read from a bundled resource named "/med_" followed by the section
 * number. The first string becomes a title item, and each following string becomes a normal or
 * bold paragraph. The form is shown after loading, and also after a read failure, with whatever
 * items were appended before it.
 */
package org.fenromex.shtrafy;

import java.io.DataInputStream;

import unnamed.FormScreen;
import unnamed.Screen;
import unnamed.Style;
import unnamed.TextItem;

final class SectionForm extends FormScreen {
    
    private TextItem text = new TextItem();
    
    public SectionForm(Screen aprev) {
        super(aprev);
        setMode(DEFAULT_MODE);
        text.setStyle(Style.TITLE);
        
    }
    
    public final void loadSection(int asid) {
        int sid = asid;
        DataInputStream in = null;
        
        try {
            String filename = "/med_"+sid;
            in = new DataInputStream(getClass().getResourceAsStream(filename));
            // The count includes the title string, so the loop below starts at 1 and reads count-1
            // paragraphs.
            short count = in.readShort();
            clear();
            text.setText(in.readUTF());
            append(text);
            for(int i = 1; i < count; i++) {
                String str = in.readUTF();
                TextItem txt = new TextItem();
                // A leading "<b>" marks a bold paragraph, and these three marker characters are
                // cut off before display.
                if(str.startsWith("<b>")) {
                    txt.setStyle(Style.BOLD);
                    txt.setText(str.substring(3));
                } else {
                    txt.setStyle(Style.NORMAL);
                    txt.setText(str);
                }
                append(txt);
            }
        } catch (Exception e) {
            // Ошибки чтения раздела игнорируются
        }
        if(in != null) try {
            in.close();
        } catch (Exception e) {
        } finally {
            in = null;
        }
        
        super.show();
    }
}
