// Stand-in for the host framework's dialog data kept in the session.
package com.inceptium.gui.desktop.form.dialog;

public class INDialogDataForSessionBasic {
    private final String title, message;

    public INDialogDataForSessionBasic(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() { return title; }

    public String getMessage() { return message; }
}
