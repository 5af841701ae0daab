// Stand-in for the host framework's box types.
package com.inceptium.gui.desktop.dataentry;

public enum INDataEntryBoxType { TEXT }
