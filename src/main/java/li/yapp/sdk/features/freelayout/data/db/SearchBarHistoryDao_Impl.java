/*
 * Carries out the DAO's two queries on the Room database passed in. insert runs inside a
 * transaction through CoroutinesRoom, using an insertion adapter made once in the constructor.
 * findKeywords binds the site and the limit into a pooled query, runs it through CoroutinesRoom
 * and collects the single keyword column into a list.
 */
package li.yapp.sdk.features.freelayout.data.db;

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
 * Room's generated implementation of SearchBarHistoryDao, written by hand in the shape Room
 * 2.6.1 generates (its processor is not run here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchBarHistory> __insertionAdapterOfSearchBarHistory;

  public SearchBarHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Made once here and shared by every insert call.
    this.__insertionAdapterOfSearchBarHistory = new EntityInsertionAdapter<SearchBarHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE carries out the DAO's REPLACE strategy: a row with the same (home_url,
        // keyword) key is replaced, which only changes its searched_at.
        return "INSERT OR REPLACE INTO `search_bar_history` (`home_url`,`keyword`,`searched_at`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchBarHistory entity) {
        // Indexes start at 1 and follow the column order of the INSERT above.
        statement.bindString(1, entity.getHomeUrl());
        statement.bindString(2, entity.getKeyword());
        statement.bindLong(3, entity.getSearchedAt());
      }
    };
  }

  @Override
  public Object insert(final SearchBarHistory history, final Continuation<? super Unit> $completion) {
    // The argument true tells Room that this work runs in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchBarHistory.insert(history);
          // Without this mark, endTransaction rolls the insert back; an exception skips the mark,
          // so a failed insert leaves no row, and the finally below ends the transaction either
          // way.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findKeywords(final String homeUrl, final int limit,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT keyword FROM search_bar_history WHERE home_url = ? ORDER BY searched_at DESC LIMIT ?";
    // Takes a statement from Room's pool with room for two arguments; it must be released after
    // use, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, homeUrl);
    _argIndex = 2;
    // The limit is bound as a number to match LIMIT ?; through the repository it is 10.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized by the row count, which is at most the bound limit.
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
          // Closing the cursor and releasing the statement in finally returns the pooled statement
          // even when reading fails.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity has only String and Long fields, so it needs no type converters.
    return Collections.emptyList();
  }
}
