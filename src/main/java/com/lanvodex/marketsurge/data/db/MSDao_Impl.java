/*
 * Implements the recent-search store on one RoomDatabase: insertRecentSearchData writes a whole
 * Instrument row, updateRecentSearchData changes only updateTime, and loadRecentSearchData exposes
 * the table as LiveData. Both writes are suspend functions run through CoroutinesRoom inside an
 * explicit transaction. Each committed write invalidates the Instrument table, and Room then
 * reruns the LiveData query and pushes a fresh list to observers. The update reuses one shared
 * prepared statement, which must be acquired and released around every use.
 */
package com.lanvodex.marketsurge.data.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanvodex.marketsurge.ui.tablet.model.Instrument;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of MSDao. A symbol picked again replaces its row (new createTime and
 * updateTime); the recents come newest first by updateTime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MSDao_Impl implements MSDao {
  // The database every statement runs on; its invalidation tracker also drives the LiveData built
  // in loadRecentSearchData.
  private final RoomDatabase __db;

  // Binds an Instrument to the INSERT OR REPLACE below. Because symbol is the primary key, an
  // existing row for that symbol is deleted and the new one written, so any column left null in
  // the new entity becomes NULL.
  private final EntityInsertionAdapter<Instrument> __insertionAdapterOfInstrument;

  // One compiled UPDATE shared across calls; acquire hands it out and release returns it, so no
  // caller may keep it after releasing.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentSearchData;

  public MSDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstrument = new EntityInsertionAdapter<Instrument>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 9 follow this column list, and bind fills them in the same order.
        return "INSERT OR REPLACE INTO `Instrument` (`symbol`,`active`,`instrumentId`,`instrumentTypeCode`,`localSymbol`,`msid`,`name`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Instrument entity) {
        statement.bindString(1, entity.getSymbol());
        // The Boolean is stored as INTEGER: true as 1, false as 0 and null as SQL NULL. The read
        // in loadRecentSearchData turns it back.
        final Integer _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // Each nullable column gets NULL when its getter returns null, so an absent id is stored
        // as NULL, not as 0.
        if (entity.getInstrumentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getInstrumentId());
        }
        if (entity.getInstrumentTypeCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getInstrumentTypeCode());
        }
        if (entity.getLocalSymbol() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalSymbol());
        }
        if (entity.getMsid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMsid());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCreateTime());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfUpdateRecentSearchData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new updateTime and 2 is the symbol. An unknown symbol matches no
        // row and changes nothing, without an error.
        final String _query = "UPDATE Instrument SET updateTime = ? WHERE symbol = ?";
        return _query;
      }
    };
  }

  // Returns Object because it is the Java form of a suspend function. CoroutinesRoom.execute runs
  // the callable off the caller's thread and resumes the continuation with Unit when it finishes.
  @Override
  public Object insertRecentSearchData(final Instrument instrument,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert does not throw; endTransaction in
        // finally then commits, or rolls back after a failure.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInstrument.insert(instrument);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Moves a symbol to the top of the recents by raising its updateTime while keeping createTime,
  // which a re-insert would overwrite.
  @Override
  public Object updateRecentSearchData(final String symbol, final long updateTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts; the outer finally releases it even
        // when the update or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentSearchData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 2;
        _stmt.bindString(_argIndex, symbol);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRecentSearchData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Instrument>> loadRecentSearchData() {
    // SQLite sorts NULL below every number, so with DESC the rows lacking an updateTime come last.
    // For example, times 300, NULL and 100 read back as 300, 100, NULL.
    final String _sql = "SELECT * FROM Instrument ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the Instrument table; false means the query is not wrapped in a transaction.
    // The same _statement is reused on every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Instrument"}, false, new Callable<List<Instrument>>() {
      @Override
      @Nullable
      public List<Instrument> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once per run; a column absent from the table throws
          // here instead of reading the wrong field.
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfInstrumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentId");
          final int _cursorIndexOfInstrumentTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentTypeCode");
          final int _cursorIndexOfLocalSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "localSymbol");
          final int _cursorIndexOfMsid = CursorUtil.getColumnIndexOrThrow(_cursor, "msid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<Instrument> _result = new ArrayList<Instrument>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Instrument _item;
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final Boolean _tmpActive;
            final Integer _tmp;
            // isNull is checked first because getInt cannot report NULL and would hand back a
            // number, losing the difference between NULL and 0.
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            // Any nonzero value reads as true: 1 gives true, 0 gives false and NULL stays null,
            // mirroring the write in bind.
            _tmpActive = _tmp == null ? null : _tmp != 0;
            final Integer _tmpInstrumentId;
            if (_cursor.isNull(_cursorIndexOfInstrumentId)) {
              _tmpInstrumentId = null;
            } else {
              _tmpInstrumentId = _cursor.getInt(_cursorIndexOfInstrumentId);
            }
            final Integer _tmpInstrumentTypeCode;
            if (_cursor.isNull(_cursorIndexOfInstrumentTypeCode)) {
              _tmpInstrumentTypeCode = null;
            } else {
              _tmpInstrumentTypeCode = _cursor.getInt(_cursorIndexOfInstrumentTypeCode);
            }
            final String _tmpLocalSymbol;
            if (_cursor.isNull(_cursorIndexOfLocalSymbol)) {
              _tmpLocalSymbol = null;
            } else {
              _tmpLocalSymbol = _cursor.getString(_cursorIndexOfLocalSymbol);
            }
            final Integer _tmpMsid;
            if (_cursor.isNull(_cursorIndexOfMsid)) {
              _tmpMsid = null;
            } else {
              _tmpMsid = _cursor.getInt(_cursorIndexOfMsid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item = new Instrument(_tmpSymbol,_tmpActive,_tmpInstrumentId,_tmpInstrumentTypeCode,_tmpLocalSymbol,_tmpMsid,_tmpName,_tmpCreateTime,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failed read still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object lives as long as the LiveData's callable, since every invalidation
        // reruns it; it is released only when that callable is collected.
        _statement.release();
      }
    });
  }

  // Empty because the Instrument columns need no type converters;
  // MSDb_Impl.getRequiredTypeConverters reports this list for MSDao.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
