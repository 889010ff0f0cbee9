package unnamed;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends one text message through the Wireless Messaging API; run it on its own thread.
 */
public final class SmsSender implements Runnable {

    private final String phone, text;

    public SmsSender(String phone, String text) {
        this.phone = phone;
        this.text = text;
    }

    public void run() {
        MessageConnection connection = null;
        try {
            connection = (MessageConnection) Connector.open("sms://" + phone);
            TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
            message.setPayloadText(text);
            connection.send(message);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection is closed whether or not sending failed, and an error while closing
            // is ignored.
            if (null != connection) {
                try {
                    connection.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
