package com.dalbenix.nhealthywalk.api.model

/** A sport's name, as a tag or catalogue entry. */
data class MotionTagBeanItem(val name: String)
