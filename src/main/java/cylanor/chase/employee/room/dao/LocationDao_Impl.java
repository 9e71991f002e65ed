package cylanor.chase.employee.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cylanor.chase.employee.room.entity.LocationEntity;

/**
 * Room data access for the locations table: insert of one fix, clearing the table, and reads of all
 * fixes (lazily as a Maybe, or at once) and of the newest one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the id 0 of a new fix into NULL, so SQLite assigns the key.
        return "INSERT OR ABORT INTO `locations` (`id`,`lat`,`lon`,`batteryStatus`,`speed`,`date`,`mobileStatus`,`timeStatus`,`accuracy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        if (value.getBatteryStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBatteryStatus());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpeed());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getMobileStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobileStatus());
        }
        if (value.getTimeStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeStatus());
        }
        stmt.bindDouble(9, value.getAccuracy());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocationEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationEntity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<LocationEntity>> getLocations() {
    final String _sql = "SELECT * FROM locations ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
          final int _cursorIndexOfTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStatus");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final String _tmpBatteryStatus;
            _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            final String _tmpSpeed;
            _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpMobileStatus;
            _tmpMobileStatus = _cursor.getString(_cursorIndexOfMobileStatus);
            final String _tmpTimeStatus;
            _tmpTimeStatus = _cursor.getString(_cursorIndexOfTimeStatus);
            final float _tmpAccuracy;
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item = new LocationEntity(_tmpId,_tmpLat,_tmpLon,_tmpBatteryStatus,_tmpSpeed,_tmpDate,_tmpMobileStatus,_tmpTimeStatus,_tmpAccuracy);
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
  public List<LocationEntity> getSyncLocations() {
    final String _sql = "SELECT * FROM locations ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
      final int _cursorIndexOfTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStatus");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpMobileStatus;
        _tmpMobileStatus = _cursor.getString(_cursorIndexOfMobileStatus);
        final String _tmpTimeStatus;
        _tmpTimeStatus = _cursor.getString(_cursorIndexOfTimeStatus);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item = new LocationEntity(_tmpId,_tmpLat,_tmpLon,_tmpBatteryStatus,_tmpSpeed,_tmpDate,_tmpMobileStatus,_tmpTimeStatus,_tmpAccuracy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocationEntity getLastLocation() {
    final String _sql = "SELECT * FROM locations ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
      final int _cursorIndexOfTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStatus");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final LocationEntity _result;
      if(_cursor.moveToFirst()) {
        final LocationEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpMobileStatus;
        _tmpMobileStatus = _cursor.getString(_cursorIndexOfMobileStatus);
        final String _tmpTimeStatus;
        _tmpTimeStatus = _cursor.getString(_cursorIndexOfTimeStatus);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item = new LocationEntity(_tmpId,_tmpLat,_tmpLon,_tmpBatteryStatus,_tmpSpeed,_tmpDate,_tmpMobileStatus,_tmpTimeStatus,_tmpAccuracy);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
