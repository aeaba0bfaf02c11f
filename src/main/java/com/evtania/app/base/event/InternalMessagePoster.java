/*
 * Sends events as local broadcasts: each is an Intent whose action is built from a prefix and
 * whose extras carry a context name, an event name and a Bundle. Every poster adds its prefix to
 * the shared ActionHolder list when constructed. The broadcast methods send one intent to the
 * channel of every prefix in that list, while the send methods target only the poster's own
 * prefix. ActionHolder also builds the IntentFilter that receivers listen with and lets them
 * remove prefixes, so its list is the state linking posters and receivers.
 */
package com.evtania.app.base.event;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtania.app.pdf.viewer.RhPDFEvents;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部消息发送器
 */
public class InternalMessagePoster {
    final String eventPrefix;

    public InternalMessagePoster(String eventPrefix) {
        this.eventPrefix = eventPrefix;
        // Locks the ActionHolder class, the same lock its synchronized static methods use, so the
        // shared list is never changed concurrently; a prefix already present is not added twice.
        synchronized (ActionHolder.class) {
            if (!ActionHolder.actions.contains(eventPrefix)) {
                ActionHolder.actions.add(eventPrefix);
            }
        }
    }

    private void sendBroadcast(Context context, String broadcastEventName, String contextName
            , String eventName, Bundle data) {
        if (context != null) {
            Intent intent = new Intent(broadcastEventName);
            intent.putExtra("ContextName", contextName);
            intent.putExtra("EventName", eventName);
            // Receivers read these three extras back by the same keys.
            intent.putExtra("EventData", data);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public String getChannelName() {
        return RhPDFEvents.buildInternalEventName(eventPrefix);
    }

    public String getEventPrefix() {
        return eventPrefix;
    }

    /**
     * 向所有已注册的事件通道发送PDF消息
     *
     * @see RhPDFEvents#buildInternalEventName(String)
     */
    public void broadcastPdfEvent(Context context, String eventName, Bundle data) {
        dispatchEvent(context, "InternalEvent.PDF", eventName, data, true);
    }

    /**
     * 向所有已注册的事件通道发送WPS消息
     *
     * @see RhPDFEvents#buildInternalEventName(String)
     */
    public void broadcastWpsEvent(Context context, String eventName, Bundle data) {
        dispatchEvent(context, "InternalEvent.WPS", eventName, data, true);
    }

    /**
     * 以指定上下文名称向本发送器的事件通道发消息
     */
    public void sendEventTo(Context context, String contextName, String eventName, Bundle data) {
        dispatchEvent(context, contextName, eventName, data, false);
    }

    public void dispatchEvent(Context context, String contextName, String eventName, Bundle data, boolean isBroadcast) {
        if (context != null) {
            // A null payload becomes an empty Bundle, so receivers always find an EventData
            // bundle.
            if (data == null) {
                data = new Bundle();
            }
            if (isBroadcast) {
                List<String> actions;
                synchronized (ActionHolder.class) {
                    // Copies the list under the lock, so broadcasts are sent without holding it
                    // and concurrent register or unregister calls cannot disturb the loop. With
                    // prefixes "all" and "viewer" registered, one call sends two intents, one per
                    // channel.
                    actions = new ArrayList<>(ActionHolder.actions);
                }
                if (!actions.isEmpty()) {
                    for (String action : actions) {
                        String intentName = RhPDFEvents.buildInternalEventName(action);
                        sendBroadcast(context, intentName, contextName, eventName, data);
                    }
                }
            } else {
                sendToOwnPrefix(context, contextName, eventName, data);
            }
        }
    }

    void sendToOwnPrefix(Context context, String contextName, String eventName, Bundle data) {
        if (context != null) {
            sendBroadcast(context, RhPDFEvents.buildInternalEventName(getEventPrefix()), contextName, eventName, data);
        }
    }

    /**
     * 向本发送器的事件通道发送PDF消息
     */
    public void sendPdfEvent(Context context, String eventName, Bundle data) {
        dispatchEvent(context, "InternalEvent.PDF", eventName, data, false);
    }

    /**
     * 向本发送器的事件通道发送WPS消息
     */
    public void sendWpsEvent(Context context, String eventName, Bundle data) {
        dispatchEvent(context, "InternalEvent.WPS", eventName, data, false);
    }

    public InternalMessagePoster() {
        this("all");
    }

    /**
     * 发送器与接收器共享的Action标识持有对象
     */
    static class ActionHolder {
        /**
         * Shared across all posters and receivers; every access holds the ActionHolder class lock.
         */
        private static final List<String> actions = new ArrayList<>();

        /**
         * 注册感兴趣的事件名称；遇到空名称时停止注册。
         *
         * @return 已注册的事件名称数量
         */
        public synchronized static int registerActions(String... eventName) {
            // Stops at the first null, empty or blank name: ("a", "", "b") adds only "a". The
            // result is the size of the whole shared list, not the number added, and a null or
            // empty array just returns that size.
            if (eventName != null && eventName.length > 0) {
                for (String ename : eventName) {
                    if (!TextUtils.isEmpty(ename) && ename.trim().length() > 0) {
                        if (!actions.contains(ename)) {
                            actions.add(ename);
                        }
                    } else {
                        return actions.size();
                    }
                }
            }
            return actions.size();
        }

        static synchronized IntentFilter createIntentFilter() {
            // Returns null when no prefix is registered; otherwise the filter holds one action per
            // prefix, mapped through buildInternalEventName.
            if (!actions.isEmpty()) {
                IntentFilter intentFilter = new IntentFilter();
                for (String action : actions) {
                    String intentName = RhPDFEvents.buildInternalEventName(action);
                    intentFilter.addAction(intentName);
                }
                return intentFilter;
            }
            return null;
        }

        static synchronized void unregisterActions(String... eventName) {
            if (eventName != null && eventName.length > 0) {
                List<String> tmpList = new ArrayList<>();
                // Every name is checked before anything is removed, so one blank name aborts the
                // whole call: ("a", " ") removes nothing.
                for (String ename : eventName) {
                    if (!TextUtils.isEmpty(ename) && ename.trim().length() > 0) {
                        if (actions.contains(ename)) {
                            tmpList.add(ename);
                        }
                    } else {
                        return;
                    }
                }
                if (!tmpList.isEmpty()) {
                    actions.removeAll(tmpList);
                }
            }
        }
    }
}
