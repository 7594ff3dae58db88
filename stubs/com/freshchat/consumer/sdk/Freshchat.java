// Stand-in for the chat service SDK, which can't be had here: there is no chat server or chat
// screen, so the client only keeps what it is given (config, notification config, user, push
// token), collects the chat push messages handed to it, and records that the chat was opened.
// Chat-message rule: a push message is a chat message when its data has the key "source" with the
// value "freshchat" (exactly); every other message is left to the app.
// setUser is allowed only after init(config); before that it throws MethodNotAllowedException.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class Freshchat {
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private FreshchatUser user;
    private String pushRegistrationToken;
    private final List<RemoteMessage> chatMessages = new ArrayList<>();
    private boolean conversationsShown;
    private Locale appLocale;

    private Freshchat() {
    }

    /** The one client of this process. */
    public static synchronized Freshchat getInstance(Context context) {
        // The context is ignored here, while the SDK's getInstance uses it to reach the app's
        // context and local storage.
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return message != null && "freshchat".equals(message.getData().get("source"));
    }

    /** Keeps a chat message; messages that are not chat messages are ignored. */
    public static void handleFcmMessage(Context context, RemoteMessage message) {
        if (isFreshchatNotification(message)) {
            Freshchat freshchat = getInstance(context);
            synchronized (freshchat) {
                freshchat.chatMessages.add(message);
            }
        }
    }

    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            // Only the stored user is cleared here; chat messages collected so far and the
            // conversations-shown flag stay, whereas the SDK's reset also wipes the user's local
            // conversations.
            freshchat.user = null;
        }
    }

    public static void showConversations(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.conversationsShown = true;
        }
    }

    /** Records the app's current locale, taken from the context's configuration. */
    public static void notifyAppLocaleChange(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.appLocale = locale;
        }
    }

    public synchronized void init(FreshchatConfig config) {
        this.config = config;
    }

    /** An editable copy of the current user (empty if none is set). */
    public synchronized FreshchatUser getUser() {
        return user == null ? new FreshchatUser() : user.copy();
    }

    public synchronized void setUser(FreshchatUser user) throws MethodNotAllowedException {
        if (config == null) {
            throw new MethodNotAllowedException("setUser called before init");
        }
        this.user = user == null ? null : user.copy();
    }

    public synchronized void setPushRegistrationToken(String token) {
        this.pushRegistrationToken = token;
    }

    public synchronized void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public synchronized FreshchatConfig getConfig() {
        return config;
    }

    public synchronized FreshchatNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public synchronized String getPushRegistrationToken() {
        return pushRegistrationToken;
    }

    /** The chat messages handed to handleFcmMessage, oldest first. */
    public synchronized List<RemoteMessage> getChatMessages() {
        return Collections.unmodifiableList(new ArrayList<>(chatMessages));
    }

    public synchronized boolean isConversationsShown() {
        return conversationsShown;
    }

    /** The locale recorded by the last notifyAppLocaleChange, or null. */
    public synchronized Locale getAppLocale() {
        return appLocale;
    }
}
