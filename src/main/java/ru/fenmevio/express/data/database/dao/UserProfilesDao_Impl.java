package ru.fenmevio.express.data.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.fenmevio.express.data.database.converters.DbConverters;
import ru.fenmevio.express.data.database.models.UserProfileDB;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfilesDao_Impl extends UserProfilesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserProfileDB> __insertionAdapterOfUserProfileDB;

  private final DbConverters __dbConverters = new DbConverters();

  private final EntityDeletionOrUpdateAdapter<UserProfileDB> __updateAdapterOfUserProfileDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotLocal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotLocal_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCtsProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByHuid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalProfile;

  public UserProfilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfileDB = new EntityInsertionAdapter<UserProfileDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_profiles` (`id`,`user_huid`,`conn_type`,`phone`,`name`,`avatar`,`avatar_preview`,`company`,`company_position`,`department`,`office`,`manager`,`manager_huid`,`description`,`email`,`active`,`server_id`,`server_name`,`kind`,`updated_at`,`is_multi_huid`,`search_field`,`other_phone`,`ip_phone`,`other_ip_phone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserHuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserHuid());
        }
        if (value.getConnType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConnType());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getAvatarPreview() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarPreview());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany());
        }
        if (value.getCompanyPosition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyPosition());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDepartment());
        }
        if (value.getOffice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOffice());
        }
        if (value.getManager() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getManager());
        }
        if (value.getManagerHuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getManagerHuid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        if (value.getServerId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getServerId());
        }
        if (value.getServerName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getServerName());
        }
        if (value.getKind() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKind());
        }
        final Long _tmp_1 = __dbConverters.fromDate(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_1);
        }
        final int _tmp_2 = value.isMultiHuid() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.getSearchField() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSearchField());
        }
        if (value.getOtherPhone() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOtherPhone());
        }
        if (value.getIpPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIpPhone());
        }
        if (value.getOtherIpPhone() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOtherIpPhone());
        }
      }
    };
    this.__updateAdapterOfUserProfileDB = new EntityDeletionOrUpdateAdapter<UserProfileDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `user_profiles` SET `id` = ?,`user_huid` = ?,`conn_type` = ?,`phone` = ?,`name` = ?,`avatar` = ?,`avatar_preview` = ?,`company` = ?,`company_position` = ?,`department` = ?,`office` = ?,`manager` = ?,`manager_huid` = ?,`description` = ?,`email` = ?,`active` = ?,`server_id` = ?,`server_name` = ?,`kind` = ?,`updated_at` = ?,`is_multi_huid` = ?,`search_field` = ?,`other_phone` = ?,`ip_phone` = ?,`other_ip_phone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserHuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserHuid());
        }
        if (value.getConnType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConnType());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getAvatarPreview() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarPreview());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany());
        }
        if (value.getCompanyPosition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyPosition());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDepartment());
        }
        if (value.getOffice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOffice());
        }
        if (value.getManager() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getManager());
        }
        if (value.getManagerHuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getManagerHuid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        if (value.getServerId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getServerId());
        }
        if (value.getServerName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getServerName());
        }
        if (value.getKind() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKind());
        }
        final Long _tmp_1 = __dbConverters.fromDate(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_1);
        }
        final int _tmp_2 = value.isMultiHuid() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.getSearchField() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSearchField());
        }
        if (value.getOtherPhone() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOtherPhone());
        }
        if (value.getIpPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIpPhone());
        }
        if (value.getOtherIpPhone() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOtherIpPhone());
        }
        stmt.bindLong(26, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_profiles";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotLocal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_profiles WHERE conn_type != 'local'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotLocal_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_profiles WHERE user_huid = ? AND conn_type != 'local'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCtsProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_profiles SET user_huid = ?, kind = ? WHERE user_huid = ? AND conn_type = 'cts'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByHuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_profiles WHERE user_huid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_profiles SET name = ?, company = ?, company_position = ? WHERE user_huid = ? AND conn_type = 'local'";
        return _query;
      }
    };
  }

  @Override
  public Object insertSuspended(final UserProfileDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfileDB.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insert(final UserProfileDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfileDB.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertBlocking(final UserProfileDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfileDB.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListSuspended(final Collection<? extends UserProfileDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfileDB.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable insertList(final Collection<? extends UserProfileDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfileDB.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertListBlocking(final Collection<? extends UserProfileDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfileDB.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithResultSuspended(final UserProfileDB entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUserProfileDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Maybe<Long> insertWithResult(final UserProfileDB entity) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUserProfileDB.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateSuspended(final UserProfileDB entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserProfileDB.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable update(final UserProfileDB entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserProfileDB.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateBlocking(final UserProfileDB entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProfileDB.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListSuspended(final Collection<? extends UserProfileDB> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserProfileDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Completable updateList(final Collection<? extends UserProfileDB> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserProfileDB.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void updateListBlocking(final Collection<? extends UserProfileDB> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProfileDB.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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

  @Override
  public Completable deleteNotLocal() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotLocal.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotLocal.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteNotLocal(final String huid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotLocal_1.acquire();
        int _argIndex = 1;
        if (huid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, huid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotLocal_1.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateCtsProfile(final String huid, final String newHuid,
      final String userKind) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCtsProfile.acquire();
        int _argIndex = 1;
        if (newHuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newHuid);
        }
        _argIndex = 2;
        if (userKind == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKind);
        }
        _argIndex = 3;
        if (huid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, huid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCtsProfile.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteByHuid(final String huid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHuid.acquire();
        int _argIndex = 1;
        if (huid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, huid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByHuid.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLocalProfile(final String huid, final String name,
      final String companyPosition, final String company) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalProfile.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (company == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, company);
        }
        _argIndex = 3;
        if (companyPosition == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, companyPosition);
        }
        _argIndex = 4;
        if (huid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, huid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLocalProfile.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<List<UserProfileDB>> getAll() {
    final String _sql = "SELECT * FROM user_profiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<UserProfileDB>>() {
      @Override
      public List<UserProfileDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCompanyPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "company_position");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "office");
          final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
          final int _cursorIndexOfManagerHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_huid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsMultiHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_huid");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
          final int _cursorIndexOfIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_phone");
          final int _cursorIndexOfOtherIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_ip_phone");
          final List<UserProfileDB> _result = new ArrayList<UserProfileDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserProfileDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCompanyPosition;
            if (_cursor.isNull(_cursorIndexOfCompanyPosition)) {
              _tmpCompanyPosition = null;
            } else {
              _tmpCompanyPosition = _cursor.getString(_cursorIndexOfCompanyPosition);
            }
            final String _tmpDepartment;
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            }
            final String _tmpOffice;
            if (_cursor.isNull(_cursorIndexOfOffice)) {
              _tmpOffice = null;
            } else {
              _tmpOffice = _cursor.getString(_cursorIndexOfOffice);
            }
            final String _tmpManager;
            if (_cursor.isNull(_cursorIndexOfManager)) {
              _tmpManager = null;
            } else {
              _tmpManager = _cursor.getString(_cursorIndexOfManager);
            }
            final String _tmpManagerHuid;
            if (_cursor.isNull(_cursorIndexOfManagerHuid)) {
              _tmpManagerHuid = null;
            } else {
              _tmpManagerHuid = _cursor.getString(_cursorIndexOfManagerHuid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpServerName;
            if (_cursor.isNull(_cursorIndexOfServerName)) {
              _tmpServerName = null;
            } else {
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            }
            final String _tmpKind;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = _cursor.getString(_cursorIndexOfKind);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpIsMultiHuid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMultiHuid);
            _tmpIsMultiHuid = _tmp_2 != 0;
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpOtherPhone;
            if (_cursor.isNull(_cursorIndexOfOtherPhone)) {
              _tmpOtherPhone = null;
            } else {
              _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
            }
            final String _tmpIpPhone;
            if (_cursor.isNull(_cursorIndexOfIpPhone)) {
              _tmpIpPhone = null;
            } else {
              _tmpIpPhone = _cursor.getString(_cursorIndexOfIpPhone);
            }
            final String _tmpOtherIpPhone;
            if (_cursor.isNull(_cursorIndexOfOtherIpPhone)) {
              _tmpOtherIpPhone = null;
            } else {
              _tmpOtherIpPhone = _cursor.getString(_cursorIndexOfOtherIpPhone);
            }
            _item = new UserProfileDB(_tmpId,_tmpUserHuid,_tmpConnType,_tmpPhone,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCompany,_tmpCompanyPosition,_tmpDepartment,_tmpOffice,_tmpManager,_tmpManagerHuid,_tmpDescription,_tmpEmail,_tmpActive,_tmpServerId,_tmpServerName,_tmpKind,_tmpUpdatedAt,_tmpIsMultiHuid,_tmpSearchField,_tmpOtherPhone,_tmpIpPhone,_tmpOtherIpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Date> getUpdatedAt(final String huid, final String connType) {
    final String _sql = "SELECT updated_at FROM user_profiles WHERE user_huid = ? AND conn_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    _argIndex = 2;
    if (connType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connType);
    }
    return Maybe.fromCallable(new Callable<Date>() {
      @Override
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = __dbConverters.toDate(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<UserProfileDB>> getByHuid(final String huid) {
    final String _sql = "SELECT * FROM user_profiles WHERE user_huid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    return Maybe.fromCallable(new Callable<List<UserProfileDB>>() {
      @Override
      public List<UserProfileDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCompanyPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "company_position");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "office");
          final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
          final int _cursorIndexOfManagerHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_huid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsMultiHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_huid");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
          final int _cursorIndexOfIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_phone");
          final int _cursorIndexOfOtherIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_ip_phone");
          final List<UserProfileDB> _result = new ArrayList<UserProfileDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserProfileDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCompanyPosition;
            if (_cursor.isNull(_cursorIndexOfCompanyPosition)) {
              _tmpCompanyPosition = null;
            } else {
              _tmpCompanyPosition = _cursor.getString(_cursorIndexOfCompanyPosition);
            }
            final String _tmpDepartment;
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            }
            final String _tmpOffice;
            if (_cursor.isNull(_cursorIndexOfOffice)) {
              _tmpOffice = null;
            } else {
              _tmpOffice = _cursor.getString(_cursorIndexOfOffice);
            }
            final String _tmpManager;
            if (_cursor.isNull(_cursorIndexOfManager)) {
              _tmpManager = null;
            } else {
              _tmpManager = _cursor.getString(_cursorIndexOfManager);
            }
            final String _tmpManagerHuid;
            if (_cursor.isNull(_cursorIndexOfManagerHuid)) {
              _tmpManagerHuid = null;
            } else {
              _tmpManagerHuid = _cursor.getString(_cursorIndexOfManagerHuid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpServerName;
            if (_cursor.isNull(_cursorIndexOfServerName)) {
              _tmpServerName = null;
            } else {
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            }
            final String _tmpKind;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = _cursor.getString(_cursorIndexOfKind);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpIsMultiHuid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMultiHuid);
            _tmpIsMultiHuid = _tmp_2 != 0;
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpOtherPhone;
            if (_cursor.isNull(_cursorIndexOfOtherPhone)) {
              _tmpOtherPhone = null;
            } else {
              _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
            }
            final String _tmpIpPhone;
            if (_cursor.isNull(_cursorIndexOfIpPhone)) {
              _tmpIpPhone = null;
            } else {
              _tmpIpPhone = _cursor.getString(_cursorIndexOfIpPhone);
            }
            final String _tmpOtherIpPhone;
            if (_cursor.isNull(_cursorIndexOfOtherIpPhone)) {
              _tmpOtherIpPhone = null;
            } else {
              _tmpOtherIpPhone = _cursor.getString(_cursorIndexOfOtherIpPhone);
            }
            _item = new UserProfileDB(_tmpId,_tmpUserHuid,_tmpConnType,_tmpPhone,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCompany,_tmpCompanyPosition,_tmpDepartment,_tmpOffice,_tmpManager,_tmpManagerHuid,_tmpDescription,_tmpEmail,_tmpActive,_tmpServerId,_tmpServerName,_tmpKind,_tmpUpdatedAt,_tmpIsMultiHuid,_tmpSearchField,_tmpOtherPhone,_tmpIpPhone,_tmpOtherIpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<UserProfileDB>> getByHuids(final Collection<String> huids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_profiles WHERE user_huid IN (");
    final int _inputSize = huids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : huids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<UserProfileDB>>() {
      @Override
      public List<UserProfileDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCompanyPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "company_position");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "office");
          final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
          final int _cursorIndexOfManagerHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_huid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsMultiHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_huid");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
          final int _cursorIndexOfIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_phone");
          final int _cursorIndexOfOtherIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_ip_phone");
          final List<UserProfileDB> _result = new ArrayList<UserProfileDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserProfileDB _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCompanyPosition;
            if (_cursor.isNull(_cursorIndexOfCompanyPosition)) {
              _tmpCompanyPosition = null;
            } else {
              _tmpCompanyPosition = _cursor.getString(_cursorIndexOfCompanyPosition);
            }
            final String _tmpDepartment;
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            }
            final String _tmpOffice;
            if (_cursor.isNull(_cursorIndexOfOffice)) {
              _tmpOffice = null;
            } else {
              _tmpOffice = _cursor.getString(_cursorIndexOfOffice);
            }
            final String _tmpManager;
            if (_cursor.isNull(_cursorIndexOfManager)) {
              _tmpManager = null;
            } else {
              _tmpManager = _cursor.getString(_cursorIndexOfManager);
            }
            final String _tmpManagerHuid;
            if (_cursor.isNull(_cursorIndexOfManagerHuid)) {
              _tmpManagerHuid = null;
            } else {
              _tmpManagerHuid = _cursor.getString(_cursorIndexOfManagerHuid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpServerName;
            if (_cursor.isNull(_cursorIndexOfServerName)) {
              _tmpServerName = null;
            } else {
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            }
            final String _tmpKind;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = _cursor.getString(_cursorIndexOfKind);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpIsMultiHuid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMultiHuid);
            _tmpIsMultiHuid = _tmp_2 != 0;
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpOtherPhone;
            if (_cursor.isNull(_cursorIndexOfOtherPhone)) {
              _tmpOtherPhone = null;
            } else {
              _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
            }
            final String _tmpIpPhone;
            if (_cursor.isNull(_cursorIndexOfIpPhone)) {
              _tmpIpPhone = null;
            } else {
              _tmpIpPhone = _cursor.getString(_cursorIndexOfIpPhone);
            }
            final String _tmpOtherIpPhone;
            if (_cursor.isNull(_cursorIndexOfOtherIpPhone)) {
              _tmpOtherIpPhone = null;
            } else {
              _tmpOtherIpPhone = _cursor.getString(_cursorIndexOfOtherIpPhone);
            }
            _item_1 = new UserProfileDB(_tmpId,_tmpUserHuid,_tmpConnType,_tmpPhone,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCompany,_tmpCompanyPosition,_tmpDepartment,_tmpOffice,_tmpManager,_tmpManagerHuid,_tmpDescription,_tmpEmail,_tmpActive,_tmpServerId,_tmpServerName,_tmpKind,_tmpUpdatedAt,_tmpIsMultiHuid,_tmpSearchField,_tmpOtherPhone,_tmpIpPhone,_tmpOtherIpPhone);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserProfileDB>> observeByHuid(final String huid) {
    final String _sql = "SELECT * FROM user_profiles WHERE user_huid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (huid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, huid);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"user_profiles"}, new Callable<List<UserProfileDB>>() {
      @Override
      public List<UserProfileDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_huid");
          final int _cursorIndexOfConnType = CursorUtil.getColumnIndexOrThrow(_cursor, "conn_type");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_preview");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCompanyPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "company_position");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "office");
          final int _cursorIndexOfManager = CursorUtil.getColumnIndexOrThrow(_cursor, "manager");
          final int _cursorIndexOfManagerHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_huid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "server_name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsMultiHuid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_huid");
          final int _cursorIndexOfSearchField = CursorUtil.getColumnIndexOrThrow(_cursor, "search_field");
          final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
          final int _cursorIndexOfIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_phone");
          final int _cursorIndexOfOtherIpPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_ip_phone");
          final List<UserProfileDB> _result = new ArrayList<UserProfileDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserProfileDB _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserHuid;
            if (_cursor.isNull(_cursorIndexOfUserHuid)) {
              _tmpUserHuid = null;
            } else {
              _tmpUserHuid = _cursor.getString(_cursorIndexOfUserHuid);
            }
            final String _tmpConnType;
            if (_cursor.isNull(_cursorIndexOfConnType)) {
              _tmpConnType = null;
            } else {
              _tmpConnType = _cursor.getString(_cursorIndexOfConnType);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarPreview;
            if (_cursor.isNull(_cursorIndexOfAvatarPreview)) {
              _tmpAvatarPreview = null;
            } else {
              _tmpAvatarPreview = _cursor.getString(_cursorIndexOfAvatarPreview);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCompanyPosition;
            if (_cursor.isNull(_cursorIndexOfCompanyPosition)) {
              _tmpCompanyPosition = null;
            } else {
              _tmpCompanyPosition = _cursor.getString(_cursorIndexOfCompanyPosition);
            }
            final String _tmpDepartment;
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            }
            final String _tmpOffice;
            if (_cursor.isNull(_cursorIndexOfOffice)) {
              _tmpOffice = null;
            } else {
              _tmpOffice = _cursor.getString(_cursorIndexOfOffice);
            }
            final String _tmpManager;
            if (_cursor.isNull(_cursorIndexOfManager)) {
              _tmpManager = null;
            } else {
              _tmpManager = _cursor.getString(_cursorIndexOfManager);
            }
            final String _tmpManagerHuid;
            if (_cursor.isNull(_cursorIndexOfManagerHuid)) {
              _tmpManagerHuid = null;
            } else {
              _tmpManagerHuid = _cursor.getString(_cursorIndexOfManagerHuid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpServerName;
            if (_cursor.isNull(_cursorIndexOfServerName)) {
              _tmpServerName = null;
            } else {
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            }
            final String _tmpKind;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = _cursor.getString(_cursorIndexOfKind);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dbConverters.toDate(_tmp_1);
            final boolean _tmpIsMultiHuid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMultiHuid);
            _tmpIsMultiHuid = _tmp_2 != 0;
            final String _tmpSearchField;
            if (_cursor.isNull(_cursorIndexOfSearchField)) {
              _tmpSearchField = null;
            } else {
              _tmpSearchField = _cursor.getString(_cursorIndexOfSearchField);
            }
            final String _tmpOtherPhone;
            if (_cursor.isNull(_cursorIndexOfOtherPhone)) {
              _tmpOtherPhone = null;
            } else {
              _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
            }
            final String _tmpIpPhone;
            if (_cursor.isNull(_cursorIndexOfIpPhone)) {
              _tmpIpPhone = null;
            } else {
              _tmpIpPhone = _cursor.getString(_cursorIndexOfIpPhone);
            }
            final String _tmpOtherIpPhone;
            if (_cursor.isNull(_cursorIndexOfOtherIpPhone)) {
              _tmpOtherIpPhone = null;
            } else {
              _tmpOtherIpPhone = _cursor.getString(_cursorIndexOfOtherIpPhone);
            }
            _item = new UserProfileDB(_tmpId,_tmpUserHuid,_tmpConnType,_tmpPhone,_tmpName,_tmpAvatar,_tmpAvatarPreview,_tmpCompany,_tmpCompanyPosition,_tmpDepartment,_tmpOffice,_tmpManager,_tmpManagerHuid,_tmpDescription,_tmpEmail,_tmpActive,_tmpServerId,_tmpServerName,_tmpKind,_tmpUpdatedAt,_tmpIsMultiHuid,_tmpSearchField,_tmpOtherPhone,_tmpIpPhone,_tmpOtherIpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getActiveProfileHuids(final String searchText, final String myHuid) {
    final String _sql = "SELECT DISTINCT user_huid FROM user_profiles WHERE user_huid != ? AND search_field LIKE '%' || ? || '%' AND active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myHuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myHuid);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getExistingProfileHuids(final Collection<String> huids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT user_huid FROM user_profiles WHERE user_huid IN (");
    final int _inputSize = huids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND conn_type != 'local'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : huids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getHuidsByConnType(final String connType) {
    final String _sql = "SELECT DISTINCT user_huid FROM user_profiles WHERE conn_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (connType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connType);
    }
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getHuidsWithProfile() {
    final String _sql = "SELECT DISTINCT user_huid FROM user_profiles WHERE conn_type != 'local'";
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> findEmails(final Collection<String> huids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT email FROM user_profiles where user_huid in (");
    final int _inputSize = huids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND conn_type = 'cts'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : huids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteLocal(final List<String> huids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM user_profiles WHERE user_huid in (");
        final int _inputSize = huids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND conn_type == 'local'");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : huids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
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

  @Override
  public Completable deleteByHuids(final Collection<String> huids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM user_profiles WHERE user_huid IN (");
        final int _inputSize = huids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : huids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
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

  @Override
  public Completable deleteRtsProfiles(final Collection<String> huids) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM user_profiles WHERE user_huid IN (");
        final int _inputSize = huids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND conn_type = 'rts'");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : huids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
