/*
 * Runs the search-history DAO on Room. The constructor builds one insertion adapter over the
 * shared database. insert writes a row inside a transaction, and findKeywords reads the latest
 * words through a pooled, cancellable query; both suspend the caller until Room's executor
 * finishes.
 */
package li.yapp.sdk.features.ecconnect.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
 * Room's generated implementation of EcConnectSearchHistoryDao, written by hand in the shape Room
 * 2.6.1 generates (its processor is not run here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EcConnectSearchHistoryDao_Impl implements EcConnectSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EcConnectSearchHistory> __insertionAdapterOfEcConnectSearchHistory;

  public EcConnectSearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds slot 1 to the keyword and slot 2 to the time, in the column order of the statement.
    this.__insertionAdapterOfEcConnectSearchHistory = new EntityInsertionAdapter<EcConnectSearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // keyword is the primary key, so a repeated word replaces its old row and only its time
        // moves.
        return "INSERT OR REPLACE INTO `ecconnect_search_history` (`keyword`,`searched_at`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EcConnectSearchHistory entity) {
        statement.bindString(1, entity.getKeyword());
        statement.bindLong(2, entity.getSearchedAt());
      }
    };
  }

  @Override
  public Object insert(final EcConnectSearchHistory history, final Continuation<? super Unit> $completion) {
    // true runs the call on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEcConnectSearchHistory.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Without setTransactionSuccessful the change is rolled back, so a failed insert leaves
          // the table unchanged.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findKeywords(final int limit, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT keyword FROM ecconnect_search_history ORDER BY searched_at DESC LIMIT ?";
    // One argument slot, for the limit; the pooled statement is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A limit of 0 gives an empty list; SQLite reads a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is keyword, the only column selected.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even on failure, so the cursor is closed and the statement goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters: keyword and searched_at are plain String and Long columns.
    return Collections.emptyList();
  }
}
