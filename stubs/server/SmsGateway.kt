/*
 * Stand-in for the SMS gateway through which the server texts login codes, which can't be reached
 * here: it writes each message to the log under the tag SmsGateway.
 */
package server

import android.util.Log

object SmsGateway {
    fun send(mobile: String, text: String) {
        Log.i("SmsGateway", "$mobile: $text")
    }
}
