// Stand-in for the host framework's datasource: the record class behind a group.
package com.inceptium.gui.desktop.db;

public class INDataSource {
    private final Class<?> recordClass;

    public INDataSource(Class<?> recordClass, String keyField) { this.recordClass = recordClass; }

    public Class<?> getRecordClass() { return recordClass; }
}
