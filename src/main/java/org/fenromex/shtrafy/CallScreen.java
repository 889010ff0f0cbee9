package org.fenromex.shtrafy;

import unnamed.AppContext;
import unnamed.CommandItem;
import unnamed.Command;
import unnamed.FormScreen;
import unnamed.Screen;
import unnamed.ScreenItem;
import unnamed.Style;
import unnamed.TextItem;

/**
 * A screen that lists the phone numbers of a region and lets the user call
 * the selected one.
 */
public final class CallScreen extends FormScreen {
    private TextItem titleItem = new TextItem();
    private TextItem dutyPhoneLabel,  trustPhoneLabel,  callHint;

    private static final Command CALL_COMMAND =
            new Command("Позвонить", (byte) 0);

    public CallScreen(Screen parentScreen) {
        super(parentScreen);
        setMode(DEFAULT_MODE);

        // Initialize clildren of the screen.
        titleItem.setStyle(Style.TITLE);

        dutyPhoneLabel = new TextItem("Тел. дежурной части ГИБДД:");
        dutyPhoneLabel.setStyle(Style.LABEL);

        trustPhoneLabel = new TextItem("Тел. доверия:");
        trustPhoneLabel.setStyle(Style.LABEL);

        callHint = new TextItem("Для звонка выберите телефон, затем команду \"Позвонить\" в левом углу");
        callHint.setStyle(Style.HINT);
    }

    /**
     * The label items are reused on every call, so clear must run first or they would be
     * added twice. The first list appears under the duty-phone label and the second under the
     * trust-phone label.
     */
    public final void showDetails(String name, String dutyPhones, String trustPhones) {
        // Update and fill the screen from scratch
        clear();
        titleItem.setText(name);
        append(titleItem);
        append(dutyPhoneLabel);
        addPhoneItems(dutyPhones);
        append(trustPhoneLabel);
        addPhoneItems(trustPhones);
        append(callHint);

        // Display the screen again
        super.show();
    }

    /**
     * Parses the '\r'-separated phones of the line and adds them to the
     * screen.
     *
     * @param line phones
     */
    private void addPhoneItems(String line) {
        // Process phones
        line += '\r';
        // The trailing '\r' added above lets the loop also emit the last phone. Example:
        // "123\r\r456" yields "123" and "456", and the empty piece between them is skipped.
        int nextSeparator;
        while (0 <= (nextSeparator = line.indexOf('\r'))) {
            // Extract the next phone.
            String phone = line.substring(0, nextSeparator);
            line = line.substring(nextSeparator + 1);

            // Do nothing with an empty phone (in case of a typo).
            if (phone.length() > 0) {
                CommandItem phoneItem = new CommandItem(phone, CALL_COMMAND);
                append(phoneItem);
            }
        }
    }

    //////////////////////////////////
    // Overriden
    public final void handleCommand(Command command) {
        if (command == CALL_COMMAND) {
            // Extract the phone from the selected item and initiate a call.
            ScreenItem selectedItem = getItem(getSelectedIndex());
            if (selectedItem instanceof CommandItem) {
                CommandItem phoneItem = (CommandItem) selectedItem;
                String phoneNumber = phoneItem.getText();

                // Copy only digits and '+' from the phone to the auxiliary string.
                StringBuffer call = new StringBuffer();
                // Any text longer than three characters gets "+7" prepended before its digits are
                // copied. For example, "(495) 123-45-67" becomes "+74951234567", while "112" is
                // dialed as "112".
                if (phoneNumber.length() > 3) {
                    call.append("+7");
                }
                for (int i = 0; i < phoneNumber.length(); i++) {
                    char digit = phoneNumber.charAt(i);
                    if ((('0' <= digit) && (digit <= '9')) || ('+' == digit)) {
                        call.append(digit);
                    }
                }

                // Check if there are digits in the number to initiate a call.
                if (0 == call.length()) {
                    return;
                }

                try {
                    // platformRequest may fail, for example when the device cannot place calls.
                    // The failure is only printed, and the screen stays.
                    AppContext.midlet.platformRequest("tel:" + call.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Every command other than CALL_COMMAND goes to the base screen, which handles the
            // back command among others.
            super.handleCommand(command);
        }
    }
}
