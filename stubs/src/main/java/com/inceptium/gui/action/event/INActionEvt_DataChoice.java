// Stand-in for the host framework's data choice event: a picker whose row fields are copied into boxes.
package com.inceptium.gui.action.event;

import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import java.util.LinkedHashMap;
import java.util.Map;

public class INActionEvt_DataChoice extends INActionEvt {
    private final Map<INDataEntryBox, String> aliases = new LinkedHashMap<>();

    public INActionEvt_DataChoice(Class<?> recordClass, String title) { super(recordClass); }

    public void addNewAliasToPut(INDataEntryBox box, String recordField, INDataEntryBoxType type) { aliases.put(box, recordField); }

    public Map<INDataEntryBox, String> getAliases() { return aliases; }
}
