/*
 * Receives the local broadcasts sent by InternalMessagePoster and forwards them to a weakly held
 * listener. register adds the given names to the shared ActionHolder list and listens on the
 * channel of every name in it, while registerWithPrefix listens only on this receiver's own
 * channel. Both first unregister, then record the context in ContextRegister, which isRegistered
 * consults. unregister must get the same context used to register.
 */
package com.evtania.app.base.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtania.app.pdf.viewer.RhPDFEvents;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 内部消息接收器
 */
public class InternalMessageReceiver extends InternalMessagePoster {
    /**
     * Held weakly so this receiver keeps neither the listener nor the context alive; once the
     * listener is collected, incoming events are dropped.
     */
    private WeakReference<InternalMessageListener> listenerRef;
    private WeakReference<Context> contextRef;

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String realEventName = intent.getAction();
            Bundle intentData = intent.getExtras();
            if (intentData != null && !intentData.isEmpty()) {
                InternalMessageListener listener = listenerRef.get();
                if (listener != null) {
                    String eventContextName = intent.getStringExtra("ContextName");
                    String eventName = intentData.getString("EventName");
                    Bundle data = intentData.getBundle("EventData");
                    // accept is given the intent action, which is the full channel name, and the
                    // event name; only if it agrees is the listener called with the ContextName
                    // extra and payload as well.
                    if (listener.accept(realEventName, eventName)) {
                        listener.onReceiveInternalMessage(realEventName, eventContextName, eventName, data);
                    }
                }
            }
        }
    };

    public InternalMessageReceiver(String eventPrefix) {
        super(eventPrefix);
    }

    public static boolean isRegistered(Context context, InternalMessageReceiver receiver) {
        return ContextRegister.hasReceiver(context, receiver);
    }

    /**
     * 以"InternalEvent.All"上下文向本接收器的事件通道发消息
     */
    public void postToAll(String eventName, Bundle data) {
        // contextRef is set by register or registerWithPrefix and nulled by unregister, so this
        // does nothing outside a registration.
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) {
                sendToOwnPrefix(context, "InternalEvent.All", eventName, data);
            }
        }
    }

    /**
     * 注册监听，只处理来自指定事件的内部消息
     *
     * @param context 即应用上下文。需要正确调用 unregister(context)
     * @param messageListener 内部消息监听处理器
     * @param eventNames 定制事件名称
     */
    public synchronized void register(Context context, InternalMessageListener messageListener, String... eventNames) {
        if (context != null && messageListener != null) {
            // Unregistering first replaces any earlier listener and filter instead of stacking
            // receivers; it also removes this receiver's prefix from the shared list, so the
            // filter includes that prefix only if eventNames lists it.
            unregister(context);
            this.listenerRef = new WeakReference<>(messageListener);
            this.contextRef = new WeakReference<>(context);

            // The count and filter cover the whole shared list, not just eventNames: with "viewer"
            // already present, register(ctx, l, "editor") listens on both channels, and null
            // eventNames still listens if the list is non-empty.
            if (ActionHolder.registerActions(eventNames) > 0) {
                IntentFilter filter = ActionHolder.createIntentFilter();
                if (filter != null) {
                    LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
                }
            }
            ContextRegister.add(context, this);
        }
    }

    /**
     * Register Receiver with default prefix extracted from Constructor Arguments.
     */
    public synchronized void registerWithPrefix(Context context, InternalMessageListener messageListener) {
        if (context != null && messageListener != null) {
            unregister(context);
            listenerRef = new WeakReference<>(messageListener);
            this.contextRef = new WeakReference<>(context);

            // Listens on this receiver's own channel only; the unregister above removed the prefix
            // from the shared list, so posters' broadcast methods skip this channel until the
            // prefix is added again.
            IntentFilter filter = new IntentFilter(RhPDFEvents.buildInternalEventName(eventPrefix));
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
            ContextRegister.add(context, this);
        }
    }

    /**
     *
     * 取消事件监听
     *
     * @param context Activity或者其他 Context, 必须与 注册时使用的Context相同
     */
    public void unregister(Context context) {
        ContextRegister.remove(context, this);
        // The shared list keeps one entry per name, so this also removes the prefix for every
        // other poster and receiver using it.
        ActionHolder.unregisterActions(eventPrefix);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        if (listenerRef != null) {
            listenerRef.clear();
        }
        if (contextRef != null) {
            contextRef.clear();
            // Nulling the reference makes postToAll a no-op and makes the next ContextRegister.add
            // create a fresh reference.
            this.contextRef = null;
        }
    }

    public InternalMessageReceiver() {
        super("all");
    }

    private static class ContextRegister {
        /**
         * Keys are WeakReference objects, which compare by identity, so lookups scan the keys and
         * compare their referents with equals.
         */
        private static WeakHashMap<WeakReference<Context>, InternalMessageReceiver> receiversByContext = new WeakHashMap<>();

        static boolean hasReceiver(Context context, InternalMessageReceiver receiver) {
            Set<WeakReference<Context>> keys = receiversByContext.keySet();
            WeakReference<Context> reference = null;
            for (WeakReference<Context> ctxRef : keys) {
                Context registeredContext = ctxRef.get();
                if (registeredContext != null && registeredContext.equals(context) && receiver.equals(receiversByContext.get(ctxRef))) {
                    reference = ctxRef;
                    break;
                }
            }
            if (reference != null) {
                InternalMessageReceiver rec = receiversByContext.get(reference);
                if (rec != null && rec.equals(receiver)) {
                    return true;
                }
            }
            return false;
        }

        static void add(Context context, InternalMessageReceiver receiver) {
            WeakReference<Context> ctxRef = receiver.contextRef;
            // Reuses the receiver's own reference when it already points at this context, keeping
            // the map key and contextRef the same object; otherwise a new one replaces contextRef.
            if (ctxRef == null || ctxRef.get() != context) {
                ctxRef = new WeakReference<>(context);
                receiver.contextRef = ctxRef;
            }
            receiversByContext.put(ctxRef, receiver);
        }

        static void remove(Context context, InternalMessageReceiver receiver) {
            WeakReference<Context> reference = null;
            Set<WeakReference<Context>> keys = receiversByContext.keySet();
            for (WeakReference<Context> ctxRef : keys) {
                Context registeredContext = ctxRef.get();
                if (registeredContext != null && registeredContext.equals(context) && receiver.equals(receiversByContext.get(ctxRef))) {
                    reference = ctxRef;
                    break;
                }
            }
            if (reference != null) {
                InternalMessageReceiver rec = receiversByContext.get(reference);
                if (rec != null && rec.equals(receiver)) {
                    receiversByContext.remove(reference);
                }
            }
        }
    }
}
