// Stand-in for the host framework's form: a titled group of components.
package com.inceptium.gui.desktop.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.base.INComponentLayout;

public class INForm extends INComponentGroup {
    private String title;
    private INWebSession session;

    public void initComponent(INHttpRequestParams param, INWebSession session) { this.session = session; }

    public void setComponentLayout(INComponentLayout layout) {}

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setDimension(int width, int height) {}

    public void setPadding(int padding) {}
}
