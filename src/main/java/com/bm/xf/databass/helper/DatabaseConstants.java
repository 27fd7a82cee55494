/*
 * Shared constant names for the database file, its schema version, and the search-history table
 * and its columns.
 */
package com.bm.xf.databass.helper;

public class DatabaseConstants {

    public static final String DB_NAME = "main.db";

    public static final int VERSION = 1;

    /**
     * Table name and column names for the search history records.
     */
    public static class SearchHistory {
        public static final String TAB_NAME = "SearchHistory";

        public static final String ID = "id";
        public static final String TIME = "time";
        public static final String HISTORY = "history";
    }
}
