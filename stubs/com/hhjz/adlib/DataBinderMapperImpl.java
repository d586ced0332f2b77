// Stand-in for the closed library's data binding mapper: none of its layouts is bound by the app.
package com.hhjz.adlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
