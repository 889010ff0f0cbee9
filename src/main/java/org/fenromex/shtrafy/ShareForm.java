/*
 * Lets the user enter a friend's phone number and send them an SMS with the program's download
 * address. The form is its own menu action: execute puts it on the display, and commandAction
 * handles its two commands. Both commands end with FormScreen.resume, and Send first starts the
 * message on a new thread.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import unnamed.DefaultProperties;
import unnamed.FormScreen;
import unnamed.MenuAction;
import unnamed.SmsSender;

/**
 * A form to share an application with a friend.
 */
final class ShareForm extends Form implements CommandListener, MenuAction {

    private final TextField friendPhone;
    private final StringItem hintItem;
    private final Command backCommand, sendCommand;

    public ShareForm(ShtrafyMenu parentScreen) {
        super("Рассказать другу");

        // Input is limited to 20 characters of phone-number type.
        friendPhone = new TextField("Телефон друга:", "", 20, TextField.PHONENUMBER);
        append(friendPhone);
        hintItem = new StringItem("", "Вы можете отправить другу обычную SMS со ссылкой на "
                + "загрузку этой замечательной программы");
        append(hintItem);

        backCommand = new Command("Назад", Command.CANCEL, 1);
        addCommand(backCommand);

        sendCommand = new Command("Отправить", Command.OK, 2);
        addCommand(sendCommand);
        
        setCommandListener(this);
    }

    /**
     * Shows the form over the main menu.
     */
    public final void execute() {
        Display.getDisplay(PDDShtrafy.getInstance()).setCurrent(this);
    }

    public final void commandAction(Command c, Displayable displayable) {
        if (backCommand == c) {
            // Return to the parent screen.
            FormScreen.resume();
        } else if (sendCommand == c) {
            // Start a thread that sends the message.
            MIDlet midlet = PDDShtrafy.getInstance();
            // The ProgURL application property supplies the link, and default entry 1 is used when
            // it is absent.
            String progUrl = midlet.getAppProperty("ProgURL");
            if (progUrl == null) {
                progUrl = DefaultProperties.get(1);
            }
            // The phone text is passed as typed, even if it is empty. The send runs on its own
            // thread, so resume is called right away without waiting for the result.
            Runnable sender = new SmsSender(friendPhone.getString(),
                    "Skachai Shtrafy PDD 2010 dlya tvoego mobil'nogo " + progUrl);
            (new Thread(sender)).start();

            FormScreen.resume();
        }
    }
}
