// Stand-in for the host framework's menu factory.
package com.inceptium.gui.menu;

import com.inceptium.core.websession.INWebSession;

public class INMenu_Factory {
    public void setWeb_session(INWebSession web_session) {}

    public void setObjectID(String objectID) {}

    public INMenu createNewMenu(String id, String text, int size, boolean visible) { return new INMenu(text); }
}
