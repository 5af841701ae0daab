// Stand-in for the host framework's screen component: a name.
package com.inceptium.gui.desktop.base;

public class INComponent {
    private String name;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
