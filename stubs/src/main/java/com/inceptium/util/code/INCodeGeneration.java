// Stand-in for the host framework's code generator: a random capital letter for each A of the pattern.
package com.inceptium.util.code;

import java.util.concurrent.ThreadLocalRandom;

public class INCodeGeneration {
    private final String pattern;

    public INCodeGeneration(String pattern, boolean flag) { this.pattern = pattern; }

    public String getNewCode() {
        StringBuilder code = new StringBuilder();
        for (char c : pattern.toCharArray()) code.append(c == 'A' ? (char) ('A' + ThreadLocalRandom.current().nextInt(26)) : c);
        return code.toString();
    }
}
