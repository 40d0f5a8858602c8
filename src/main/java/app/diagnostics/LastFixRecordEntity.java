package app.diagnostics;

/**
 * Names the table that holds the saved last fix: LocalDb.forClass takes its simple name.
 */
public final class LastFixRecordEntity {
    private LastFixRecordEntity() {
    }
}
