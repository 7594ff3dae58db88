// Stand-in for the chat service SDK, which can't be had here: how chat notifications should look and
// behave. Each setter returns this config so calls can be chained.
package com.freshchat.consumer.sdk;

public final class FreshchatNotificationConfig {
    private boolean notificationSoundEnabled;
    private int smallIcon;
    private int largeIcon;
    private String activityOnFinish;
    private int priority;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        this.notificationSoundEnabled = enabled;
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int drawableRes) {
        this.smallIcon = drawableRes;
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int drawableRes) {
        this.largeIcon = drawableRes;
        return this;
    }

    /** The activity (by class name) to return to when the chat screen is closed. */
    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        this.activityOnFinish = activityClassName;
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public boolean isNotificationSoundEnabled() {
        return notificationSoundEnabled;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public String getLaunchActivityOnFinish() {
        return activityOnFinish;
    }

    public int getPriority() {
        return priority;
    }
}
