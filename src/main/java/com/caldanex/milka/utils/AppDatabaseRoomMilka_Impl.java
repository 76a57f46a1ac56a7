/*
 * Creates, opens and checks the cart database for Room. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates, drops, opens and validates the ProductDataModelNew table, and
 * createInvalidationTracker watches that table for changes. clearAllTables empties it, and
 * productDao hands out one lazily made ProductDeo_Impl.
 */
package com.caldanex.milka.utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caldanex.milka.ui.product.Interface.ProductDeo;
import com.caldanex.milka.ui.product.Interface.ProductDeo_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabaseRoomMilka, found by Room.databaseBuilder through its name. It
 * holds the single ProductDataModelNew table (the cart), version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseRoomMilka_Impl extends AppDatabaseRoomMilka {
  // volatile so the unlocked read in productDao sees an instance fully built by another thread.
  private volatile ProductDeo _productDeo;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper itself writes the identity hash into room_master_table on create and checks
    // it on every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes a repeated call harmless. id, the primary key, is the only NOT NULL
        // column, so each row needs a distinct, non-null id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductDataModelNew` (`id` TEXT NOT NULL, `prod_id` TEXT, `cat_id` TEXT, `prod_name` TEXT, `prod_image` TEXT, `quantity` TEXT, `price` INTEGER, `instock` REAL, `prod_desc` TEXT, `totalCount` INTEGER, `totalAmount` TEXT, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table discards every stored row; each registered callback is then told of
        // the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `ProductDataModelNew`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs for a newly created database after its tables exist, passing it to each registered
        // callback in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker started before user callbacks run, so a callback
        // that queries or observes finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      /**
       * Compares the table found on disk with the entity's columns: primary key id TEXT NOT NULL,
       * the others nullable.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Eleven columns. Each entry gives the name, type affinity, NOT NULL flag and primary-key
        // position, which is 1 for id and 0 for columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsProductDataModelNew = new HashMap<String, TableInfo.Column>(11);
        _columnsProductDataModelNew.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("prod_id", new TableInfo.Column("prod_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("prod_name", new TableInfo.Column("prod_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("prod_image", new TableInfo.Column("prod_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("instock", new TableInfo.Column("instock", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("prod_desc", new TableInfo.Column("prod_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDataModelNew.put("totalAmount", new TableInfo.Column("totalAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so any present on disk also fail the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductDataModelNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductDataModelNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductDataModelNew = new TableInfo("ProductDataModelNew", _columnsProductDataModelNew, _foreignKeysProductDataModelNew, _indicesProductDataModelNew);
        final TableInfo _existingProductDataModelNew = TableInfo.read(_db, "ProductDataModelNew");
        // On a mismatch both schemas go into the message, and RoomOpenHelper throws rather than
        // use the table.
        if (! _infoProductDataModelNew.equals(_existingProductDataModelNew)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductDataModelNew(com.caldanex.milka.ui.product.model.ProductDataModelNew).\n"
                  + " Expected:\n" + _infoProductDataModelNew + "\n"
                  + " Found:\n" + _existingProductDataModelNew);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13cc4a0d77d1bfc4ff2437263fa50f3c", "13cc4a0d77d1bfc4ff2437263fa50f3c");
    // The database file takes the name set on the builder, and the callback lets Room create,
    // migrate and validate it when it is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only ProductDataModelNew.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ProductDataModelNew");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ProductDataModelNew`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file,
      // and VACUUM then shrinks it. VACUUM is skipped if an outer transaction is still open,
      // because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * One ProductDeo_Impl per database, made on first use.
   */
  @Override
  public ProductDeo productDao() {
    // Double-checked locking: once the instance exists the lock is skipped, and the second check
    // under the lock stops two threads from each creating one.
    if (_productDeo != null) {
      return _productDeo;
    } else {
      synchronized(this) {
        if(_productDeo == null) {
          _productDeo = new ProductDeo_Impl(this);
        }
        return _productDeo;
      }
    }
  }
}
