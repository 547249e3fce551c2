/*
 * Runs one of five coroutine bodies picked by kind, reading its inputs by casting captured and the
 * slots first to fourth. Kind 0 deals random completions of a poker hand and tallies wins, ties
 * and pot shares per player. Kind 1 reads a file, rescales photos, and uploads the bytes. Kind 2
 * writes a UTC-formatted date into a text field state, and kind 3 settles navigation transitions
 * and prunes a map. Any other kind launches two bring-into-view requests, and a slot of the wrong
 * type fails with ClassCastException at its cast.
 */
package app.poker.equity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.MediaProcessException
import app.core.MediaUploader2
import app.logging.AppLogger as Logger2
import app.poker.calc.PlayerEquityResult
import app.poker.eval.HandEvaluator
import app.welvaro.MediaType as MediaKind
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController as ButtonKeys
import androidx.navigation.compose.ComposeNavigator as NavRegistry
import androidx.compose.ui.text.input.TextFieldValue as TextLayout
import androidx.compose.foundation.relocation.BringIntoViewResponder as BringIntoViewHandler
import app.ui.ImageEncoder as ImageScaler
import androidx.compose.ui.text.TextRange
import kotlin.random.Random as RandomProvider
import androidx.compose.animation.core.Transition as ComposeContext
import android.graphics.BitmapFactory
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.io.File
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Coroutine body shared by several launch sites; [kind] selects which one runs.
 */
class PokerBackgroundTask(
    val kind: Int,
    val captured: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The result is what each branch yields: kind 0 an equity result or null, kinds 1 to 3
        // Unit, and the else branch the Job of its second launch.
        return when (kind) {
            0 -> {
                // Monte Carlo equity estimate over 75000 random deals
                val req = first as CalcRequest
                val equity = second as PlayerEquityResult
                val rng = third as RandomProvider
                val onProgress = fourth as (Any?) -> Any?

                val game = req.game
                val board = req.board
                val players = req.players
                val n = players.size
                if (n < 2 || n > 6) {
                    Logger2.info("2..6 players supported")
                    return null
                }

                // handSize comes from the game, and the known hole arrays, tmpHoles and the Omaha
                // loops are all sized by it.
                val handSize = game.holeCardCount()
                val boardSize = 5

                // used collects the index of every given card so the deck below excludes them; a
                // repeated card is logged and counted once.
                val used = HashSet<Int>()
                for (p in players) {
                    for (card in p.cards) addUniqueCard(used, card)
                }
                for (card in board.cards) addUniqueCard(used, card)

                // -1 marks an unknown slot, including slots past the end of a player's card list,
                // and each trial fills it from the shuffled deck.
                val known = Array(n) { pi ->
                    IntArray(handSize) { i -> players[pi].cards.getOrNull(i)?.index() ?: -1 }
                }

                val knownBoard = IntArray(boardSize) { i -> board.cards.getOrNull(i)?.index() ?: -1 }

                // Example: two players with two known hole cards each and three known board cards
                // leave 52 - 7 = 45 cards in the deck.
                val deck = (0 until 52).filter { !used.contains(it) }.toIntArray()

                // slotsNeeded counts the -1 slots, and checking it against deck.size keeps idx
                // below deck.size while dealing.
                var slotsNeeded = 0
                for (pi in 0 until n) {
                    for (v in known[pi]) if (v < 0) slotsNeeded++
                }
                for (i in 0 until boardSize) if (knownBoard[i] < 0) slotsNeeded++

                if (deck.size < slotsNeeded) {
                    Logger2.info("Not enough cards to fill unknowns")
                    return null
                }

                // wins counts sole wins and ties counts shared wins, while shares adds 1.0 or
                // 1/winners per trial, so shares summed over players equals the trial count.
                val wins = IntArray(n)
                val ties = IntArray(n)
                val shares = DoubleArray(n)

                val maxHand = handSize
                val tmpHoles = Array(n) { IntArray(maxHand) }
                val tmpBoard = IntArray(boardSize)
                val cardCount = handSize + boardSize
                val seven = IntArray(cardCount)
                val scores = IntArray(n)

                var t = 0
                while (t < 75000) {
                    // ensureActive throws CancellationException once the scope is cancelled, which
                    // stops the loop between trials.
                    scope.coroutineContext.ensureActive()
                    t++
                    // Fisher-Yates shuffle of the unused cards
                    for (i in deck.size - 1 downTo 1) {
                        val j = rng.nextInt(i + 1)
                        val tmp = deck[i]
                        deck[i] = deck[j]
                        deck[j] = tmp
                    }

                    // Unknowns take cards from the front of the freshly shuffled deck, seats first
                    // and then the board, so no card is dealt twice in one trial.
                    var idx = 0
                    for (pi in 0 until n) {
                        val hole = known[pi]
                        val out = tmpHoles[pi]
                        for (i in 0 until maxHand) {
                            val v = hole[i]
                            out[i] = if (v >= 0) v else deck[idx++]
                        }
                    }
                    for (i in 0 until boardSize) {
                        val v = knownBoard[i]
                        tmpBoard[i] = if (v >= 0) v else deck[idx++]
                    }

                    for (pi in 0 until n) {
                        var best = -1
                        if (game == ChipType.HOLDEM) {
                            // Only hole positions 0 and 1 are copied, and the board then fills
                            // positions 2 to 6.
                            seven[0] = tmpHoles[pi][0]
                            seven[1] = tmpHoles[pi][1]
                            for (i in 0 until boardSize) seven[i + 2] = tmpBoard[i]
                            if (cardCount < 5 || cardCount >= 8) {
                                Logger2.info("pokerRank expects 5..7 cards")
                                return null
                            }
                            val counts = IntArray(13)
                            // best of every 5-card combination
                            for (c1 in 0..handSize) {
                                for (c2 in c1 + 1..handSize + 1) {
                                    for (c3 in c2 + 1..handSize + 2) {
                                        for (c4 in c3 + 1..handSize + 3) {
                                            for (c5 in c4 + 1..handSize + 4) {
                                                val r = HandEvaluator.rank(seven[c1], seven[c2], seven[c3],
                                                    seven[c4], seven[c5], counts)
                                                if (r > best) best = r
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            val hole = tmpHoles[pi]
                            val holeCount = hole.size
                            if (holeCount != 4 && holeCount != 5) {
                                Logger2.info("Omaha hole must be 4 or 5 cards")
                                return null
                            }
                            val counts = IntArray(13)
                            // exactly two hole cards with exactly three board cards
                            for (a in 0 until holeCount - 1) {
                                for (b in a + 1 until holeCount) {
                                    for (ix in 0 until 3) {
                                        for (iy in ix + 1 until 4) {
                                            for (iz in iy + 1 until 5) {
                                                val r = HandEvaluator.rank(hole[a], hole[b],
                                                    tmpBoard[ix], tmpBoard[iy], tmpBoard[iz], counts)
                                                if (r > best) best = r
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        scores[pi] = best
                    }

                    // groupMax is the top score and winners counts the seats that reach it.
                    // Example: scores 40, 55, 55 give groupMax 55 and winners 2, so seats 1 and 2
                    // each get a tie and a 0.5 share.
                    var groupMax = Int.MIN_VALUE
                    for (pi in 0 until n) {
                        val s = scores[pi]
                        if (s > groupMax) groupMax = s
                    }
                    var winners = 0
                    for (pi in 0 until n) {
                        if (scores[pi] == groupMax) winners++
                    }

                    if (winners == 1) {
                        for (pi in 0 until n) {
                            if (scores[pi] == groupMax) {
                                wins[pi]++
                                shares[pi] += 1.0
                                // The loop stops at the single seat equal to groupMax, since there
                                // is no other.
                                break
                            }
                        }
                    } else {
                        val portion = 1.0 / winners
                        for (pi in 0 until n) {
                            if (scores[pi] == groupMax) {
                                ties[pi]++
                                shares[pi] += portion
                            }
                        }
                    }

                    // Progress is sent every 5000 trials, 15 times in all, with the last report at
                    // trial 75000 just before the same counts are returned.
                    if (t % 5000 == 0) {
                        onProgress(PlayerEquityResult.create(equity, n, wins, ties, shares, t))
                    }
                }
                PlayerEquityResult.create(equity, n, wins, ties, shares, 75000)
            }
            1 -> {
                val mediaUploader = second as MediaUploader2
                val file = first as File
                val data: ByteArray
                // Only photos are decoded and recompressed, while other kinds upload the file's
                // bytes unchanged.
                if (captured == MediaKind.PHOTO) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded as an
                    // image, and that case becomes MediaProcessException.
                    if (bitmap == null) throw MediaProcessException()

                    val n = mediaUploader.photoMaxSize
                    // The same photoMaxSize is passed for both bounds, together with the
                    // uploader's jpegQuality.
                    data = ImageScaler.compress(bitmap, n, n, mediaUploader.jpegQuality)
                } else {
                    data = file.readBytes()
                }
                MediaUploader2.uploadToGcs(mediaUploader, data, third as String, fourth as String)
                Unit
            }
            2 -> {
                // A null millis value leaves the state untouched.
                val l = captured as Long?
                if (l != null) {
                    // material3's CalendarModel / DateInputFormat are internal: the pattern comes as text
                    val dateFormat = second as String
                    val locale = third as Locale
                    val mutableState = fourth as MutableState<Any?>
                    val ofPattern = DateTimeFormatter.ofPattern(dateFormat, locale)

                    // The millis are read in UTC, so the shown day does not depend on the device zone.
                    val localDate = Instant.ofEpochMilli(l).atZone(ZoneOffset.UTC).toLocalDate().format(ofPattern)
                    // The selection collapses at the end of the text, which puts the cursor after
                    // the last character, and an empty string uses TextRange.Zero. Example: a
                    // 10-character date gives TextRange(10, 10).
                    mutableState.value = TextLayout(localDate, if (localDate.length == 0) TextRange.Zero else TextRange(localDate.length, localDate.length))
                }
                Unit
            }
            3 -> {
                val map = second as MutableMap<Any?, Any?>
                val buttonKeys = first as ButtonKeys
                val composeContext = captured as ComposeContext<NavBackStackEntry>
                val activeRoute = composeContext.currentState
                val target = composeContext.targetState
                // Runs only while the current entry equals the target and the back stack's top is
                // none or the target.
                if (activeRoute == target && (buttonKeys.currentBackStackEntry == null || target == buttonKeys.currentBackStackEntry)) {
                    // third holds the entries to settle, and each one gets onTransitionComplete
                    // only once the transition has come to rest on the target.
                    val list = (third as State<Any?>).value as List<NavBackStackEntry>
                    val navRegistry = fourth as NavRegistry
                    for (entry in list) {
                        navRegistry.onTransitionComplete(entry)
                    }
                    // Keys other than the target's id are first gathered into a copy, because
                    // removing from map while iterating it would throw
                    // ConcurrentModificationException. Afterwards only the target's entry, if
                    // present, remains.
                    val linkedHashMap = LinkedHashMap<Any?, Any?>()
                    for ((key, value) in map) {
                        if (key != target.id) {
                            linkedHashMap[key] = value
                        }
                    }
                    for (key in linkedHashMap.keys) {
                        map.remove(key)
                    }
                }
                Unit
            }
            else -> {
                val bringIntoViewHandler = first as BringIntoViewHandler
                // Both launches are children of scope, so this branch returns without waiting for
                // them. compose-ui's NodeCoordinator is internal, so the child's rect comes ready
                // from third, and the node's parent is asked through compose-ui's public bringIntoView.
                scope.launch { bringIntoViewHandler.bringChildIntoView(third as () -> Rect?) }
                // As the branch's last expression, this launch's Job is what invoke returns for
                // this kind.
                scope.launch { (captured as DelegatableNode).bringIntoView(fourth as () -> Rect?) }
            }
        }
    }

    companion object {
        /**
         * Adds the card's index to used. A null card is skipped, and an index already present is
         * only logged, so used keeps one entry per distinct card.
         */
        @JvmStatic
        fun addUniqueCard(used: HashSet<Int>, card: Card?) {
            if (card != null && !used.add(card.index())) {
                Logger2.warn("Duplicate card detected: " + card.label())
            }
        }
    }
}
