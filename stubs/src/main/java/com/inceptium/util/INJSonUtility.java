// Stand-in for the host framework's JSON utility: base64 decoding.
package com.inceptium.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class INJSonUtility {
    public static INJSonUtility getNewInstance() { return new INJSonUtility(); }

    public String getDataFromBase64String(String data) { return new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8); }
}
