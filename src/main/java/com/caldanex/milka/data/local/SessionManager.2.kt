package com.caldanex.milka.data.local

fun saveAddressInfo(fullAddress: String, lat: Double, longitude: Double) {
}
