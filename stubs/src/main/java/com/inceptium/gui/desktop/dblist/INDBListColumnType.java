// Stand-in for the host framework's list column types.
package com.inceptium.gui.desktop.dblist;

public enum INDBListColumnType { TEXT }
