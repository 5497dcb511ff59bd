/*
 * Stand-in for the maker's network module (com.hncj.android.repository): the server's answer to a
 * call, its code (200 on success), its message and its data.
 */
package com.hncj.android.repository.network.api

data class ApiResponse<T>(val code: Int, val msg: String, val data: T? = null)
