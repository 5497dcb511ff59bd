package com.dalbenix.nhealthywalk.entity

/** One body record: when it was taken (ms), height, weight (kg) and girths (cm). */
data class BodyContentEntity(
    val timestamp: Long,
    val height: Float,
    val weight: Float,
    val waist: Float = 0f,
    val hip: Float = 0f,
    val bigLeg: Float = 0f,
    val smallLeg: Float = 0f,
)
