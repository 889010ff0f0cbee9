/*
 * Builds a menu of region codes read from the bundled "/reg" resource and returns to the given
 * parent screen on Back. Only one instance is made per application run.
 */
package org.fenromex.shtrafy;

import java.io.DataInputStream;

import unnamed.ListEntry;
import unnamed.MenuScreen;
import unnamed.Screen;

public final class RegionMenu extends MenuScreen {
    
    private RegionMenu(Screen aform) {
        setParent(aform);
        setTitle("Коды регионов");
        setSoftKeys(null, "Назад");
        DataInputStream in = null;
        try { 
            in = new DataInputStream(getClass().getResourceAsStream("/reg")); 
            // The resource begins with a short entry count, followed by that many UTF strings.
            short count = in.readShort();
            clear();
            for(int i = 0; i < count; i++) {
                String str = in.readUTF();
                ListEntry itm = new ListEntry();
                itm.setType(4);
                // Строка вида "код<TAB>регион"
                int p = str.indexOf('\t');
                // Text before the first tab becomes the label and the rest becomes the text, so
                // "77\tRegion" gives label "77" and text "Region"; with no tab, p is -1 and the
                // whole string becomes the text.
                if(p >= 0) {
                    itm.setLabel(str.substring(0,p));
                } else p = -1;
                itm.setText(str.substring(p+1));
                add(itm);
            }
        } catch (Exception e) {
        }
        if(in != null) try { 
            in.close(); 
        } catch (Exception e) { 
        } finally { 
            in = null; 
        }
    }
    
    private static RegionMenu instance = null;
    
    public static RegionMenu getInstance(Screen aform) {
      // Only the first call builds the menu, so the parent passed on later calls is not used.
      if(instance == null)
        instance = new RegionMenu(aform);
      return instance;
    }
    

}
