/*
 * Immutable event wrapper carrying a single string, set once in the constructor.
 */
package com.example.baselib.event;

/**
 * EventBus 消息
 */
public class Message {
    private final String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
