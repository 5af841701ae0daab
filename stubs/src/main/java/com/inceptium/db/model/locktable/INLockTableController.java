// Stand-in for the host framework's lock table: draws codes until one is not yet in the column.
package com.inceptium.db.model.locktable;

import com.inceptium.db.model.INBaseRecord;
import com.inceptium.util.code.INCodeGeneration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class INLockTableController {
    private final Connection connection;
    private final INCodeGeneration generation;

    public INLockTableController(Connection connection, INCodeGeneration generation) {
        this.connection = connection;
        this.generation = generation;
    }

    public String getNewUniqueCodeForTable(Class<?> type, String column) throws SQLException {
        synchronized (INLockTableController.class) {
            String sql = "select count(*) from " + INBaseRecord.table(connection, type) + " where " + column + "=?";
            try (PreparedStatement ps = connection.prepareStatement(sql)) {
                while (true) {
                    String code = generation.getNewCode();
                    ps.setString(1, code);
                    try (ResultSet rs = ps.executeQuery()) {
                        rs.next();
                        if (rs.getInt(1) == 0) return code;
                    }
                }
            }
        }
    }
}
