/*
 * Runs the three book-state queries on Room for BookReaderLocalStateDao. The constructor builds an
 * insertion adapter and an update adapter whose SQL and bindings follow the column order book_id,
 * hash, initial_position. insert and update run these adapters in a write transaction, and
 * findByBookId reads at most one row into a BookLocalState. Each method is the Java side of a
 * suspend function: it hands a Callable to CoroutinesRoom.execute with the caller's Continuation
 * and returns what that gives back.
 */
package li.yapp.sdk.features.ebook.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState;

/**
 * Room's generated implementation of BookReaderLocalStateDao, written by hand in the shape Room
 * 2.6.1 generates (its processor is not run here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookReaderLocalStateDao_Impl implements BookReaderLocalStateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookLocalState> __insertionAdapterOfBookLocalState;

  private final EntityDeletionOrUpdateAdapter<BookLocalState> __updateAdapterOfBookLocalState;

  public BookReaderLocalStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookLocalState = new EntityInsertionAdapter<BookLocalState>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a row that breaks a table constraint fail and throw instead of replacing
        // anything, so insert suits only a book with no stored state.
        return "INSERT OR ABORT INTO `book_reader_local_state` (`book_id`,`hash`,`initial_position`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookLocalState entity) {
        // Indexes are 1-based and match the column list above; hash and initial_position both go
        // in as long.
        statement.bindString(1, entity.getBookId());
        statement.bindLong(2, entity.getHash());
        statement.bindLong(3, entity.getInitialPosition());
      }
    };
    this.__updateAdapterOfBookLocalState = new EntityDeletionOrUpdateAdapter<BookLocalState>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is matched by book_id, bound again as the fourth argument; if no row has that
        // id, the update changes nothing and raises no error.
        return "UPDATE OR ABORT `book_reader_local_state` SET `book_id` = ?,`hash` = ?,`initial_position` = ? WHERE `book_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookLocalState entity) {
        statement.bindString(1, entity.getBookId());
        statement.bindLong(2, entity.getHash());
        statement.bindLong(3, entity.getInitialPosition());
        statement.bindString(4, entity.getBookId());
      }
    };
  }

  @Override
  public Object insert(final BookLocalState state, final Continuation<? super Unit> $completion) {
    // The true flag runs the block as a transaction on Room's transaction executor, so the caller
    // suspends instead of blocking its own thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookLocalState.insert(state);
          // Only this mark lets endTransaction commit; an exception from insert skips it, so the
          // finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BookLocalState state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, and that count is dropped here.
          __updateAdapterOfBookLocalState.handle(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByBookId(final String bookId,
      final Continuation<? super BookLocalState> $completion) {
    final String _sql = "SELECT * FROM book_reader_local_state WHERE book_id = ? LIMIT 1";
    // Takes a pooled statement sized for one argument; it goes back to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookLocalState>() {
      @Override
      @Nullable
      public BookLocalState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // rather than reading the wrong one.
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfInitialPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_position");
          final BookLocalState _result;
          // An empty result gives null; with LIMIT 1, only the first matching row is ever read.
          if (_cursor.moveToFirst()) {
            final String _tmpBookId;
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            final long _tmpHash;
            _tmpHash = _cursor.getLong(_cursorIndexOfHash);
            final int _tmpInitialPosition;
            _tmpInitialPosition = _cursor.getInt(_cursorIndexOfInitialPosition);
            _result = new BookLocalState(_tmpBookId,_tmpHash,_tmpInitialPosition);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a String, long or int.
    return Collections.emptyList();
  }
}
