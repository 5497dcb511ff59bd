package api

/** The app's client interface to its server. */
interface ApiService {
    /** Sends the user's feedback and the contact to reach them at. */
    fun submitFeedback(content: String, contact: String)
}
