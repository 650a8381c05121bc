/*
 * Builds the SQLite layer under the DAO. createOpenHelper hands RoomOpenHelper a delegate that
 * creates, drops, opens and validates the schema. onOpen starts the invalidation tracker that
 * MSDao_Impl's LiveData depends on. msDao lazily creates one shared MSDao_Impl on this database,
 * and clearAllTables empties the table, then compacts the file, and must run off the main thread.
 */
package com.lanvodex.marketsurge.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of MSDb, version 1, one table `Instrument` (the recent searches), keyed by
 * symbol.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MSDb_Impl extends MSDb {
  // Marked volatile so that a thread seeing a non-null reference in msDao's unlocked check also
  // sees a fully built DAO.
  private volatile MSDao _mSDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is schema version 1. The two strings after the delegate are the identity hashes
    // that RoomOpenHelper compares with the one stored in room_master_table, to detect a schema
    // that does not match this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // symbol is TEXT NOT NULL and the primary key, and every other column allows NULL,
        // matching the null checks in MSDao_Impl. IF NOT EXISTS lets this run against a file that
        // already has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Instrument` (`symbol` TEXT NOT NULL, `active` INTEGER, `instrumentId` INTEGER, `instrumentTypeCode` INTEGER, `localSymbol` TEXT, `msid` INTEGER, `name` TEXT, `createTime` INTEGER, `updateTime` INTEGER, PRIMARY KEY(`symbol`))");
        // room_master_table holds a single row whose identity_hash is checked on later opens;
        // INSERT OR REPLACE keeps it to that one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75efa8806e9217b22a374117cb398fe3')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Instrument`");
        // Read into a local once. mCallbacks is null when no callbacks were registered, and then
        // the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialised before any callback runs, so
        // callbacks can already query and observe.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected layout and compares it with TableInfo.read of the real table. Any
      // difference in a column's type, NOT NULL flag or primary-key position yields false and a
      // message showing both layouts, and Room then refuses to open the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsInstrument = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, type, notNull, primary-key position (1 for symbol, 0 for columns
        // outside the key) and default value.
        _columnsInstrument.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("instrumentId", new TableInfo.Column("instrumentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("instrumentTypeCode", new TableInfo.Column("instrumentTypeCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("localSymbol", new TableInfo.Column("localSymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("msid", new TableInfo.Column("msid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstrument.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstrument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstrument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstrument = new TableInfo("Instrument", _columnsInstrument, _foreignKeysInstrument, _indicesInstrument);
        final TableInfo _existingInstrument = TableInfo.read(db, "Instrument");
        if (!_infoInstrument.equals(_existingInstrument)) {
          return new RoomOpenHelper.ValidationResult(false, "Instrument(com.lanvodex.marketsurge.ui.tablet.model.Instrument).\n"
                  + " Expected:\n" + _infoInstrument + "\n"
                  + " Found:\n" + _existingInstrument);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "75efa8806e9217b22a374117cb398fe3", "82e262f3c0905dbfe5b0796614ac3aaa");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only Instrument, the
    // table named in MSDao_Impl's createLiveData.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Instrument");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Instrument`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, the WAL checkpoint writes pending pages into the main file and
      // VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped while the
      // caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // MSDao is the only DAO here, and its converter list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MSDao.class, MSDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no auto-migration specs and no auto migrations, so both methods return empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MSDao msDao() {
    if (_mSDao != null) {
      return _mSDao;
    } else {
      synchronized(this) {
        if(_mSDao == null) {
          _mSDao = new MSDao_Impl(this);
        }
        return _mSDao;
      }
    }
  }
}
