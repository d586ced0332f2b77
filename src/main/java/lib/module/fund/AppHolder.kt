package lib.module.fund

/**
 * Holds what the host app hands the fee module: its callback (MyApplication.AppCallback), set when the
 * application starts.
 */
object AppHolder {
    @JvmStatic
    var appCallback: Any? = null
}
