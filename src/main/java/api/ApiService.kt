package api

/** The app's client interface to its server. */
interface ApiService {
}
