/*
 * Stores and loads employee rows in a Room-managed SQLite table named employees, mapping each
 * EmployeeModel to 49 columns. The constructor prepares an insert adapter and a shared delete
 * statement once, and both are bound to the same RoomDatabase that the read path queries. Writes
 * run synchronously on the calling thread, each inside its own transaction that commits only if
 * the statement finishes without throwing. Reads are deferred: getAllEmployees returns an RxJava
 * Maybe that runs the SELECT and builds the model list only when something subscribes.
 */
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

import cylanor.chase.employee.models.admin.EmployeeModel;

/**
 * The three write methods begin with Room's suspending-transaction check, so they must not be
 * called from inside Room's coroutine-based transactions. The read method does not make this
 * check.
 */
public final class EmployeeDao_Impl implements EmployeeDao {
  /**
   * Every statement and query in this class runs against this database, and it also owns the
   * transactions that the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for each insert: it acquires the shared INSERT statement, calls bind for
   * the model, executes the statement and releases it.
   */
  private final EntityInsertionAdapter<EmployeeModel> __insertionAdapterOfEmployeeModel;

  /**
   * Reusable DELETE statement. Callers must acquire it and later release it so that later calls
   * can share the same compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only prepares objects here and touches no table. Each shared statement is compiled from its
   * createQuery text when it is first acquired.
   */
  public EmployeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeModel = new EntityInsertionAdapter<EmployeeModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a model whose _id is 0 into a NULL key, which lets SQLite choose the
        // key when _id is an integer primary key; any other value is written as given. OR REPLACE
        // means a row that conflicts on a unique key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `employees` (`_id`,`id`,`customEmpId`,`mobile_status`,`adminId`,`name`,`email`,`password`,`phone`,`image`,`designation`,`address`,`regId`,`deviceType`,`created`,`updated`,`simNumber`,`simNumberValidation`,`iemiNumber`,`iemiNumberValidation`,`faceValidation`,`loginStatus`,`medical_leave`,`casual_leave`,`salary`,`carry_forward_leaves`,`requiredRoutePlan`,`selfie_validation`,`dateOfJoining`,`branch`,`shift_id`,`shiftName`,`shift_name`,`working_status`,`start_date`,`end_date`,`terminate_reason`,`adhar_attachment`,`pan_attachment`,`passport_attachment`,`adhar_att_id`,`pan_att_id`,`passport_att_id`,`adhar`,`pan`,`passport`,`subadmin_id`,`customValue1`,`customValue2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeModel value) {
        // Bind indices are 1-based and follow the column order in the query: index 1 is _id and
        // index 49 is customValue2. _id is a primitive long, so it is bound directly, and the 0
        // case is handled in SQL by nullif.
        stmt.bindLong(1, value.get_id());
        // Each String property is null-checked first because Android's bindString rejects null. A
        // null field is therefore stored as SQL NULL, never as an empty string.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCustomEmpId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomEmpId());
        }
        if (value.getMobile_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile_status());
        }
        if (value.getAdminId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdminId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPassword());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDesignation());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getRegId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRegId());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeviceType());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdated());
        }
        if (value.getSimNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSimNumber());
        }
        if (value.getSimNumberValidation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSimNumberValidation());
        }
        if (value.getIemiNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIemiNumber());
        }
        if (value.getIemiNumberValidation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIemiNumberValidation());
        }
        if (value.getFaceValidation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFaceValidation());
        }
        if (value.getLoginStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLoginStatus());
        }
        if (value.getMedical_leave() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMedical_leave());
        }
        if (value.getCasual_leave() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCasual_leave());
        }
        if (value.getSalary() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSalary());
        }
        if (value.getCarry_forward_leaves() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCarry_forward_leaves());
        }
        if (value.getRequiredRoutePlan() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRequiredRoutePlan());
        }
        if (value.getSelfie_validation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSelfie_validation());
        }
        if (value.getDateOfJoining() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDateOfJoining());
        }
        if (value.getBranch() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBranch());
        }
        if (value.getShift_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getShift_id());
        }
        if (value.getShiftName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getShiftName());
        }
        if (value.getShift_name() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getShift_name());
        }
        if (value.getWorking_status() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getWorking_status());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEnd_date());
        }
        if (value.getTerminate_reason() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTerminate_reason());
        }
        if (value.getAdhar_attachment() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAdhar_attachment());
        }
        if (value.getPan_attachment() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPan_attachment());
        }
        if (value.getPassport_attachment() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getPassport_attachment());
        }
        if (value.getAdhar_att_id() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAdhar_att_id());
        }
        if (value.getPan_att_id() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPan_att_id());
        }
        if (value.getPassport_att_id() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPassport_att_id());
        }
        if (value.getAdhar() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAdhar());
        }
        if (value.getPan() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPan());
        }
        if (value.getPassport() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPassport());
        }
        if (value.getSubadmin_id() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSubadmin_id());
        }
        // customValue1 and customValue2 are the last two bound columns; on the read path they are
        // applied through setters rather than the constructor.
        if (value.getCustomValue1() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCustomValue1());
        }
        if (value.getCustomValue2() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getCustomValue2());
        }
      }
    };
    // Wrapping the DELETE in a SharedSQLiteStatement lets repeated deleteAll calls reuse one
    // compiled statement while no other call holds it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no arguments, so every row is removed and the same compiled
        // statement serves every call.
        final String _query = "DELETE FROM employees";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EmployeeModel model) {
    // Throws before any work is done if this blocking call runs inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls
      // the write back.
      __insertionAdapterOfEmployeeModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, and commits only when the success flag was set just before.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends EmployeeModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. A failure on any element rolls back the rows
      // already written from the same list, and an empty list commits with no change. Elements
      // that conflict on a unique key replace one another, so the values of the later element
      // remain.
      __insertionAdapterOfEmployeeModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // this call holds it for the entire delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is returned but not used. An empty table deletes nothing and the
      // transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the shared statement goes back
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<EmployeeModel>> getAllEmployees() {
    // Selects every column, so the cursor carries each column that the index lookups below ask for
    // by name.
    final String _sql = "SELECT * FROM employees";
    // The pooled query object is taken when the Maybe is built, not when it is subscribed, and it
    // carries zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing reads the database until subscription, and each subscription runs the SELECT again
    // on the subscribing thread. Any exception thrown in call reaches the subscriber as an error.
    // Because call returns a list and never null, an empty table produces a success with an empty
    // list rather than an empty Maybe.
    return Maybe.fromCallable(new Callable<List<EmployeeModel>>() {
      @Override
      public List<EmployeeModel> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, and null means no
        // cancellation signal, so rows are read straight from the query cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. If any column is
          // missing, getColumnIndexOrThrow throws and the Maybe fails with no partial list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // _id and id are separate columns: _id is the numeric key read as a long, while id is a
          // text value held under the _1 index.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "customEmpId");
          final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_status");
          final int _cursorIndexOfAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "adminId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfRegId = CursorUtil.getColumnIndexOrThrow(_cursor, "regId");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfSimNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "simNumber");
          final int _cursorIndexOfSimNumberValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "simNumberValidation");
          final int _cursorIndexOfIemiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "iemiNumber");
          final int _cursorIndexOfIemiNumberValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "iemiNumberValidation");
          final int _cursorIndexOfFaceValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "faceValidation");
          final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
          final int _cursorIndexOfMedicalLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_leave");
          final int _cursorIndexOfCasualLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "casual_leave");
          final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
          final int _cursorIndexOfCarryForwardLeaves = CursorUtil.getColumnIndexOrThrow(_cursor, "carry_forward_leaves");
          final int _cursorIndexOfRequiredRoutePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredRoutePlan");
          final int _cursorIndexOfSelfieValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "selfie_validation");
          final int _cursorIndexOfDateOfJoining = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfJoining");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfShiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftName");
          // shiftName and shift_name are separate columns with their own indices, and they feed
          // different constructor arguments.
          final int _cursorIndexOfShiftName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_name");
          final int _cursorIndexOfWorkingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "working_status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfTerminateReason = CursorUtil.getColumnIndexOrThrow(_cursor, "terminate_reason");
          final int _cursorIndexOfAdharAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "adhar_attachment");
          final int _cursorIndexOfPanAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_attachment");
          final int _cursorIndexOfPassportAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "passport_attachment");
          final int _cursorIndexOfAdharAttId = CursorUtil.getColumnIndexOrThrow(_cursor, "adhar_att_id");
          final int _cursorIndexOfPanAttId = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_att_id");
          final int _cursorIndexOfPassportAttId = CursorUtil.getColumnIndexOrThrow(_cursor, "passport_att_id");
          final int _cursorIndexOfAdhar = CursorUtil.getColumnIndexOrThrow(_cursor, "adhar");
          final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
          final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
          final int _cursorIndexOfSubadminId = CursorUtil.getColumnIndexOrThrow(_cursor, "subadmin_id");
          final int _cursorIndexOfCustomValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customValue1");
          final int _cursorIndexOfCustomValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "customValue2");
          // Sized to the row count the cursor reports, so the list does not need to grow while
          // rows are added.
          final List<EmployeeModel> _result = new ArrayList<EmployeeModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, including
          // the first; an empty result skips the loop entirely.
          while(_cursor.moveToNext()) {
            final EmployeeModel _item;
            final long _tmpId;
            // _id is read without an isNull check, unlike the String columns that follow.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpId_1;
            // Checking isNull first turns an SQL NULL into a Java null in the model, matching how
            // the bind method stores nulls.
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpCustomEmpId;
            if (_cursor.isNull(_cursorIndexOfCustomEmpId)) {
              _tmpCustomEmpId = null;
            } else {
              _tmpCustomEmpId = _cursor.getString(_cursorIndexOfCustomEmpId);
            }
            final String _tmpMobile_status;
            if (_cursor.isNull(_cursorIndexOfMobileStatus)) {
              _tmpMobile_status = null;
            } else {
              _tmpMobile_status = _cursor.getString(_cursorIndexOfMobileStatus);
            }
            final String _tmpAdminId;
            if (_cursor.isNull(_cursorIndexOfAdminId)) {
              _tmpAdminId = null;
            } else {
              _tmpAdminId = _cursor.getString(_cursorIndexOfAdminId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpDesignation;
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null;
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpRegId;
            if (_cursor.isNull(_cursorIndexOfRegId)) {
              _tmpRegId = null;
            } else {
              _tmpRegId = _cursor.getString(_cursorIndexOfRegId);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
            }
            final String _tmpSimNumber;
            if (_cursor.isNull(_cursorIndexOfSimNumber)) {
              _tmpSimNumber = null;
            } else {
              _tmpSimNumber = _cursor.getString(_cursorIndexOfSimNumber);
            }
            final String _tmpSimNumberValidation;
            if (_cursor.isNull(_cursorIndexOfSimNumberValidation)) {
              _tmpSimNumberValidation = null;
            } else {
              _tmpSimNumberValidation = _cursor.getString(_cursorIndexOfSimNumberValidation);
            }
            final String _tmpIemiNumber;
            if (_cursor.isNull(_cursorIndexOfIemiNumber)) {
              _tmpIemiNumber = null;
            } else {
              _tmpIemiNumber = _cursor.getString(_cursorIndexOfIemiNumber);
            }
            final String _tmpIemiNumberValidation;
            if (_cursor.isNull(_cursorIndexOfIemiNumberValidation)) {
              _tmpIemiNumberValidation = null;
            } else {
              _tmpIemiNumberValidation = _cursor.getString(_cursorIndexOfIemiNumberValidation);
            }
            final String _tmpFaceValidation;
            if (_cursor.isNull(_cursorIndexOfFaceValidation)) {
              _tmpFaceValidation = null;
            } else {
              _tmpFaceValidation = _cursor.getString(_cursorIndexOfFaceValidation);
            }
            final String _tmpLoginStatus;
            if (_cursor.isNull(_cursorIndexOfLoginStatus)) {
              _tmpLoginStatus = null;
            } else {
              _tmpLoginStatus = _cursor.getString(_cursorIndexOfLoginStatus);
            }
            final String _tmpMedical_leave;
            if (_cursor.isNull(_cursorIndexOfMedicalLeave)) {
              _tmpMedical_leave = null;
            } else {
              _tmpMedical_leave = _cursor.getString(_cursorIndexOfMedicalLeave);
            }
            final String _tmpCasual_leave;
            if (_cursor.isNull(_cursorIndexOfCasualLeave)) {
              _tmpCasual_leave = null;
            } else {
              _tmpCasual_leave = _cursor.getString(_cursorIndexOfCasualLeave);
            }
            final String _tmpSalary;
            if (_cursor.isNull(_cursorIndexOfSalary)) {
              _tmpSalary = null;
            } else {
              _tmpSalary = _cursor.getString(_cursorIndexOfSalary);
            }
            final String _tmpCarry_forward_leaves;
            if (_cursor.isNull(_cursorIndexOfCarryForwardLeaves)) {
              _tmpCarry_forward_leaves = null;
            } else {
              _tmpCarry_forward_leaves = _cursor.getString(_cursorIndexOfCarryForwardLeaves);
            }
            final String _tmpRequiredRoutePlan;
            if (_cursor.isNull(_cursorIndexOfRequiredRoutePlan)) {
              _tmpRequiredRoutePlan = null;
            } else {
              _tmpRequiredRoutePlan = _cursor.getString(_cursorIndexOfRequiredRoutePlan);
            }
            final String _tmpSelfie_validation;
            if (_cursor.isNull(_cursorIndexOfSelfieValidation)) {
              _tmpSelfie_validation = null;
            } else {
              _tmpSelfie_validation = _cursor.getString(_cursorIndexOfSelfieValidation);
            }
            final String _tmpDateOfJoining;
            if (_cursor.isNull(_cursorIndexOfDateOfJoining)) {
              _tmpDateOfJoining = null;
            } else {
              _tmpDateOfJoining = _cursor.getString(_cursorIndexOfDateOfJoining);
            }
            final String _tmpBranch;
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmpBranch = null;
            } else {
              _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            }
            final String _tmpShift_id;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShift_id = null;
            } else {
              _tmpShift_id = _cursor.getString(_cursorIndexOfShiftId);
            }
            final String _tmpShiftName;
            if (_cursor.isNull(_cursorIndexOfShiftName)) {
              _tmpShiftName = null;
            } else {
              _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
            }
            final String _tmpShift_name;
            if (_cursor.isNull(_cursorIndexOfShiftName_1)) {
              _tmpShift_name = null;
            } else {
              _tmpShift_name = _cursor.getString(_cursorIndexOfShiftName_1);
            }
            final String _tmpWorking_status;
            if (_cursor.isNull(_cursorIndexOfWorkingStatus)) {
              _tmpWorking_status = null;
            } else {
              _tmpWorking_status = _cursor.getString(_cursorIndexOfWorkingStatus);
            }
            final String _tmpStart_date;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStart_date = null;
            } else {
              _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEnd_date;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpTerminate_reason;
            if (_cursor.isNull(_cursorIndexOfTerminateReason)) {
              _tmpTerminate_reason = null;
            } else {
              _tmpTerminate_reason = _cursor.getString(_cursorIndexOfTerminateReason);
            }
            final String _tmpAdhar_attachment;
            if (_cursor.isNull(_cursorIndexOfAdharAttachment)) {
              _tmpAdhar_attachment = null;
            } else {
              _tmpAdhar_attachment = _cursor.getString(_cursorIndexOfAdharAttachment);
            }
            final String _tmpPan_attachment;
            if (_cursor.isNull(_cursorIndexOfPanAttachment)) {
              _tmpPan_attachment = null;
            } else {
              _tmpPan_attachment = _cursor.getString(_cursorIndexOfPanAttachment);
            }
            final String _tmpPassport_attachment;
            if (_cursor.isNull(_cursorIndexOfPassportAttachment)) {
              _tmpPassport_attachment = null;
            } else {
              _tmpPassport_attachment = _cursor.getString(_cursorIndexOfPassportAttachment);
            }
            final String _tmpAdhar_att_id;
            if (_cursor.isNull(_cursorIndexOfAdharAttId)) {
              _tmpAdhar_att_id = null;
            } else {
              _tmpAdhar_att_id = _cursor.getString(_cursorIndexOfAdharAttId);
            }
            final String _tmpPan_att_id;
            if (_cursor.isNull(_cursorIndexOfPanAttId)) {
              _tmpPan_att_id = null;
            } else {
              _tmpPan_att_id = _cursor.getString(_cursorIndexOfPanAttId);
            }
            final String _tmpPassport_att_id;
            if (_cursor.isNull(_cursorIndexOfPassportAttId)) {
              _tmpPassport_att_id = null;
            } else {
              _tmpPassport_att_id = _cursor.getString(_cursorIndexOfPassportAttId);
            }
            final String _tmpAdhar;
            if (_cursor.isNull(_cursorIndexOfAdhar)) {
              _tmpAdhar = null;
            } else {
              _tmpAdhar = _cursor.getString(_cursorIndexOfAdhar);
            }
            final String _tmpPan;
            if (_cursor.isNull(_cursorIndexOfPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
            }
            final String _tmpPassport;
            if (_cursor.isNull(_cursorIndexOfPassport)) {
              _tmpPassport = null;
            } else {
              _tmpPassport = _cursor.getString(_cursorIndexOfPassport);
            }
            final String _tmpSubadmin_id;
            if (_cursor.isNull(_cursorIndexOfSubadminId)) {
              _tmpSubadmin_id = null;
            } else {
              _tmpSubadmin_id = _cursor.getString(_cursorIndexOfSubadminId);
            }
            // Takes 47 values in column order, from _id to subadmin_id. Almost all of them are
            // Strings, so swapping two arguments would still compile but would put values into the
            // wrong fields.
            _item = new EmployeeModel(_tmpId,_tmpId_1,_tmpCustomEmpId,_tmpMobile_status,_tmpAdminId,_tmpName,_tmpEmail,_tmpPassword,_tmpPhone,_tmpImage,_tmpDesignation,_tmpAddress,_tmpRegId,_tmpDeviceType,_tmpCreated,_tmpUpdated,_tmpSimNumber,_tmpSimNumberValidation,_tmpIemiNumber,_tmpIemiNumberValidation,_tmpFaceValidation,_tmpLoginStatus,_tmpMedical_leave,_tmpCasual_leave,_tmpSalary,_tmpCarry_forward_leaves,_tmpRequiredRoutePlan,_tmpSelfie_validation,_tmpDateOfJoining,_tmpBranch,_tmpShift_id,_tmpShiftName,_tmpShift_name,_tmpWorking_status,_tmpStart_date,_tmpEnd_date,_tmpTerminate_reason,_tmpAdhar_attachment,_tmpPan_attachment,_tmpPassport_attachment,_tmpAdhar_att_id,_tmpPan_att_id,_tmpPassport_att_id,_tmpAdhar,_tmpPan,_tmpPassport,_tmpSubadmin_id);
            final String _tmpCustomValue1;
            if (_cursor.isNull(_cursorIndexOfCustomValue1)) {
              _tmpCustomValue1 = null;
            } else {
              _tmpCustomValue1 = _cursor.getString(_cursorIndexOfCustomValue1);
            }
            // The last two columns are not constructor parameters, so they are applied after the
            // model exists, each following its own null check.
            _item.setCustomValue1(_tmpCustomValue1);
            final String _tmpCustomValue2;
            if (_cursor.isNull(_cursorIndexOfCustomValue2)) {
              _tmpCustomValue2 = null;
            } else {
              _tmpCustomValue2 = _cursor.getString(_cursorIndexOfCustomValue2);
            }
            _item.setCustomValue2(_tmpCustomValue2);
            _result.add(_item);
          }
          // Returned even when empty. It holds one model per row in cursor order, and because the
          // SELECT has no ORDER BY, that order is left to SQLite.
          return _result;
        } finally {
          // Closes the cursor on both success and failure, including when a column lookup throws
          // before the loop.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this callable is garbage-collected, so it remains
        // usable for every subscription of the same Maybe.
        _statement.release();
      }
    });
  }
}
