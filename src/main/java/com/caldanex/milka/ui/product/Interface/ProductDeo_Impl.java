/*
 * Stores, deletes and reads ProductDataModelNew rows in a Room database through the ProductDeo
 * interface. The constructor builds two reusable statement adapters over the shared RoomDatabase:
 * one writes all eleven columns with insert-or-replace, and one deletes by id. Each write method
 * wraps its adapter call in a transaction that commits only if the call returns normally. The two
 * read methods run a query, map each column back by name into the entity's constructor, then close
 * the cursor and release the query object. Every method first asserts that it is not inside a
 * suspending transaction.
 */
package com.caldanex.milka.ui.product.Interface;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldanex.milka.ui.product.model.ProductDataModelNew;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDeo_Impl implements ProductDeo {
  // Database every method runs against; both adapters are bound to it in the constructor.
  private final RoomDatabase __db;

  // Built once and reused by insertProduct for every insert.
  private final EntityInsertionAdapter<ProductDataModelNew> __insertionAdapterOfProductDataModelNew;

  // Built once and shared by deleteProduct and deleteProductAll.
  private final EntityDeletionOrUpdateAdapter<ProductDataModelNew> __deletionAdapterOfProductDataModelNew;

  public ProductDeo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductDataModelNew = new EntityInsertionAdapter<ProductDataModelNew>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a row whose key already exists is replaced instead of
        // failing the insert. The column order here fixes the parameter indexes 1 to 11 used in
        // bind, so the two must change together.
        return "INSERT OR REPLACE INTO `ProductDataModelNew` (`id`,`prod_id`,`cat_id`,`prod_name`,`prod_image`,`quantity`,`price`,`instock`,`prod_desc`,`totalCount`,`totalAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDataModelNew value) {
        // Each nullable getter is checked first because a null has to be bound with bindNull. A
        // field left null is stored as NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProd_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProd_id());
        }
        if (value.getCat_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCat_id());
        }
        if (value.getProd_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProd_name());
        }
        if (value.getProd_image() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProd_image());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuantity());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          // Price is an Integer widened to long for bindLong, and instock a Float widened to
          // double for bindDouble. The read methods narrow them back with getInt and getFloat.
          stmt.bindLong(7, value.getPrice());
        }
        if (value.getInstock() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getInstock());
        }
        if (value.getProd_desc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProd_desc());
        }
        if (value.getTotalCount() == null) {
          stmt.bindNull(10);
        } else {
          // totalCount is widened to long here and read back with getInt.
          stmt.bindLong(10, value.getTotalCount());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTotalAmount());
        }
      }
    };
    this.__deletionAdapterOfProductDataModelNew = new EntityDeletionOrUpdateAdapter<ProductDataModelNew>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed object play no part.
        return "DELETE FROM `ProductDataModelNew` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDataModelNew value) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, such an object
        // deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public long insertProduct(ProductDataModelNew product) {
    // Room throws here if the call is made inside a suspending transaction. Every method starts
    // with this same guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the row just written, including when it replaced
      // an existing row.
      long _result = __insertionAdapterOfProductDataModelNew.insertAndReturnId(product);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProduct(ProductDataModelNew product) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE changed, so the result is 0 when no stored row has
      // this id.
      _total +=__deletionAdapterOfProductDataModelNew.handle(product);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProductAll(List<ProductDataModelNew> product) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per list element and sums the changed rows, and an
      // empty list gives 0. All deletions commit or roll back together in this one transaction.
      // For example, three products of which two are stored returns 2.
      _total +=__deletionAdapterOfProductDataModelNew.handleMultiple(product);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProductDataModelNew> getAllProducts() {
    final String _sql = "SELECT * FROM ProductDataModelNew";
    // acquire takes the SQL and its argument count, which is 0 here because the query has no
    // placeholders. The object is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name before the loop. getColumnIndexOrThrow throws if
      // a column is missing from the result, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProdId = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_id");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
      final int _cursorIndexOfProdName = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_name");
      final int _cursorIndexOfProdImage = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_image");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfInstock = CursorUtil.getColumnIndexOrThrow(_cursor, "instock");
      final int _cursorIndexOfProdDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_desc");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      // The list is sized from the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<ProductDataModelNew> _result = new ArrayList<ProductDataModelNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductDataModelNew _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpProd_id;
        _tmpProd_id = _cursor.getString(_cursorIndexOfProdId);
        final String _tmpCat_id;
        _tmpCat_id = _cursor.getString(_cursorIndexOfCatId);
        final String _tmpProd_name;
        _tmpProd_name = _cursor.getString(_cursorIndexOfProdName);
        final String _tmpProd_image;
        _tmpProd_image = _cursor.getString(_cursorIndexOfProdImage);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        final Integer _tmpPrice;
        // Integer and Float fields check isNull first because getInt and getFloat would not give
        // null for a NULL column, so without the check a missing price could not be told apart
        // from 0.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        final Float _tmpInstock;
        if (_cursor.isNull(_cursorIndexOfInstock)) {
          _tmpInstock = null;
        } else {
          _tmpInstock = _cursor.getFloat(_cursorIndexOfInstock);
        }
        final String _tmpProd_desc;
        _tmpProd_desc = _cursor.getString(_cursorIndexOfProdDesc);
        final Integer _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        }
        final String _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
        // Values go to the constructor in the same eleven-column order that the insert binds.
        _item = new ProductDataModelNew(_tmpId,_tmpProd_id,_tmpCat_id,_tmpProd_name,_tmpProd_image,_tmpQuantity,_tmpPrice,_tmpInstock,_tmpProd_desc,_tmpTotalCount,_tmpTotalAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProductDataModelNew getProductById(String id) {
    final String _sql = "SELECT * FROM ProductDataModelNew WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProdId = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_id");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
      final int _cursorIndexOfProdName = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_name");
      final int _cursorIndexOfProdImage = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_image");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfInstock = CursorUtil.getColumnIndexOrThrow(_cursor, "instock");
      final int _cursorIndexOfProdDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_desc");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final ProductDataModelNew _result;
      // Only the first matching row is read. With no match the result is null, so callers must
      // check it before use.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpProd_id;
        _tmpProd_id = _cursor.getString(_cursorIndexOfProdId);
        final String _tmpCat_id;
        _tmpCat_id = _cursor.getString(_cursorIndexOfCatId);
        final String _tmpProd_name;
        _tmpProd_name = _cursor.getString(_cursorIndexOfProdName);
        final String _tmpProd_image;
        _tmpProd_image = _cursor.getString(_cursorIndexOfProdImage);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        final Float _tmpInstock;
        if (_cursor.isNull(_cursorIndexOfInstock)) {
          _tmpInstock = null;
        } else {
          _tmpInstock = _cursor.getFloat(_cursorIndexOfInstock);
        }
        final String _tmpProd_desc;
        _tmpProd_desc = _cursor.getString(_cursorIndexOfProdDesc);
        final Integer _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        }
        final String _tmpTotalAmount;
        _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
        _result = new ProductDataModelNew(_tmpId,_tmpProd_id,_tmpCat_id,_tmpProd_name,_tmpProd_image,_tmpQuantity,_tmpPrice,_tmpInstock,_tmpProd_desc,_tmpTotalCount,_tmpTotalAmount);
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
