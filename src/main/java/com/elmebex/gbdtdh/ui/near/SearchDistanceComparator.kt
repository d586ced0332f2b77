/*
 * Sorts place search results by their distance field in ascending order, so the closest result
 * comes first.
 */
package com.elmebex.gbdtdh.ui.near

import com.tencent.lbssearch.`object`.result.SearchResultObject
import java.util.Comparator

class SearchDistanceComparator : Comparator<SearchResultObject.SearchResultData> {
    // 设定比较策略：按距离字段升序
    override fun compare(a: SearchResultObject.SearchResultData, b: SearchResultObject.SearchResultData) =
        a.distance.compareTo(b.distance)
}
