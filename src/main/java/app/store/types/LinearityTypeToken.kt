/*
 * Gson type token describing a single LinearityTypeItem.
 */
package app.store.types

import com.google.gson.reflect.TypeToken
import com.zalledex.ssbqjlb.bean.LinearityTypeItem

class LinearityTypeToken : TypeToken<LinearityTypeItem>()
