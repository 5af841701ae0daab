// Stand-in for the host framework's web session; its signed-in user is a sign-in stand-in.
package com.inceptium.core.websession;

import com.inceptium.gui.desktop.form.dialog.INDialogDataForSessionBasic;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class INWebSession {
    private final Connection sql_connection;
    private final InceptiumID inceptiumID;
    private final WebUser currentWebUser;
    private final VariablesContainer variablesContainer = new VariablesContainer();
    private INDialogDataForSessionBasic dialogDataSession;

    public INWebSession(Connection sql_connection, String inceptiumID, String id_WebUsers) {
        this.sql_connection = sql_connection;
        this.inceptiumID = new InceptiumID(inceptiumID);
        this.currentWebUser = new WebUser(id_WebUsers);
    }

    public Connection getSql_connection() { return sql_connection; }

    public InceptiumID getInceptiumID() { return inceptiumID; }

    public WebUser getCurrentWebUser() { return currentWebUser; }

    public VariablesContainer getVariablesContainer() { return variablesContainer; }

    public String translate(String text) { return text; }

    public void setDialogDataSession(INDialogDataForSessionBasic dialog) { dialogDataSession = dialog; }

    public INDialogDataForSessionBasic getDialogDataSession() { return dialogDataSession; }

    public record InceptiumID(String getInceptiumID) {}

    public record WebUser(String getId_WebUsers) {}

    public static class VariablesContainer {
        private final Map<List<Object>, Object> variables = new HashMap<>();

        public void addNewVariable(Class<?> type, String name, Object value, int lifetime) { variables.put(List.of(type, name), value); }

        public Object getVarObj(Class<?> type, String name) { return variables.get(List.of(type, name)); }
    }
}
