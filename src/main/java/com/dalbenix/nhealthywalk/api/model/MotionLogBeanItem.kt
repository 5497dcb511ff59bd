package com.dalbenix.nhealthywalk.api.model

/**
 * One sport record: the sport's name, its mode [type] (1 free, 2 target), the steps, the target in
 * km, the time taken in seconds, the calories, when it was saved ("yyyy-MM-dd HH:mm:ss") and the
 * day it was done ("yyyy-MM-dd").
 */
data class MotionLogBeanItem(
    val name: String,
    val type: Int,
    val steps: Long,
    val target_steps: String,
    val consume_time: Int,
    val calorie: String,
    val created_time: String,
    val date: String,
)
