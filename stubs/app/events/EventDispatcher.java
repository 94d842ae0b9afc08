/*
 * Stand-in for a library dispatcher that handles events and messages on its own thread.
 */
package app.events;

import app.messages.Message;

public interface EventDispatcher {
    void handleEvent(Event event);

    void handleMessage(Message message);
}
