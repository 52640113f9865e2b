/*
 * Static registry of receiver objects and their @ReceiveEvents methods. Posting matches methods by
 * event name and hands each call to the main thread; the call is skipped if the receiver has
 * unregistered by then. Sticky posts are also kept by name and replayed to receivers that register
 * later. All bookkeeping synchronizes on the class.
 */
package com.nd.hy.android.commons.bus;

import android.os.Handler;
import android.os.Looper;

import com.nd.hy.android.commons.bus.ann.ReceiveEvents;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件总线：事件在主线程送达@ReceiveEvents方法；粘性事件在清除前也送达之后注册的接收者
 */
public class EventBus {
    /**
     * Receivers are keyed by identity, so two receivers whose equals says they are equal are still
     * kept apart.
     */
    private static final Map<Object, List<Method>> sReceivers = new IdentityHashMap<Object, List<Method>>();
    /**
     * Holds one value per name; a new sticky post replaces the previous one.
     */
    private static final Map<String, Object> sStickyEvents = new HashMap<String, Object>();

    public static synchronized void registerAnnotatedReceiver(Object receiver) {
        List<Method> methods = new ArrayList<Method>();
        // Walks up the superclasses and stops at the first android.* class, so framework classes
        // are not scanned; private methods are included and made accessible.
        for (Class<?> c = receiver.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(ReceiveEvents.class)) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        // Registering the same object again replaces its method list, so it is not called twice
        // for one event.
        sReceivers.put(receiver, methods);
        for (Method method : methods) {
            String name = method.getAnnotation(ReceiveEvents.class).name();
            if (sStickyEvents.containsKey(name)) {
                deliver(receiver, method, sStickyEvents.get(name));
            }
        }
    }

    public static synchronized void unregisterAnnotatedReceiver(Object receiver) {
        sReceivers.remove(receiver);
    }

    public static void postEvent(String name) {
        postEvent(name, null);
    }

    public static synchronized void postEvent(String name, Object data) {
        for (Map.Entry<Object, List<Method>> entry : sReceivers.entrySet()) {
            for (Method method : entry.getValue()) {
                if (method.getAnnotation(ReceiveEvents.class).name().equals(name)) {
                    deliver(entry.getKey(), method, data);
                }
            }
        }
    }

    public static synchronized void postEventSticky(String name, Object data) {
        sStickyEvents.put(name, data);
        postEvent(name, data);
    }

    public static synchronized void clearStickyEvents(String name) {
        sStickyEvents.remove(name);
    }

    private static synchronized boolean isRegistered(Object receiver) {
        return sReceivers.containsKey(receiver);
    }

    /**
     * Always posts, even from the main thread, so a receiver never runs inside the post call
     * itself. An exception from a receiver is rethrown on the main thread as a RuntimeException.
     */
    private static void deliver(final Object receiver, final Method method, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 送达前已注销的接收者不再收到
                if (!isRegistered(receiver)) {
                    return;
                }
                try {
                    // A method with no parameters ignores data; a method with one parameter
                    // receives data, null included.
                    if (method.getParameterTypes().length == 0) {
                        method.invoke(receiver);
                    } else {
                        method.invoke(receiver, data);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
