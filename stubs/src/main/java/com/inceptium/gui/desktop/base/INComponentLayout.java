// Stand-in for the host framework's layouts.
package com.inceptium.gui.desktop.base;

public enum INComponentLayout { VERTICAL_GRID }
