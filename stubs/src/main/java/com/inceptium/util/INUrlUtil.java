// Stand-in for the host framework's link utility; the base of the links is the setting inceptium.url.
package com.inceptium.util;

import com.inceptium.core.websession.INWebSession;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class INUrlUtil {
    private static String base() { return System.getProperty("inceptium.url", "http://localhost:8080"); }

    public static String getUrlForInvite(INWebSession session, String mail, String scopeId) {
        return base() + "/invite?scope=" + scopeId + "&mail=" + URLEncoder.encode(mail, StandardCharsets.UTF_8);
    }

    public static String getNewShortLink(String url, INWebSession session, long lifetime) {
        return base() + "/s/" + Integer.toUnsignedString(url.hashCode(), 36);
    }
}
