package app.welvaro

/** The position of a poker-AI player, in FormatUtil.getPositionIndex order. */
enum class ActionKind { UTG, UTG1, MP, MP1, HJ, CO, BTN, SB, BB, BlindsContinuation, BlindsRaiser, BlindsCaller }
