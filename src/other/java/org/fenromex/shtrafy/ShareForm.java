/*
 * Form for telling a friend about the program by SMS. The user types a phone number, and Send
 * builds a message with the download URL and starts a SmsSender task on a new thread. Send and
 * Back both return to the previous screen through ScreenManager.
 */
package org.fenromex.shtrafy;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

final class ShareForm extends Form implements CommandListener
{

	public ShareForm(ShareFormOwner parent)
	{
		super("Рассказать другу");
		
		append(friendPhoneField);
		append(hintItem);

		// Type 3 is Command.CANCEL and 4 is Command.OK; priorities 1 and 2 set their order where
		// the device lists both.
		backCommand = new Command("Назад", 3, 1);
		addCommand(backCommand);
		sendCommand = new Command("Отправить", 4, 2);
		addCommand(sendCommand);

		setCommandListener(this);
	}

	public final void commandAction(Command command, Displayable displayable)
	{
		if (backCommand == command)
			unnamed.ScreenManager.back();
		else if (sendCommand == command)
		{
			MIDlet miDlet = PDDShtrafy.getInstance();
			// The ProgURL application property, when present, takes the place of the compiled-in
			// AppConfig.progUrl.
			String URL = miDlet.getAppProperty("ProgURL");
			if (null == URL)
				URL = AppConfig.progUrl;
			// The SMS is sent on a separate thread
			unnamed.SmsSender smsTask = new unnamed.SmsSender(friendPhoneField.getString(), "Skachai Shtrafy PDD 2009 dlya tvoego mobil'nogo " + URL);
			Thread smsThread = new Thread(smsTask);
			smsThread.start();
			// The form closes right after the thread starts, without waiting for the send to
			// finish.
			unnamed.ScreenManager.back();
		}
	
	}

	private final Command backCommand;
	private final Command sendCommand;
	/**
	 * Empty at first, with at most 20 characters and the phone-number input constraint.
	 */
	private final TextField friendPhoneField = new TextField("Телефон друга:", "",20,TextField.PHONENUMBER);
	private final StringItem hintItem = new StringItem("", "Вы можете отправить другу обычную SMS со ссылкой на загрузку этой замечательной программы");
}
