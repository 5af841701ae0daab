// Stand-in for the host framework's dock: its menus.
package com.inceptium.gui.menu;

import java.util.ArrayList;
import java.util.List;

public class INDock {
    private final List<INMenu> menus = new ArrayList<>();

    public void addDockMenu(INMenu menu) { menus.add(menu); }

    public List<INMenu> getMenus() { return menus; }
}
