package com.dalbenix.nhealthywalk.event

/** The sport target distance the user set, in km ("2.00"). */
data class TargetNumEvent(val num: String)
