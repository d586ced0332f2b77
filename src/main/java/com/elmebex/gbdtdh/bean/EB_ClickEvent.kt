package com.elmebex.gbdtdh.bean

/**
 * A click posted on EventBus; clickFromAdd marks one that comes from an add action.
 */
class EB_ClickEvent(var clickEvent: Boolean = false, var clickFromAdd: Boolean = false)
