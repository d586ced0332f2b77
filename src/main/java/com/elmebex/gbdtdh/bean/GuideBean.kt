/*
 * Wraps one optional resource id, which stays null unless passed in.
 */
package com.elmebex.gbdtdh.bean

class GuideBean(var resId: Int?=null) {
}
