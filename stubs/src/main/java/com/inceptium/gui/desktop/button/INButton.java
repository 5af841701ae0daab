// Stand-in for the host framework's button.
package com.inceptium.gui.desktop.button;

import com.inceptium.gui.action.event.INActionEvt;
import com.inceptium.gui.desktop.base.INComponent;

public class INButton extends INComponent {
    private String text;
    private INActionEvt actionEvent;

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }

    public void setActionEvent(INActionEvt actionEvent) { this.actionEvent = actionEvent; }

    public INActionEvt getActionEvent() { return actionEvent; }
}
