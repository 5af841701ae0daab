// Stand-in for the host framework's message box: shows the session's dialog.
package com.inceptium.gui.desktop.form.dialog;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.label.INLabel;

public class INFormMessageBox extends INForm {
    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        super.initComponent(param, session);
        setTitle(session.getDialogDataSession().getTitle());
        AddNewComponentInGrid(INLabel.class, "message", 0, 0).setText(session.getDialogDataSession().getMessage());
    }
}
