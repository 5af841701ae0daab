// Stand-in for the host framework's record: one H2 table per class, one VARCHAR column per @INAnnClass field, the first the key.
package com.inceptium.db.model;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.websession.INWebSession;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

public class INBaseRecord {
    private INWebSession web_Session;
    private Connection sql_connection;

    public INWebSession getWeb_Session() { return web_Session; }

    public void setWeb_Session(INWebSession web_Session) { this.web_Session = web_Session; }

    public Connection getSql_connection() { return web_Session != null ? web_Session.getSql_connection() : sql_connection; }

    public void setSql_connection(Connection sql_connection) { this.sql_connection = sql_connection; }

    public void beforeRecordInsert() {}

    public void beforeRecordUpdate() {}

    public void afterRecordUpdate() {}

    public List<Class> _getClassDependentTable() { return null; }

    public void insertRecord() {
        beforeRecordInsert();
        write("insert into %s (%s) values (%s)");
    }

    public void updateRecord() {
        beforeRecordUpdate();
        merge();
        afterRecordUpdate();
    }

    protected void merge() { write("merge into %s (%s) key(" + key(getClass()) + ") values (%s)"); }

    public void loadValue() {
        String sql = "select * from " + table(getSql_connection(), getClass()) + " where " + key(getClass()) + "=?";
        unchecked(() -> {
            try (PreparedStatement ps = getSql_connection().prepareStatement(sql)) {
                ps.setString(1, getValue(key(getClass())));
                ResultSet rs = ps.executeQuery();
                if (rs.next()) read(rs);
            }
            return null;
        });
    }

    private void write(String pattern) {
        List<Field> fields = fields(getClass());
        String names = fields.stream().map(Field::getName).collect(Collectors.joining(","));
        String sql = String.format(pattern, table(getSql_connection(), getClass()), names, String.join(",", Collections.nCopies(fields.size(), "?")));
        unchecked(() -> {
            try (PreparedStatement ps = getSql_connection().prepareStatement(sql)) {
                for (int i = 0; i < fields.size(); i++) ps.setObject(i + 1, fields.get(i).get(this));
                return ps.executeUpdate();
            }
        });
    }

    public void read(ResultSet rs) throws Exception {
        for (Field f : fields(getClass())) f.set(this, rs.getString(f.getName()));
    }

    public String getValue(String field) { return unchecked(() -> String.valueOf(field(field).get(this))); }

    public void setValue(String field, String value) { unchecked(() -> { field(field).set(this, value); return null; }); }

    private Field field(String name) throws NoSuchFieldException {
        Field f = getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Override
    public String toString() {
        return fields(getClass()).stream().map(f -> f.getName() + "=" + getValue(f.getName())).collect(Collectors.joining(" "));
    }

    public static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            if (f.isAnnotationPresent(INAnnClass.class)) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    public static String key(Class<?> type) { return fields(type).get(0).getName(); }

    public static String table(Connection connection, Class<?> type) {
        String columns = fields(type).stream().map(f -> f.getName() + " varchar").collect(Collectors.joining(", "));
        unchecked(() -> {
            try (Statement st = connection.createStatement()) {
                return st.execute("create table if not exists " + type.getSimpleName() + " (" + columns + ", primary key (" + key(type) + "))");
            }
        });
        return type.getSimpleName();
    }

    public static <T> T unchecked(Callable<T> work) {
        try {
            return work.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
