/*
 * Wraps a list of selectable name entries in one mutable holder.
 */
package com.caldanex.milka.ui.signup.model

class AddressModel {
    var data: List<DataModel>
    constructor(data: List<DataModel>){
        this.data = data

    }

}
