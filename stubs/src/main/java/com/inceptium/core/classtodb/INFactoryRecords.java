// Stand-in for the host framework's record factory: reads rows of a record's table into records.
package com.inceptium.core.classtodb;

import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class INFactoryRecords {
    private final INWebSession session;

    private INFactoryRecords(INWebSession session) { this.session = session; }

    public static INFactoryRecords getNewIstance(INWebSession session) { return new INFactoryRecords(session); }

    public Object getSingleRecordObject(Class<?> type, String where) {
        List<INBaseRecord> rows = getListRecordObject(type, where);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<INBaseRecord> getListRecordObject(Class<?> type, String where) {
        return INBaseRecord.unchecked(() -> {
            List<INBaseRecord> rows = new ArrayList<>();
            String table = INBaseRecord.table(session.getSql_connection(), type);
            try (Statement st = session.getSql_connection().createStatement();
                 ResultSet rs = st.executeQuery("select * from " + table + " " + where)) {
                while (rs.next()) {
                    INBaseRecord r = (INBaseRecord) type.getDeclaredConstructor().newInstance();
                    r.setWeb_Session(session);
                    r.read(rs);
                    rows.add(r);
                }
            }
            return rows;
        });
    }
}
