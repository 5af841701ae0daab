// Stand-in for the host framework's label.
package com.inceptium.gui.desktop.label;

import com.inceptium.gui.desktop.base.INComponent;

public class INLabel extends INComponent {
    private String text;

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }
}
