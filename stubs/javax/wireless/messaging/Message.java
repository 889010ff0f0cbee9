/*
 * Stand-in for the phone's Wireless Messaging API (JSR 120), which no registry here serves:
 * only the types that unnamed.SmsSender uses.
 */
package javax.wireless.messaging;

/** A message that a MessageConnection sends. */
public interface Message {
}
