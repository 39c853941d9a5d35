/*
 * Stand-in for the voice SDK's event source (voice service stand-in, see README).
 */
package com.fenberix.im.sdk.lib.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Delivers each reply on the main thread to the listeners registered for its code then. */
public class MessageEventSource {
    private static MessageEventSource singleton;
    private final Map<Integer, List<MessageEventListener>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized MessageEventSource getSingleton() {
        if (singleton == null) {
            singleton = new MessageEventSource();
        }
        return singleton;
    }

    public synchronized void addLinstener(int code, MessageEventListener listener) {
        List<MessageEventListener> list = listeners.get(code);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(code, list);
        }
        list.add(listener);
    }

    public synchronized void removeAllListener() {
        listeners.clear();
    }

    public void notifyMessageEvent(final int code, final int resultCode, final Object body) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<MessageEventListener> targets;
                synchronized (MessageEventSource.this) {
                    List<MessageEventListener> list = listeners.get(code);
                    targets = list == null ? new ArrayList<MessageEventListener>() : new ArrayList<>(list);
                }
                for (MessageEventListener listener : targets) {
                    listener.handleMessageEvent(new MessageEvent(code, new RespInfo(resultCode, body)));
                }
            }
        });
    }
}
