// Stand-in for the host framework's menu item: its text, children and event.
package com.inceptium.gui.menu;

import com.inceptium.gui.action.event.INActionEvt;
import java.util.ArrayList;
import java.util.List;

public class INMenu {
    private final String text;
    private final List<INMenu> children = new ArrayList<>();
    private INActionEvt actionEvent;

    public INMenu(String text) { this.text = text; }

    public INMenu addNewChildren(String text, int size) {
        INMenu child = new INMenu(text);
        children.add(child);
        return child;
    }

    public void setActionEvent(INActionEvt actionEvent) { this.actionEvent = actionEvent; }

    public INActionEvt getActionEvent() { return actionEvent; }

    public String getText() { return text; }

    public List<INMenu> getChildren() { return children; }
}
