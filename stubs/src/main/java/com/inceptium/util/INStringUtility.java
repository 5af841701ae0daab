// Stand-in for the host framework's string utility.
package com.inceptium.util;

public class INStringUtility {
    public static String removeHTMLtag(String text) { return text.replaceAll("<[^>]*>", ""); }
}
