/*
 * Stand-in for the app's remote server, which can't be reached here: an in-process server that
 * implements the app's ApiService with real state kept in memory.
 */
package server

import api.ApiService

class LocalServer : ApiService {
    /** The feedback received, as (content, contact), oldest first. */
    val feedbacks = mutableListOf<Pair<String, String>>()

    override fun submitFeedback(content: String, contact: String) {
        feedbacks += content to contact
    }
}
