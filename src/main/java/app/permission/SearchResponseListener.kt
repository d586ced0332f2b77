/*
 * Adapts the Tencent search HTTP callback to SearchListener. On success, missing data is delivered
 * as an empty list. On failure, the status code and message are forwarded, with an empty string
 * standing for a null message.
 */
package app.permission

import app.permission.LocationHelper.SearchListener
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SearchResultObject

    class SearchResponseListener(
        private val searchListener: SearchListener
    ) : HttpResponseListener<Any?> {

        override fun onSuccess(statusCode: Int, response: Any?) {
            // The cast throws if the response is null or not a SearchResultObject.
            val result = response as SearchResultObject
            result.data?.let {
                searchListener.onResults(it)
            } ?: searchListener.onResults(ArrayList())
        }

        override fun onFailure(statusCode: Int, errorMessage: String?, throwable: Throwable?) {
            searchListener.onError(statusCode, errorMessage ?: "")
        }
    }
