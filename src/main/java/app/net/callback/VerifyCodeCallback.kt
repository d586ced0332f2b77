package app.net.callback

/**
 * The answer of a sign-in request (send an SMS code, sign in by code or by WeChat).
 */
interface VerifyCodeCallback {
    fun onSuccess(data: Any?)

    fun onError(code: String?, msg: String?, reason: String?)
}
