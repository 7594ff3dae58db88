// Stand-in for the chat service SDK, which can't be had here: the chat user's details. Obtained from
// Freshchat.getUser() as an editable copy; changes count once passed back to Freshchat.setUser().
package com.freshchat.consumer.sdk;

public final class FreshchatUser {
    private String firstName;
    private String email;
    private String phoneCountryCode;
    private String phone;

    FreshchatUser() {
    }

    FreshchatUser copy() {
        FreshchatUser copy = new FreshchatUser();
        copy.firstName = firstName;
        copy.email = email;
        copy.phoneCountryCode = phoneCountryCode;
        copy.phone = phone;
        return copy;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPhone() {
        return phone;
    }
}
