/*
 * An empty public class with no fields or methods.
 */
package com.caldanex.milka;

public class DataBindingInfo {
}
