package app.welrobex.ui

/**
 * A one-off event of the hand list (WelroBexViewModel.loadEventsFlow); written from that caller, which
 * reads no member of it.
 */
class WelroBexListEvent

/**
 * A one-off save or delete result of the hand list (WelroBexViewModel.resultEventsFlow); written from
 * that caller, which reads no member of it.
 */
class WelroBexResultEvent
