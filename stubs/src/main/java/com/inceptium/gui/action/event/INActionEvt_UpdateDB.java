// Stand-in for the host framework's UpdateDB event.
package com.inceptium.gui.action.event;

public class INActionEvt_UpdateDB extends INActionEvt {
    public INActionEvt_UpdateDB(Class<?> recordClass) { super(recordClass); }
}
