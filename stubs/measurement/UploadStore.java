// Stand-in for the measurement SDK's upload database; not the real SDK.
package measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Owns the SQLite file measurement.db with the table trigger_uris(trigger_uri, timestamp_millis). */
public class UploadStore {
    static final String DATABASE = "measurement.db";

    public final MeasurementApp app;
    private final UploadEngine engine;
    private SQLiteOpenHelper helper;

    public UploadStore(UploadEngine engine) {
        this.engine = engine;
        this.app = engine.app;
    }

    public void initialize() {
        helper = new SQLiteOpenHelper(app.context, DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE trigger_uris (trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        engine.initializedCount++;
    }

    /** Opens the database, which creates the file and its table on the first run. */
    public void prepare() {
        checkInitialized();
        getDatabase();
    }

    public void checkThread() {
        app.checkThread();
    }

    public void checkInitialized() {
        if (helper == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public boolean hasDatabase() {
        return app.context.getDatabasePath(DATABASE).exists();
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public MeasurementLog logger() {
        return app.logger;
    }
}
