// Stand-in for the host framework's data entry box: its name is the record field that it shows.
package com.inceptium.gui.desktop.dataentry;

import com.inceptium.gui.action.event.INActionEvt;
import com.inceptium.gui.desktop.base.INComponent;

public class INDataEntryBox extends INComponent {
    private String label;
    private boolean dataCalculateOnLostFocus;
    private boolean editableBox = true;
    private INActionEvt actionEvent;

    public void setLabel(String label) { this.label = label; }

    public String getLabel() { return label; }

    public void setDataCalculateOnLostFocus(boolean calculate) { dataCalculateOnLostFocus = calculate; }

    public boolean isDataCalculateOnLostFocus() { return dataCalculateOnLostFocus; }

    public void setEditableBox(boolean editableBox) { this.editableBox = editableBox; }

    public boolean isEditableBox() { return editableBox; }

    public void setActionEvent(INActionEvt actionEvent) { this.actionEvent = actionEvent; }

    public INActionEvt getActionEvent() { return actionEvent; }
}
