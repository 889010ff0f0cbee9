/*
 * Loads a text resource byte by byte, decodes it as UTF-8 and shows it as the form's single text
 * item, in mode 0 so Up and Down scroll instead of moving a selection. Each call to show sets the
 * screen that the back key returns to and replaces the previous text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Shows the UTF-8 text of a resource on a scrolling screen.
 */
public class HintForm extends FormScreen {

    private final TextItem text = new TextItem();

    public HintForm() {
        super(null);
        setTitle("Помощь");
        setMode(0);
    }

    public void show(Screen parent, String resource) {
        setParent(parent);
        // The same text item is appended on every call, so the list is emptied first to keep it
        // from holding the item more than once.
        clear();
        try {
            InputStream in = getClass().getResourceAsStream(resource);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b = in.read(); b >= 0; b = in.read()) {
                bytes.write(b);
            }
            in.close();
            text.setText(new String(bytes.toByteArray(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            // A missing resource fails at the first read and lands here too, leaving an empty text
            // instead of the previous one.
            text.setText("");
        }
        append(text);
        show();
    }
}
