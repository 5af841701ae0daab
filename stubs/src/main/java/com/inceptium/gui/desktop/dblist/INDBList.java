// Stand-in for the host framework's database list: columns (title, field) over a datasource's rows.
package com.inceptium.gui.desktop.dblist;

import com.inceptium.gui.desktop.base.INComponent;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.db.INDataSource;
import java.util.LinkedHashMap;
import java.util.Map;

public class INDBList extends INComponent {
    private final INDataSource dataSource;
    private final Map<String, String> columns = new LinkedHashMap<>();

    public INDBList(String name, INDataSource dataSource, INComponentGroup detailGroup) {
        setName(name);
        this.dataSource = dataSource;
    }

    public void AddDBListColumn(String title, String field, INDBListColumnType type) { columns.put(title, field); }

    public void setAddRecord(boolean addRecord) {}

    public void setDeleteRecord(boolean deleteRecord) {}

    public void setSearch(boolean search) {}

    public INDataSource getDataSource() { return dataSource; }

    public Map<String, String> getColumns() { return columns; }
}
