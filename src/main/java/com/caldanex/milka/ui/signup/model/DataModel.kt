/*
 * A name with a mutable selection flag; equality compares both fields.
 */
package com.caldanex.milka.ui.signup.model

data class DataModel(var name:String,var isSelect:Boolean)
