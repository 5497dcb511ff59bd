package data

import api.ApiService

/** The app's data: server calls, and what the app keeps of their results. */
class Repository(private val service: ApiService) {
    fun submitFeedback(content: String, contact: String) = service.submitFeedback(content, contact)
}
