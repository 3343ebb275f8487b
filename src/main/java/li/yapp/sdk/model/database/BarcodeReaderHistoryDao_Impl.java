/*
 * Runs the barcode history queries on a Room database: insert writes an entity through a reusable
 * insertion adapter inside a transaction, and loadHistories binds a prefix, runs the LIKE query
 * and maps each row back to a BarcodeReaderHistory. Both run through CoroutinesRoom.execute, which
 * backs the suspend functions.
 */
package li.yapp.sdk.model.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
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
 * Room's generated implementation of BarcodeReaderHistoryDao, written by hand in the shape Room
 * 2.6.1 generates (its processor is not run here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BarcodeReaderHistoryDao_Impl implements BarcodeReaderHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BarcodeReaderHistory> __insertionAdapterOfBarcodeReaderHistory;

  public BarcodeReaderHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarcodeReaderHistory = new EntityInsertionAdapter<BarcodeReaderHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns a new rowid; a non-zero
        // id is kept, and OR ABORT fails the insert on a clash.
        return "INSERT OR ABORT INTO `barcode_reader_history` (`id`,`result`,`created_at`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BarcodeReaderHistory entity) {
        // Indexes are 1-based and follow the column order of createQuery.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getResult());
        statement.bindLong(3, entity.getCreatedAt());
      }
    };
  }

  @Override
  public Object insert(final BarcodeReaderHistory history, final Continuation<? super Unit> $completion) {
    // true marks a write, so Room runs it in its transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Commits only once setTransactionSuccessful is reached; if insert throws, endTransaction
        // rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBarcodeReaderHistory.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadHistories(final String completion,
      final Continuation<? super List<BarcodeReaderHistory>> $completion) {
    final String _sql = "SELECT * FROM barcode_reader_history WHERE result LIKE ? || '%' ORDER BY created_at DESC";
    // The statement comes from Room's pool with one argument and is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The prefix is joined to '%' in SQL, so "AB" becomes "AB%"; SQLite's LIKE ignores ASCII case
    // by default, so "ab" matches too.
    _statement.bindString(_argIndex, completion);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read; the signal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BarcodeReaderHistory>>() {
      @Override
      @NonNull
      public List<BarcodeReaderHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // An empty match yields an empty list, never null.
          final List<BarcodeReaderHistory> _result = new ArrayList<BarcodeReaderHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BarcodeReaderHistory _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpResult = _cursor.getString(_cursorIndexOfResult);
            final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new BarcodeReaderHistory(_tmpId, _tmpResult, _tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor and the pooled statement are always given
          // back.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
