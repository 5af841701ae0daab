// Stand-in for the host framework's component group: its components in order and its datasource.
package com.inceptium.gui.desktop.base;

import com.inceptium.db.model.INBaseRecord;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import java.util.ArrayList;
import java.util.List;

public class INComponentGroup extends INComponent {
    private final List<INComponent> components = new ArrayList<>();
    private INDataSource dataSource;

    public void setDataSource(INDataSource dataSource) { this.dataSource = dataSource; }

    public INDataSource getDataSource() { return dataSource; }

    public void AddComponents(INComponent component) { components.add(component); }

    public List<INComponent> getComponents() { return components; }

    public <T extends INComponent> T AddNewComponentInGrid(Class<T> type, String name, int col, int row) {
        T component = INBaseRecord.unchecked(() -> type.getDeclaredConstructor().newInstance());
        component.setName(name);
        AddComponents(component);
        return component;
    }

    public INDataEntryBox AddNewDataEntryBox(String label, String field, int col, int row) {
        return AddNewDataBox(INDataEntryBox.class, label, field, col, row);
    }

    public <T extends INDataEntryBox> T AddNewDataBox(Class<T> type, String label, String field, int col, int row) {
        T box = AddNewComponentInGrid(type, field, col, row);
        box.setLabel(label);
        return box;
    }
}
