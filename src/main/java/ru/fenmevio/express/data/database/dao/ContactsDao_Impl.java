/*
 * Maps ContactDB objects to and from rows of the SQLite table `contacts` through a Room database,
 * offering the same operations as RxJava Completable or Maybe results, Kotlin suspend functions
 * and plain blocking calls. Whole-entity writes go through one insertion adapter and one update
 * adapter, which bind all thirteen columns in a fixed order. Column-specific writes use shared
 * prepared statements that are acquired, bound, executed inside a transaction and then released.
 * Reads bind a pooled RoomSQLiteQuery, walk the cursor, and rebuild each ContactDB column by
 * column, with null checks on the text fields. Maybe-returning reads bind their arguments as soon
 * as the method is called and rerun the query on every subscription, while Completable writes do
 * both binding and execution only when subscribed. Every write begins a transaction and ends it in
 * a finally block, so an exception before setTransactionSuccessful leaves the table as it was.
 */
package ru.fenmevio.express.data.database.dao;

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

import ru.fenmevio.express.data.database.models.ContactDB;

import unnamed.StringHelpers;
import unnamed.CollectionPlaceholderBuilder;

/**
 * Concrete DAO over the `contacts` table. The constructor prepares the adapters and shared
 * statements once. Every public method then reuses them through the single RoomDatabase passed in,
 * and pooled statements are handed back after each use.
 */
@SuppressWarnings("unchecked")
public final class ContactsDao_Impl extends ContactsDao {
  /**
   * Database on which every method opens its transactions and cursors. All adapters and shared
   * statements below compile their SQL against this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole ContactDB rows with INSERT OR REPLACE. The single, list and id-returning inserts
   * use it in their Rx, suspending and blocking forms, so a change to its column list or bind
   * order affects all of them at once.
   */
  public final EntityInsertionAdapter<ContactDB> __insertionAdapterOfContactDB;

  /**
   * Rewrites a whole row, located by its id, with UPDATE OR REPLACE. The single and list update
   * methods use it in all three calling styles.
   */
  public final EntityDeletionOrUpdateAdapter<ContactDB> __updateAdapterOfContactDB;

  /**
   * Shared statement behind updateUser. SharedSQLiteStatement hands out one compiled statement at
   * a time and compiles a fresh one when that statement is already taken, so every acquire needs a
   * matching release.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  /**
   * Shared statement behind updateDtoDataForContactBlocking. It matches rows by contact_hash
   * rather than by id, so one call can change several rows.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDtoData;

  /**
   * Shared statement that empties the whole table for deleteAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that removes every row of one accessory type for deleteByAccessoryType.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAccessoryType;

  /**
   * Builds every adapter and statement up front. Room compiles each createQuery string only when
   * the statement is first acquired, so constructing this class runs no SQL against the database.
   */
  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter supplies the SQL text and a bind method. Room calls bind once per
    // entity before executing the insert.
    this.__insertionAdapterOfContactDB = new EntityInsertionAdapter<ContactDB>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on the primary key or a
        // unique column deletes the old row and stores the new one, so inserting an existing id
        // overwrites it instead of failing. nullif(?, 0) turns an id of 0 into NULL, so an entity
        // that still carries 0 is written with a NULL id rather than a literal 0.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`entry_id`,`contact_type`,`contact`,`id_uuid`,`user_huid`,`user_kind`,`active`,`cts_id`,`accessory_type`,`contact_hash`,`sync_status`,`sync_stage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDB value) {
        // Parameters follow the column list one by one: 1 id, 2 entry_id, 3 contact_type, 4
        // contact, 5 id_uuid, 6 user_huid, 7 user_kind, 8 active, 9 cts_id, 10 accessory_type, 11
        // contact_hash, 12 sync_status and 13 sync_stage. Reordering the columns in the SQL
        // requires the same reordering here.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when its getter returns null, because
        // SupportSQLiteStatement.bindString does not accept a null value.
        if (value.getEntryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntryId());
        }
        if (value.getContactType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactType());
        }
        if (value.getContact() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact());
        }
        if (value.getIdUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdUuid());
        }
        if (value.getUserHuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserHuid());
        }
        if (value.getUserKind() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserKind());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false. The read paths turn any
        // non-zero value back into true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getCtsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCtsId());
        }
        if (value.getAccessoryType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccessoryType());
        }
        if (value.getContactHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContactHash());
        }
        // The two sync fields are bound directly as longs, with no null branch.
        stmt.bindLong(12, value.getSyncStatus());
        stmt.bindLong(13, value.getSyncStage());
      }
    };
    // The update adapter has its own bind method, because its statement carries one more parameter
    // than the insert.
    this.__updateAdapterOfContactDB = new EntityDeletionOrUpdateAdapter<ContactDB>(__db) {
      @Override
      public String createQuery() {
        // Binds the same thirteen columns as the insert, plus the current id as a fourteenth
        // parameter for the WHERE clause. OR REPLACE means that if the new values clash with a
        // unique column of another row, that other row is deleted instead of the update being
        // aborted.
        return "UPDATE OR REPLACE `contacts` SET `id` = ?,`entry_id` = ?,`contact_type` = ?,`contact` = ?,`id_uuid` = ?,`user_huid` = ?,`user_kind` = ?,`active` = ?,`cts_id` = ?,`accessory_type` = ?,`contact_hash` = ?,`sync_status` = ?,`sync_stage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDB value) {
        // The id is also written through SET. Because it equals the WHERE value bound at 14, the
        // key of the row stays the same.
        stmt.bindLong(1, value.getId());
        if (value.getEntryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntryId());
        }
        if (value.getContactType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactType());
        }
        if (value.getContact() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact());
        }
        if (value.getIdUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdUuid());
        }
        if (value.getUserHuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserHuid());
        }
        if (value.getUserKind() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserKind());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getCtsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCtsId());
        }
        if (value.getAccessoryType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccessoryType());
        }
        if (value.getContactHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContactHash());
        }
        stmt.bindLong(12, value.getSyncStatus());
        stmt.bindLong(13, value.getSyncStage());
        // Parameter 14 selects the row. An entity whose id matches no stored row updates nothing
        // and raises no error.
        stmt.bindLong(14, value.getId());
      }
    };
    // Each SharedSQLiteStatement below only supplies its SQL text. Callers bind the parameters
    // after acquire, in the order the placeholders appear.
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are 1 the new user_huid, 2 the new user_kind, 3 the current user_huid and 4
        // the accessory_type. updateUser binds them in this order, which differs from the order of
        // its own arguments.
        final String _query = "UPDATE contacts SET user_huid = ?, user_kind = ? WHERE user_huid = ? AND accessory_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDtoData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are 1 user_huid, 2 id_uuid, 3 user_kind, 4 active, 5 cts_id and 6
        // contact_hash. Every row sharing the hash is changed, not just the first one.
        final String _query = "UPDATE contacts SET user_huid = ?, id_uuid = ?, user_kind = ?, active = ?, cts_id = ? WHERE contact_hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed regardless of entry, user
        // or sync state.
        final String _query = "DELETE FROM contacts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAccessoryType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding null here makes the comparison unknown in SQL. A null accessory type therefore
        // deletes nothing, not even rows whose accessory_type is NULL.
        final String _query = "DELETE FROM contacts WHERE accessory_type = ?";
        return _query;
      }
    };
  }

  /**
   * Nothing runs until the Completable is subscribed. The insert then happens on the subscribing
   * thread, and each further subscription inserts the same entity again.
   */
  @Override
  public Completable insert(final ContactDB contact) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // The transaction makes the single insert atomic. If insert throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the change back, and the
        // exception reaches the subscriber through onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactDB.insert(contact);
          __db.setTransactionSuccessful();
          // A Completable ignores the value returned by its callable, so null is enough to signal
          // completion.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Suspending form of insert. The continuation is passed through, so the caller resumes once the
   * row is written and the transaction has ended.
   */
  @Override
  public Object insertSuspended(final ContactDB contact, final Continuation<? super Unit> arg1) {
    // Passing true asks Room to run the callable on its transaction dispatcher instead of the
    // caller's thread. The explicit begin and end inside the callable then nest within that
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactDB.insert(contact);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the result that a suspend function returning nothing hands back to
          // the caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Inserts the whole collection in one transaction, in the collection's iteration order, when
   * subscribed.
   */
  @Override
  public Completable insertList(final Collection<? extends ContactDB> contacts) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails, nothing from the batch is kept. For example, with three contacts
          // and a failure on the third, the first two are rolled back too. Elements that clash
          // with earlier ones on a key replace them, because of OR REPLACE.
          __insertionAdapterOfContactDB.insert(contacts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same insert as above, but the Maybe emits the row id produced by the insert, so a subscriber
   * receives either that id or an error.
   */
  @Override
  public Maybe<Long> insertWithResult(final ContactDB contact) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the statement and returns the id reported by executeInsert.
          // SQLite's convention of -1 for a failed insert passes through unchanged.
          final Long _result = __insertionAdapterOfContactDB.insertAndReturnId(contact);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Suspending form of insertWithResult. The row id becomes the result of the suspend call instead
   * of a Maybe emission.
   */
  @Override
  public Object insertWithResultSuspended(final ContactDB contact,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfContactDB.insertAndReturnId(contact);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * When subscribed, replaces the stored row whose id equals contact.getId() with every field of
   * contact. Other rows stay untouched unless OR REPLACE removes one that clashes on a unique
   * column.
   */
  @Override
  public Completable update(final ContactDB contact) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that number is dropped here. The
          // Completable completes the same way whether one row or none was updated.
          __updateAdapterOfContactDB.handle(contact);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Suspending form of update, run through Room's transaction dispatcher.
   */
  @Override
  public Object updateSuspended(final ContactDB contact, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfContactDB.handle(contact);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Updates every contact in the collection by its id, within one transaction, when subscribed.
   */
  @Override
  public Completable updateList(final Collection<? extends ContactDB> contacts) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element. A failure on any element rolls back
          // the updates already applied earlier in the same batch.
          __updateAdapterOfContactDB.handleMultiple(contacts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Moves rows from one user to another. Rows whose user_huid equals userHuid and whose
   * accessory_type equals accessoryType get newUserHuid and newUserKind, and all other columns
   * keep their values.
   */
  @Override
  public Completable updateUser(final String userHuid, final String newUserHuid,
      final String newUserKind, final String accessoryType) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // The statement is acquired inside the callable, so each subscription takes and returns
        // its own statement. The parameters are bound before the transaction begins, because
        // binding only fills the statement and does not touch the table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUser.acquire();
        int _argIndex = 1;
        // Parameter 1 receives the new huid even though it is the second method argument. Swapping
        // this binding with parameter 3 would write the old huid back and match on the new one.
        if (newUserHuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newUserHuid);
        }
        _argIndex = 2;
        if (newUserKind == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newUserKind);
        }
        _argIndex = 3;
        // A null userHuid binds NULL into the WHERE clause, and that matches no row, so such a
        // call changes nothing.
        if (userHuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userHuid);
        }
        _argIndex = 4;
        if (accessoryType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryType);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, which is ignored. Matching
          // zero rows completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction and also on failure, which frees the
          // shared statement for the next caller. If it stayed taken, later calls would each
          // compile a throwaway statement instead.
          __preparedStmtOfUpdateUser.release(_stmt);
        }
      }
    });
  }

  /**
   * Clears the table when subscribed. An already empty table simply completes.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // Unlike the parameterised writes, there is nothing to bind, so the statement goes
        // straight into the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * When subscribed, deletes every row whose accessory_type equals the argument, inside one
   * transaction.
   */
  @Override
  public Completable deleteByAccessoryType(final String accessoryType) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccessoryType.acquire();
        int _argIndex = 1;
        if (accessoryType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryType);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByAccessoryType.release(_stmt);
        }
      }
    });
  }

  /**
   * Deletes the rows whose entry_id is in entryIds. Unlike the read methods, the SQL and its
   * bindings are built inside the callable, so the collection is read when the Completable is
   * subscribed, and changes made to it before then are seen.
   */
  @Override
  public Completable deleteByEntryIds(final Collection<String> entryIds) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // StringUtil.newStringBuilder gives an empty builder, and the fixed prefix is appended
        // before the list placeholders.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM contacts WHERE entry_id IN (");
        // The helper finishes the SQL after the "IN (" prefix and returns it. The loop below binds
        // one parameter per element starting at 1, so the SQL must carry exactly one placeholder
        // per element for the bindings to line up.
        final String _sql = StringHelpers.appendPlaceholdersAndSuffix(entryIds, _stringBuilder, ")");
        // The statement is compiled fresh on every run, because its number of placeholders depends
        // on the size of the collection and cannot be shared.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : entryIds) {
          // A null element binds NULL, which never equals any entry_id in SQL, so on its own it
          // deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Sets sync_status and sync_stage on every row whose entry_id is in entryIds. Like
   * deleteByEntryIds, it builds the SQL and reads the collection only when subscribed.
   */
  @Override
  public Completable updateSyncStatus(final Collection<String> entryIds, final int syncStatus,
      final int syncStage) {
    return Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The two fixed parameters come first in the SQL, so the list placeholders start at index
        // 3.
        _stringBuilder.append("UPDATE contacts SET sync_status = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", sync_stage = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE entry_id IN (");
        final String _sql = StringHelpers.appendPlaceholdersAndSuffix(entryIds, _stringBuilder, ")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, syncStage);
        // Example: entryIds [a, b] with syncStatus 2 and syncStage 5 bind 1 = 2, 2 = 5, 3 = a and
        // 4 = b.
        _argIndex = 3;
        for (String _item : entryIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Loads every row of the table as a list. When the table is empty, the Maybe still emits an
   * empty list rather than completing without a value, because the callable returns a list and not
   * null.
   */
  @Override
  public Maybe<List<ContactDB>> getAll() {
    final String _sql = "SELECT * FROM contacts";
    // The query is taken from Room's query pool when getAll is called, not when subscribed. The
    // same object serves every subscription and goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal, so
        // the query runs to completion on the subscribing thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, rather than for every row.
          // getColumnIndexOrThrow throws if a column is missing, and that exception reaches the
          // subscriber as onError.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          // The list is sized from getCount, so it does not need to grow while rows are added.
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item;
            final long _tmpId;
            // The id column is read without a null check, because ContactDB takes a primitive long
            // for it.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            // Text columns are checked for NULL first, so that a stored NULL comes back as a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any non-zero integer reads back as true. For example, 1 gives true and 0 gives
            // false.
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            // The constructor arguments follow the same column order as the insert bindings, so a
            // column added to the table needs a matching argument in the same position here.
            _item = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws. The pooled query, however, stays out
          // until finalize.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is garbage-collected. Until then the
      // bound arguments stay attached, so resubscribing reruns the identical query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row whose entry_id equals entryId, as a list that may be empty.
   */
  @Override
  public Maybe<List<ContactDB>> getByEntryId(final String entryId) {
    final String _sql = "SELECT * FROM contacts WHERE entry_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null turns the WHERE into a comparison with NULL, which is never true.
    // getByEntryId(null) therefore yields an empty list, not the rows with a NULL entry_id.
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        // The query runs anew on each subscription, so a later subscriber sees rows written since
        // the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Returns at most limit rows in the given sync_stage whose sync_status is 1. The SQL has no
   * ORDER BY, so the order of the rows is not defined.
   */
  @Override
  public Maybe<List<ContactDB>> getContactsForDelete(final int syncStage, final int limit) {
    // sync_status = 1 is fixed in the SQL, while the stage and the limit are bound, in that order,
    // as parameters 1 and 2.
    final String _sql = "SELECT * FROM contacts WHERE sync_stage = ? AND sync_status = 1 LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStage);
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no limit, so -1 returns every match, while 0 returns an
    // empty list.
    _statement.bindLong(_argIndex, limit);
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Finds rows that belong to entries other than entryId, share one of the given user huids, and
   * have the given accessory type.
   */
  @Override
  public Maybe<List<ContactDB>> getForMerge(final String entryId,
      final Collection<String> userHuids, final String accessoryType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The test entry_id != ? also drops rows whose entry_id is NULL, because comparing NULL with
    // anything is unknown. A null entryId therefore matches nothing.
    _stringBuilder.append("SELECT * FROM contacts WHERE entry_id != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND user_huid IN (");
    final int _inputSize = userHuids.size();
    // One "?" is appended per element. An empty userHuids leaves "IN ()", which SQLite accepts and
    // which matches no row, so the list comes back empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND accessory_type = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Worked example: three huids give SQL ending in "IN (?,?,?) AND accessory_type = ?" and an
    // argument count of 1 + 3 + 1 = 5. entryId goes at 1, the huids at 2 to 4, and accessoryType
    // at 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    _argIndex = 2;
    for (String _item : userHuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is recomputed from the size, so the accessory type lands right after all the list
    // slots, at 5 in the example above.
    _argIndex = 1 + _inputSize + 1;
    if (accessoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryType);
    }
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        // The rows are mapped exactly as in getAll; only the selection differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item_1 = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Looks up one row by its contact value. The Maybe emits that row, or completes empty when none
   * exists.
   */
  @Override
  public Maybe<ContactDB> getByContact(final String contact) {
    // IN with a single placeholder behaves like equality. LIMIT 1 keeps one row when several share
    // the contact, and with no ORDER BY, the SQL does not decide which one.
    final String _sql = "SELECT * FROM contacts WHERE contact IN (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contact == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact);
    }
    return Maybe.fromCallable(new Callable<ContactDB>() {
      @Override
      public ContactDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final ContactDB _result;
          // Only the first row is read, and moveToFirst returns false when the result is empty.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _result = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
          } else {
            // Returning null from Maybe.fromCallable completes the Maybe without a value, so
            // subscribers see onComplete rather than an error.
            _result = null;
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

  /**
   * Returns every row whose entry_id is in entryIds. Unlike deleteByEntryIds, the arguments are
   * bound now, when the method is called.
   */
  @Override
  public Maybe<List<ContactDB>> getListByEntryIds(final Collection<String> entryIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The helper writes the prefix, the placeholders and the closing ")" into the builder, and
    // returns a count that becomes the argument count. The loop below binds one value per element
    // from index 1, so that count has to equal the number of elements.
    final int _inputSize = CollectionPlaceholderBuilder.appendPlaceholdersAndCount(_stringBuilder, "SELECT * FROM contacts WHERE entry_id IN (", entryIds, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The "0 +" marks that no fixed parameter precedes the list, so the first element binds at
    // index 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : entryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item_1 = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Returns rows whose contact_hash is among contactHashes and whose accessory_type equals
   * accessoryType.
   */
  @Override
  public Maybe<List<ContactDB>> getListByHashes(final Collection<String> contactHashes,
      final String accessoryType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM contacts WHERE contact_hash IN (");
    final int _inputSize = contactHashes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND accessory_type = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: two hashes give "IN (?,?) AND accessory_type = ?" with 0 + 2 + 1 = 3 arguments. The
    // hashes go at 1 and 2, and accessoryType at 3.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : contactHashes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 0 + _inputSize + 1;
    // A null accessoryType binds NULL, and accessory_type = NULL is never true, so the result is
    // empty however many hashes match.
    if (accessoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryType);
    }
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item_1 = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Inserts on the calling thread and returns once the transaction has ended. Any exception
   * propagates directly to the caller.
   */
  @Override
  public void insertBlocking(final ContactDB contact) {
    // Room throws IllegalStateException here if this thread is inside a suspending transaction,
    // which keeps blocking writes from being mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactDB.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking batch insert. The whole collection commits or rolls back together.
   */
  @Override
  public void insertListBlocking(final Collection<? extends ContactDB> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactDB.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking update by id. A missing id changes no row and throws nothing.
   */
  @Override
  public void updateBlocking(final ContactDB contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactDB.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking batch update: one UPDATE per element, all inside a single transaction.
   */
  @Override
  public void updateListBlocking(final Collection<? extends ContactDB> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactDB.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Copies user data into every row that has contactHash, on the calling thread. The order of the
   * method's arguments does not match the order of the SQL parameters.
   */
  @Override
  public void updateDtoDataForContactBlocking(final String contactHash, final String userUuid,
      final String userKind, final boolean active, final String ctsUuid, final String userHuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDtoData.acquire();
    // userHuid is the last method argument, but it fills parameter 1, user_huid. userUuid goes to
    // id_uuid at 2, and ctsUuid goes to cts_id at 5.
    int _argIndex = 1;
    if (userHuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userHuid);
    }
    _argIndex = 2;
    if (userUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userUuid);
    }
    _argIndex = 3;
    if (userKind == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userKind);
    }
    _argIndex = 4;
    final int _tmp;
    // active is stored as 1 or 0, matching how the insert adapter writes the same column.
    _tmp = active ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    if (ctsUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ctsUuid);
    }
    _argIndex = 6;
    // A null contactHash matches no row, because contact_hash = NULL is never true.
    if (contactHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactHash);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, after the transaction ends, so a failed update still
      // frees the shared statement.
      __preparedStmtOfUpdateDtoData.release(_stmt);
    }
  }

  /**
   * Runs the inherited implementation inside one transaction, so all the writes it makes commit
   * together, or are all rolled back if it throws.
   */
  @Override
  public void updateDtoDataForContactsBlocking(final List<ContactDB> contacts) {
    __db.beginTransaction();
    try {
      // The parent's version is called explicitly. Calling updateDtoDataForContactsBlocking
      // without super would recurse into this override without end.
      ContactsDao_Impl.super.updateDtoDataForContactsBlocking(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending batch insert. Room's transaction dispatcher runs it, and the caller resumes with
   * Unit once it commits.
   */
  @Override
  public Object insertListSuspended(final Collection<? extends ContactDB> contacts,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactDB.insert(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Suspending batch update, with the same all-or-nothing rule as updateList.
   */
  @Override
  public Object updateListSuspended(final Collection<? extends ContactDB> contacts,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfContactDB.handleMultiple(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Counts, on the calling thread, the rows for huid whose user_kind is exactly the string 'user'.
   */
  @Override
  public long countWithHuid(final String huid) {
    // COUNT(*) always yields one row, holding 0 when nothing matches. A null huid binds NULL and
    // so counts 0.
    final String _sql = "SELECT COUNT(*) FROM contacts WHERE user_huid = ? AND user_kind = 'user'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The 0L branch only covers a cursor with no rows, which COUNT(*) does not produce.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      // A blocking read has no Callable to finalize, so the pooled query is returned right after
      // the cursor closes.
      _statement.release();
    }
  }

  /**
   * Returns all rows for one user_huid, of any user_kind and any accessory type.
   */
  @Override
  public Maybe<List<ContactDB>> getListByHuid(final String userHuid) {
    final String _sql = "SELECT * FROM contacts WHERE user_huid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userHuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userHuid);
    }
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        // Each subscription reruns the query bound at call time and maps the rows in the usual
        // column order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Suspending read of the distinct entry ids that have at least one row for huid. The list can
   * contain null if such a row has no entry_id.
   */
  @Override
  public Object getEntryIdListByHuid(final String huid,
      final Continuation<? super List<String>> arg1) {
    // DISTINCT collapses repeated entry ids, so an entry with five rows for this huid appears
    // once.
    final String _sql = "SELECT DISTINCT entry_id FROM contacts WHERE user_huid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, since it consists of a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This read has no finalize. The pooled query is returned as soon as its one run has
          // finished.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Lists each distinct user_huid from rows whose user_kind is anything other than 'unregistered'.
   */
  @Override
  public Maybe<List<String>> getAllRegisteredHuids() {
    // Rows with a NULL user_kind are left out too, because NULL != 'unregistered' is unknown
    // rather than true. A NULL user_huid on a qualifying row appears once in the list, as null.
    final String _sql = "SELECT DISTINCT user_huid FROM contacts WHERE user_kind != 'unregistered'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  /**
   * Returns the user_huid of one phone row whose contact is among numberList, or null, on the
   * calling thread.
   */
  @Override
  public String getHuidByPhoneNumbersBlocking(final Collection<String> numberList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // contact_type = 'phone' is part of the fixed SQL, so only rows of that type are searched.
    // LIMIT 1 with no ORDER BY means any matching row may be the one returned.
    final int _inputSize = CollectionPlaceholderBuilder.appendPlaceholdersAndCount(_stringBuilder, "SELECT user_huid FROM contacts WHERE contact_type = 'phone' AND contact IN (", numberList, _stringBuilder, ") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : numberList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null is returned both when no row matches and when the matching row has a NULL user_huid,
      // so the result alone does not tell these cases apart.
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns rows whose user_huid is in userHuids, across all accessory types.
   */
  @Override
  public Maybe<List<ContactDB>> getListByHuids(final Collection<String> userHuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The count returned by the helper sizes the pooled query, and one binding per element follows
    // from index 1.
    final int _inputSize = CollectionPlaceholderBuilder.appendPlaceholdersAndCount(_stringBuilder, "SELECT * FROM contacts WHERE user_huid IN (", userHuids, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : userHuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item_1 = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Overload that additionally requires accessory_type to equal accessoryType.
   */
  @Override
  public Maybe<List<ContactDB>> getListByHuids(final Collection<String> userHuid,
      final String accessoryType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM contacts WHERE user_huid IN (");
    final int _inputSize = userHuid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND accessory_type = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: huids [x, y, z] give 0 + 3 + 1 = 4 arguments, with the huids at 1 to 3 and
    // accessoryType at 4.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : userHuid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // As in getListByHashes, the trailing parameter sits right after the last list slot.
    _argIndex = 0 + _inputSize + 1;
    if (accessoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryType);
    }
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item_1 = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Returns the distinct user huids found on rows that belong to the given entries.
   */
  @Override
  public Maybe<List<String>> getHuidsByEntryIds(final Collection<String> entryIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The suffix "AND user_huid IS NOT NULL" keeps NULL out of the result, so the isNull branch
    // below is not taken for these rows.
    final int _inputSize = CollectionPlaceholderBuilder.appendPlaceholdersAndCount(_stringBuilder, "SELECT DISTINCT user_huid FROM contacts WHERE entry_id IN (", entryIds, _stringBuilder, ") AND user_huid IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : entryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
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

  /**
   * Works like getListByEntryIds, but keeps only rows with sync_status 2.
   */
  @Override
  public Maybe<List<ContactDB>> getSyncedByEntryIds(final Collection<String> entryIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // sync_status = 2 is fixed in the prefix, so the entry ids are still the only bound
    // parameters, starting at 1.
    final int _inputSize = CollectionPlaceholderBuilder.appendPlaceholdersAndCount(_stringBuilder, "SELECT * FROM contacts WHERE sync_status = 2 AND entry_id IN (", entryIds, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : entryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item_1 = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Returns the smallest sync_stage other than stage among rows whose sync_status is not 2, or
   * null when there is none.
   */
  @Override
  public Integer getOtherStageBlocking(final int stage) {
    // Example: with rows in stages 1, 3 and 4 whose status is not 2, and stage = 3, the result is
    // 1. When only stage-3 rows remain, the query is empty and null is returned. Rows whose
    // sync_stage or sync_status is NULL never qualify, because both != tests are then unknown.
    final String _sql = "SELECT DISTINCT sync_stage FROM contacts WHERE sync_stage != ? AND sync_status != 2 ORDER BY sync_stage ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stage);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Given the WHERE clause, a returned row always carries a non-NULL stage, so null here means
      // that no row matched.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  /**
   * Returns one page of the rows in stage, ordered by contact_hash from high to low. A fixed order
   * keeps offsets consistent between calls as long as the rows do not change.
   */
  @Override
  public Maybe<List<ContactDB>> getPagedContactForStage(final int stage, final int limit,
      final int offset) {
    // Example: limit 50 and offset 100 skip the first 100 rows in that order and return rows 101
    // to 150. An offset past the end returns an empty list.
    final String _sql = "SELECT * FROM contacts WHERE sync_stage = ? ORDER BY contact_hash DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stage);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<List<ContactDB>>() {
      @Override
      public List<ContactDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
          final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
          final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
          final List<ContactDB> _result = new ArrayList<ContactDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpIdUuid;
            if (_cursor.isNull(_cursorIndexOfIdUuid)) {
              _tmpIdUuid = null;
            } else {
              _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
            }
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpUserKind;
            if (_cursor.isNull(_cursorIndexOfUserKind)) {
              _tmpUserKind = null;
            } else {
              _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpCtsId;
            if (_cursor.isNull(_cursorIndexOfCtsId)) {
              _tmpCtsId = null;
            } else {
              _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
            }
            final String _tmpAccessoryType;
            if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
              _tmpAccessoryType = null;
            } else {
              _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
            }
            final String _tmpContactHash;
            if (_cursor.isNull(_cursorIndexOfContactHash)) {
              _tmpContactHash = null;
            } else {
              _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmpSyncStage;
            _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
            _item = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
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

  /**
   * Blocking lookup of a row with contactHash whose sync_status is 2 and whose active is 0.
   * Returns null when there is none.
   */
  @Override
  public ContactDB getSyncedAndUnactiveByContactHashBlocking(final String contactHash) {
    // active = 0 selects the rows stored with false, because the insert adapter writes false as 0.
    final String _sql = "SELECT * FROM contacts WHERE contact_hash = ? AND sync_status = 2 AND active = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactHash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_id");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfIdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "id_uuid");
      final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
      final int _cursorIndexOfUserKind = CursorUtil.getColumnIndexOrThrow(_cursor, "user_kind");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCtsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cts_id");
      final int _cursorIndexOfAccessoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_type");
      final int _cursorIndexOfContactHash = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_hash");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfSyncStage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_stage");
      final ContactDB _result;
      // If several rows match, only the first in cursor order is returned. The SQL has no LIMIT or
      // ORDER BY, so all matches are fetched but only one is used.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        }
        final String _tmpContactType;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmpContactType = null;
        } else {
          _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final String _tmpIdUuid;
        if (_cursor.isNull(_cursorIndexOfIdUuid)) {
          _tmpIdUuid = null;
        } else {
          _tmpIdUuid = _cursor.getString(_cursorIndexOfIdUuid);
        }
        final String _tmpUserHuid;
        if (_cursor.isNull(_cursorIndexOfUserHuid)) {
          _tmpUserHuid = null;
        } else {
          _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
        }
        final String _tmpUserKind;
        if (_cursor.isNull(_cursorIndexOfUserKind)) {
          _tmpUserKind = null;
        } else {
          _tmpUserKind = _cursor.getString(_cursorIndexOfUserKind);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final String _tmpCtsId;
        if (_cursor.isNull(_cursorIndexOfCtsId)) {
          _tmpCtsId = null;
        } else {
          _tmpCtsId = _cursor.getString(_cursorIndexOfCtsId);
        }
        final String _tmpAccessoryType;
        if (_cursor.isNull(_cursorIndexOfAccessoryType)) {
          _tmpAccessoryType = null;
        } else {
          _tmpAccessoryType = _cursor.getString(_cursorIndexOfAccessoryType);
        }
        final String _tmpContactHash;
        if (_cursor.isNull(_cursorIndexOfContactHash)) {
          _tmpContactHash = null;
        } else {
          _tmpContactHash = _cursor.getString(_cursorIndexOfContactHash);
        }
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final int _tmpSyncStage;
        _tmpSyncStage = _cursor.getInt(_cursorIndexOfSyncStage);
        _result = new ContactDB(_tmpId,_tmpEntryId,_tmpContactType,_tmpContact,_tmpIdUuid,_tmpUserHuid,_tmpUserKind,_tmpActive,_tmpCtsId,_tmpAccessoryType,_tmpContactHash,_tmpSyncStatus,_tmpSyncStage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells whether at least one row in stage has a sync_status equal to '1'.
   */
  @Override
  public boolean isNotDeletedInStageExist(final int stage) {
    // EXISTS yields exactly one row holding 1 or 0, which maps to true or false. The false branch
    // below only covers a cursor without rows.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM contacts WHERE sync_stage = ? AND sync_status = '1')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stage);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells whether any row in stage has a sync_status other than '2'.
   */
  @Override
  public boolean isNotSyncedInStageExist(final int stage) {
    // A row whose sync_status is NULL does not count, because NULL != '2' is unknown rather than
    // true.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM contacts WHERE sync_stage = ? AND sync_status != '2')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stage);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no TypeConverter classes, because every column is read and written
   * directly as a String, an integer or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
