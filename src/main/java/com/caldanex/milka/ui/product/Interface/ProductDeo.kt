/*
 * Room data access interface for the ProductDataModelNew table, offering a full read, a read by
 * id, an insert that overwrites and deletion of one item or a list.
 */
package com.caldanex.milka.ui.product.Interface

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldanex.milka.ui.product.model.ProductDataModelNew

@Dao
interface ProductDeo {
    @Query("SELECT * FROM ProductDataModelNew")
    fun getAllProducts(): List<ProductDataModelNew>

    /**
     * REPLACE makes an insert with an existing primary key overwrite that row instead of failing,
     * and the returned Long is the row id Room reports for it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduct(product: ProductDataModelNew): Long

    @Query("SELECT * FROM ProductDataModelNew WHERE id = :productId")
    fun getProductById(productId: String): ProductDataModelNew

    @Delete
    fun deleteProduct(product: ProductDataModelNew):Int

    /**
     * Rows are matched by primary key, and the returned Int counts the rows actually removed, so
     * list items not in the table add nothing to it.
     */
    @Delete
    fun deleteProductAll(product: List<ProductDataModelNew>):Int
}
