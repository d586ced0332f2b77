/*
 * Holds a contact entry: an id, a numeric contact value and a package name.
 */
package com.elmebex.gbdtdh.bean

data class ContactInfo(val id: Int, val contactInfo: Long, val packageName: String)
