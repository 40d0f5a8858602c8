package app.diagnostics;

/**
 * The table a LocalDb keeps its records in.
 */
public final class TableInfo {
    public final String tableName;

    public TableInfo(String tableName) {
        this.tableName = tableName;
    }
}
