/*
 * Stand-in for the phone's Wireless Messaging API (JSR 120), which no registry here serves:
 * only the members that unnamed.SmsSender calls.
 */
package javax.wireless.messaging;

/** A message with a text payload. */
public interface TextMessage extends Message {

    void setPayloadText(String text);
}
