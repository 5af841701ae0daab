// Stand-in for the host framework's app init hook.
package com.inceptium.core.app;

public interface INAppInitClass {
    void init();

    String[] getPackagePrefixToFindNewClass();
}
