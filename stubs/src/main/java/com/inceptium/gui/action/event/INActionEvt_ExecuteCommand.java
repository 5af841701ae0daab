// Stand-in for the host framework's ExecuteCommand event.
package com.inceptium.gui.action.event;

public class INActionEvt_ExecuteCommand extends INActionEvt {
    public INActionEvt_ExecuteCommand(Class<?> actionClass) { super(actionClass); }
}
