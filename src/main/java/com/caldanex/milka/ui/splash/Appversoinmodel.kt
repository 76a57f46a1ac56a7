/*
 * Holds a status plus build version and build number, all as strings.
 */
package com.caldanex.milka.ui.splash

data class Appversoinmodel(var status : String,var build_version: String,var build_number: String)
