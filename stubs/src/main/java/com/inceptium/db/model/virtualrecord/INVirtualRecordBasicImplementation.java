// Stand-in for the host framework's virtual record: a soft save only recalculates, a full save updates the row.
package com.inceptium.db.model.virtualrecord;

import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;

public class INVirtualRecordBasicImplementation extends INBaseRecord {
    private boolean softUpdate;

    public void setSession(INWebSession session) { setWeb_Session(session); }

    public INWebSession getSession() { return getWeb_Session(); }

    public boolean isSoftUpdate() { return softUpdate; }

    public void BuildRecord() { merge(); }

    public void SaveRecord(boolean soft) {
        softUpdate = soft;
        if (soft) beforeRecordUpdate();
        else updateRecord();
    }
}
