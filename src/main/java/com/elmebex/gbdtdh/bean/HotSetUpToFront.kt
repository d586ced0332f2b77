/*
 * Declares an empty class with no fields or methods.
 */
package com.elmebex.gbdtdh.bean

class HotSetUpToFront {
}
