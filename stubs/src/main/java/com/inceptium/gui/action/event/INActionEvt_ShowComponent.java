// Stand-in for the host framework's ShowComponent event.
package com.inceptium.gui.action.event;

public class INActionEvt_ShowComponent extends INActionEvt {
    public INActionEvt_ShowComponent(Class<?> formClass) { super(formClass); }
}
