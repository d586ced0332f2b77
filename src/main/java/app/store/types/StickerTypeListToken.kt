package app.store.types

import com.google.gson.reflect.TypeToken
import com.zalledex.ssbqjlb.bean.StickerTypeItem
import sticker.model.TypedBox

/**
 * Hands Gson the full type TypedBox<List<StickerTypeItem>> despite erasure.
 */
class StickerTypeListToken : TypeToken<TypedBox<List<StickerTypeItem>>>()
