/*
 * Implements the news search history DAO over a RoomDatabase. The constructor prepares one
 * insertion adapter, which insert runs inside a write transaction; findKeywords binds its two
 * arguments and reads the single keyword column. Both hand their work to CoroutinesRoom.execute,
 * which suspends the Kotlin caller until the Callable returns.
 */
package li.yapp.sdk.features.news.data.db;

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
 * Room's generated implementation of NewsSearchHistoryDao, written by hand in the shape Room
 * 2.6.1 generates (its processor is not run here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsSearchHistoryDao_Impl implements NewsSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsSearchHistory> __insertionAdapterOfNewsSearchHistory;

  public NewsSearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsSearchHistory = new EntityInsertionAdapter<NewsSearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE acts on the primary key (search_url, keyword), so saving a known word again
        // rewrites its searched_at.
        return "INSERT OR REPLACE INTO `news_search_history` (`search_url`,`keyword`,`searched_at`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsSearchHistory entity) {
        // Indexes are 1-based and follow the column order of the INSERT.
        statement.bindString(1, entity.getSearchUrl());
        statement.bindString(2, entity.getKeyword());
        statement.bindLong(3, entity.getSearchedAt());
      }
    };
  }

  @Override
  public Object insert(final NewsSearchHistory history, final Continuation<? super Unit> $completion) {
    // The true argument tells Room that the Callable runs its work in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewsSearchHistory.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Without setTransactionSuccessful, as when insert throws, endTransaction rolls the
          // insert back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findKeywords(final String searchUrl, final int limit,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT keyword FROM news_search_history WHERE search_url = ? ORDER BY searched_at DESC LIMIT ?";
    // The pooled statement is bound here, before the query runs, and released in the finally block
    // below, so each call acquires its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchUrl);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count, which the bound limit caps.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is keyword, the only column selected.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity has only String and Long columns, so no type converters are needed.
    return Collections.emptyList();
  }
}
