/*
 * Runs doInBackground off the main thread and hands its result to the Callback on the main
 * thread.
 */
package com.fentenix.interfaces;

import android.os.Handler;
import android.os.Looper;

/**
 * Each execute call starts a new thread that runs doInBackground once and posts the result to the
 * callback. If doInBackground throws, that thread ends and the callback is never called.
 */
public abstract class AbstractAsyncTask {
    public interface Callback {
        void onCallback(Object obj);
    }

    private final Callback callback;

    public AbstractAsyncTask(Callback callback) {
        this.callback = callback;
    }

    protected abstract Object doInBackground();

    public void execute() {
        // Bound to the main looper, so the callback runs on the main thread whichever thread calls
        // execute.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Object result = doInBackground();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCallback(result);
                    }
                });
            }
        }).start();
    }
}
