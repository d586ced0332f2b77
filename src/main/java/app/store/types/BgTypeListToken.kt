/*
 * Hands Gson the full type TypedBox<List<BgTypeItem>>, which erasure would otherwise lose.
 */
package app.store.types

import com.google.gson.reflect.TypeToken
import com.zalledex.ssbqjlb.bean.BgTypeItem
import sticker.model.TypedBox

class BgTypeListToken : TypeToken<TypedBox<List<BgTypeItem>>>()
