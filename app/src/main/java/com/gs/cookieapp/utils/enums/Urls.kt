/*
 * Web page addresses for policy, help, registration and contact pages; SHOW_VIDEO_URL ends in a
 * slash and is only a prefix needing a video id appended.
 */
package com.gs.cookieapp.utils.enums

enum class Urls(var value: String) {
    PRIVACY_URL("https://www.troopapp.example/en/help/help/privacy-policy.html"),
    TERMS_URL("https://www.troopapp.example/en/help/help/terms-and-conditions.html"),
    HELP_URL("https://www.troopapp.example/en/help/help.html"),
    FORGOT_PASSWORD_HELP_URL("https://survey.example/jfe/form/SV_9NtMb6LuxrUGe0t?Q_JFE=qdg"),
    REGISTRATION_URL("https://mobile.troopapp.example/login/selfRegistration"),
    CONTACT_US_URL("https://cdn.troopapp.example/contactus/dc-support-girl.html"),
    SHOW_VIDEO_URL("https://player.vimeo.com/video/")
}
