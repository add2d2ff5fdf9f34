/*
 * Stores and reads StickerDB rows in the `stickers` table of a Room database, with six columns:
 * `_id`, `id`, `sticker_pack_id`, `link`, `link_preview` and `emoji`. Writes go through three
 * holders built once in the constructor: an INSERT OR REPLACE adapter, an UPDATE OR REPLACE
 * adapter keyed on `_id`, and a reusable DELETE statement. Every write runs inside an explicit
 * transaction that commits only if setTransactionSuccessful is reached before endTransaction.
 * Reads bind their arguments into a pooled RoomSQLiteQuery, run the query on Room's coroutine
 * executors or inside a Flow, and turn each cursor row into a StickerDB by column name. Insert and
 * update come in RxJava, blocking and suspend forms, insertWithResult has Rx and suspend forms,
 * and deletes and reads are suspend or Flow only.
 */
package ru.fenmevio.express.stickers.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.fenmevio.express.stickers.data.models.StickerDB;

import unnamed.ArgsJoiner;
import unnamed.PlaceholderQueryBuilder;

/**
 * Every method works through the single RoomDatabase passed to the constructor. That database must
 * contain both the `stickers` table and the `user_sticker_packs` table, because one query here
 * joins against the latter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickersDao_Impl extends StickersDao {
  // Shared by all methods for opening transactions, compiling statements and running queries. The
  // adapters below are bound to this same instance.
  public final RoomDatabase database;

  // Used by all three insert forms, for both lists and single rows. Because its SQL uses OR
  // REPLACE, a row that clashes on a unique key overwrites the stored one instead of failing the
  // transaction.
  public final EntityInsertionAdapter<StickerDB> insertAdapter;

  // Used by all update forms. It matches rows by `_id`, so the `_id` of the StickerDB passed in
  // decides which stored row is rewritten.
  public final EntityDeletionOrUpdateAdapter<StickerDB> updateAdapter;

  // Reused across deleteAll calls, so the fixed DELETE text only has to be compiled once and can
  // be handed out again after each release.
  public final SharedSQLiteStatement deleteAllStatement;

  // The constructor only connects the three statement holders to the database. Nothing is queried
  // or written until one of the DAO methods runs.
  public StickersDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<StickerDB>(database) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a StickerDB whose getId() is 0
        // writes NULL into `_id`, while any other value, such as 42, is written as is. If `_id` is
        // an INTEGER PRIMARY KEY, SQLite then picks a fresh row id for the NULL case. A value like
        // 42 replaces any existing row that already holds that key.
        return "INSERT OR REPLACE INTO `stickers` (`_id`,`id`,`sticker_pack_id`,`link`,`link_preview`,`emoji`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerDB value) {
        // The bind positions follow the column list in the SQL. getId() fills `_id` at position 1,
        // and getStickerId() fills the `id` column at position 2, so the two "id" names point at
        // different columns.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when it is missing, instead of being passed to
        // bindString. The same check repeats for positions 3 to 6.
        if (value.getStickerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStickerId());
        }
        if (value.getStickerPackId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStickerPackId());
        }
        if (value.getLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLink());
        }
        if (value.getLinkPreview() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkPreview());
        }
        if (value.getEmoji() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmoji());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<StickerDB>(database) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites all six columns of the row whose `_id` matches. If the new
        // values clash with a unique constraint on another row, SQLite deletes that other row
        // rather than aborting the update.
        return "UPDATE OR REPLACE `stickers` SET `_id` = ?,`id` = ?,`sticker_pack_id` = ?,`link` = ?,`link_preview` = ?,`emoji` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerDB value) {
        // Positions 1 to 6 bind the same fields in the same order as the insert adapter, so a
        // change to the column list must be made in both bind methods.
        stmt.bindLong(1, value.getId());
        if (value.getStickerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStickerId());
        }
        if (value.getStickerPackId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStickerPackId());
        }
        if (value.getLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLink());
        }
        if (value.getLinkPreview() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkPreview());
        }
        if (value.getEmoji() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmoji());
        }
        // Position 7 is the WHERE key and takes the same getId() as position 1, so an update never
        // moves a row to a different `_id`. A StickerDB whose `_id` matches no stored row changes
        // nothing and raises no error.
        stmt.bindLong(7, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause and no arguments, which is why one shared statement
        // can serve every deleteAll call.
        final String _query = "DELETE FROM stickers";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to a long or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        // The statement is acquired before the transaction starts, and it is released in the
        // finally block even when the delete throws.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The release comes after endTransaction, so the shared statement is free for the next
          // caller only after this call's transaction has been committed or rolled back.
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByPackIds(final List<String> idArray, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM stickers WHERE sticker_pack_id IN (");
        // The SQL is built inside call(), so idArray is read when the coroutine runs rather than
        // when the method is called. The statement is compiled fresh each time because its text
        // depends on the list.
        final String _sql = ArgsJoiner.buildInClause(idArray, _sb, ")");
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Each element is bound in list order starting at index 1, so the SQL must contain exactly
        // one placeholder per element. A null element is bound as NULL, which never matches in an
        // IN list.
        for (String _item : idArray) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByStickerIds(final List<String> idArray, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM stickers WHERE id IN (");
        final String _sql = ArgsJoiner.buildInClause(idArray, _sb, ")");
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : idArray) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final String id, Continuation<? super StickerDB> continuation) {
    final String _sql = "SELECT * FROM stickers WHERE id = ?";
    // The pooled query is acquired with room for one argument. It is bound here, outside the
    // callable, so the argument is fixed at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding a null id produces `id = NULL`, which is never true in SQL, so a null argument
    // always yields a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal is tied to this call, so Room can abandon the read if the calling
    // coroutine is cancelled. Passing false to execute means no transaction is opened for the
    // read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<StickerDB>() {
      @Override
      public StickerDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each column index is looked up once by name before any row is read. If a column is
          // missing from the result, the call throws instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_pack_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "link_preview");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final StickerDB _result;
          // Only the first row is used. If several rows share the same `id` across packs, which
          // one comes back is not defined, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerId;
            // Each string column is checked with isNull first, so a stored NULL becomes a Java
            // null field on the StickerDB.
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkPreview;
            if (_cursor.isNull(_cursorIndexOfLinkPreview)) {
              _tmpLinkPreview = null;
            } else {
              _tmpLinkPreview = _cursor.getString(_cursorIndexOfLinkPreview);
            }
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            // The constructor arguments follow the table's column order (`_id`, `id`,
            // `sticker_pack_id`, `link`, `link_preview`, `emoji`), the same order as the insert
            // adapter's bind positions.
            _result = new StickerDB(_tmpId,_tmpStickerId,_tmpStickerPackId,_tmpLink,_tmpLinkPreview,_tmpEmoji);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query goes back to the pool with release. After
          // release, the query object must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByStickerPackIds(final List<String> idArray, Continuation<? super List<StickerDB>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final int _inputSize = PlaceholderQueryBuilder.appendInClause(_stringBuilder, "SELECT * FROM stickers WHERE sticker_pack_id IN (", idArray, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The value returned by appendInClause sets how many argument slots the query gets. The loop
    // below binds one value per list element, so the two counts must agree.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<StickerDB>>() {
      @Override
      public List<StickerDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_pack_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "link_preview");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          // The cursor's row count is only used as the list's starting capacity. Rows are added in
          // whatever order SQLite returns them.
          final List<StickerDB> _result = new ArrayList<StickerDB>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row and the loop
          // does not run at all on an empty result.
          while(_cursor.moveToNext()) {
            final StickerDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkPreview;
            if (_cursor.isNull(_cursorIndexOfLinkPreview)) {
              _tmpLinkPreview = null;
            } else {
              _tmpLinkPreview = _cursor.getString(_cursorIndexOfLinkPreview);
            }
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item = new StickerDB(_tmpId,_tmpStickerId,_tmpStickerPackId,_tmpLink,_tmpLinkPreview,_tmpEmoji);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSticker(final String id, final String stickerPackId,
      Continuation<? super StickerDB> continuation) {
    final String _sql = "SELECT * FROM stickers WHERE id = ? AND sticker_pack_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The pack id goes into the second slot, matching the order of the two placeholders in the
    // SQL.
    _argIndex = 2;
    if (stickerPackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerPackId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<StickerDB>() {
      @Override
      public StickerDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_pack_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "link_preview");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final StickerDB _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkPreview;
            if (_cursor.isNull(_cursorIndexOfLinkPreview)) {
              _tmpLinkPreview = null;
            } else {
              _tmpLinkPreview = _cursor.getString(_cursorIndexOfLinkPreview);
            }
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _result = new StickerDB(_tmpId,_tmpStickerId,_tmpStickerPackId,_tmpLink,_tmpLinkPreview,_tmpEmoji);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getStickerPackId(final String id, Continuation<? super String> continuation) {
    final String _sql = "SELECT sticker_pack_id FROM stickers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // A missing row and a stored NULL pack id both give null, so callers cannot tell these
            // two cases apart.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUsersStickersAssociatedWithEmoji(final String emoji,
      Continuation<? super List<StickerDB>> continuation) {
    final String _sql = "SELECT * FROM stickers WHERE emoji = ? and sticker_pack_id in (SELECT id FROM user_sticker_packs)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null emoji binds as NULL and matches no row, so the result is an empty list.
    if (emoji == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emoji);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<StickerDB>>() {
      @Override
      public List<StickerDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_pack_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "link_preview");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final List<StickerDB> _result = new ArrayList<StickerDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkPreview;
            if (_cursor.isNull(_cursorIndexOfLinkPreview)) {
              _tmpLinkPreview = null;
            } else {
              _tmpLinkPreview = _cursor.getString(_cursorIndexOfLinkPreview);
            }
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item = new StickerDB(_tmpId,_tmpStickerId,_tmpStickerPackId,_tmpLink,_tmpLinkPreview,_tmpEmoji);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<StickerDB>> continuation) {
    final String _sql = "SELECT * FROM stickers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<StickerDB>>() {
      @Override
      public List<StickerDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_pack_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "link_preview");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final List<StickerDB> _result = new ArrayList<StickerDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkPreview;
            if (_cursor.isNull(_cursorIndexOfLinkPreview)) {
              _tmpLinkPreview = null;
            } else {
              _tmpLinkPreview = _cursor.getString(_cursorIndexOfLinkPreview);
            }
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item = new StickerDB(_tmpId,_tmpStickerId,_tmpStickerPackId,_tmpLink,_tmpLinkPreview,_tmpEmoji);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends StickerDB> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // The whole collection is written inside one transaction, so a failure on any element
          // rolls back every element written before it.
          insertAdapter.insert(list);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(Collection<? extends StickerDB> list) {
    // Throws if the current thread is inside a coroutine-based Room transaction, because the
    // blocking transaction below must not start there.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends StickerDB> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object isExists(final String id, final String packId, Continuation<? super Boolean> continuation) {
    // EXISTS always produces exactly one row whose value is 0 or 1. The outer SELECT therefore
    // never yields an empty cursor in normal use.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM stickers WHERE id = ? AND sticker_pack_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (packId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // The integer is mapped to a Boolean, so 1 becomes true and 0 becomes false.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<StickerDB>> observeByIds(final List<String> idArray) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built and bound once, when the Flow is created, so changing idArray afterwards
    // does not affect later emissions.
    final int _inputSize = PlaceholderQueryBuilder.appendInClause(_stringBuilder, "SELECT * FROM stickers WHERE id IN (", idArray, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the `stickers` table is watched, so changes to other tables do not make this Flow run
    // its query again.
    return CoroutinesRoom.createFlow(database, false, new String[] {"stickers"}, new Callable<List<StickerDB>>() {
      @Override
      public List<StickerDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_pack_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "link_preview");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final List<StickerDB> _result = new ArrayList<StickerDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkPreview;
            if (_cursor.isNull(_cursorIndexOfLinkPreview)) {
              _tmpLinkPreview = null;
            } else {
              _tmpLinkPreview = _cursor.getString(_cursorIndexOfLinkPreview);
            }
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item_1 = new StickerDB(_tmpId,_tmpStickerId,_tmpStickerPackId,_tmpLink,_tmpLinkPreview,_tmpEmoji);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement stays alive because every re-run
          // of this callable uses it again.
          _cursor.close();
        }
      }

      // The pooled statement is returned to the pool only when the callable itself is finalized,
      // not after each emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<StickerDB>> observeByStickerPackIds(final List<String> idArray) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final int _inputSize = PlaceholderQueryBuilder.appendInClause(_stringBuilder, "SELECT * FROM stickers WHERE sticker_pack_id IN (", idArray, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(database, false, new String[] {"stickers"}, new Callable<List<StickerDB>>() {
      @Override
      public List<StickerDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_pack_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "link_preview");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final List<StickerDB> _result = new ArrayList<StickerDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkPreview;
            if (_cursor.isNull(_cursorIndexOfLinkPreview)) {
              _tmpLinkPreview = null;
            } else {
              _tmpLinkPreview = _cursor.getString(_cursorIndexOfLinkPreview);
            }
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item_1 = new StickerDB(_tmpId,_tmpStickerId,_tmpStickerPackId,_tmpLink,_tmpLinkPreview,_tmpEmoji);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<StickerDB>> observeListById(final String id) {
    final String _sql = "SELECT * FROM stickers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(database, false, new String[] {"stickers"}, new Callable<List<StickerDB>>() {
      @Override
      public List<StickerDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_pack_id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "link_preview");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final List<StickerDB> _result = new ArrayList<StickerDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final String _tmpStickerPackId;
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _tmpStickerPackId = null;
            } else {
              _tmpStickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLinkPreview;
            if (_cursor.isNull(_cursorIndexOfLinkPreview)) {
              _tmpLinkPreview = null;
            } else {
              _tmpLinkPreview = _cursor.getString(_cursorIndexOfLinkPreview);
            }
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item = new StickerDB(_tmpId,_tmpStickerId,_tmpStickerPackId,_tmpLink,_tmpLinkPreview,_tmpEmoji);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable updateList(final Collection<? extends StickerDB> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // Each element is matched by its `_id`. Elements with no matching row are skipped, and
          // the affected-row count returned by handleMultiple is discarded.
          updateAdapter.handleMultiple(list);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(Collection<? extends StickerDB> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends StickerDB> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handleMultiple(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final StickerDB v) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(v);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(StickerDB v) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(v);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertSuspended(final StickerDB v, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(v);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final StickerDB v) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = insertAdapter.insertAndReturnId(v);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertWithResultSuspended(final StickerDB v, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = insertAdapter.insertAndReturnId(v);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final StickerDB v) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handle(v);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(StickerDB v) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(v);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object updateSuspended(final StickerDB v, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handle(v);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
