package com.dalbenix.nhealthywalk.entity

/** One body measure to record: its title, and its recorded value or null. */
data class BodyDataEntity(val title: String, val content: String?)
