/*
 * Implements one Function1 whose invoke picks its behavior from the kind fixed at construction, so
 * instances share nothing but that immutable int. Kinds 0 and 1 are inverse conversions between an
 * AnimationResult's packed long and a FloatPair, and kind 0 maps the masked sentinel to
 * MagnifierDefaults.unspecifiedOffset. Several kinds only check the argument's type and return
 * Unit or TRUE. Kind 9 returns a random int, kind 15 picks touch or TV behavior from the Context
 * visible to a node, kind 19 filters pointers by type, and kind 21 turns a datastore
 * CorruptionException into default session configs.
 */
package app.tasks;

import android.content.Context;

import app.locals.AndroidCompositionLocals_androidKt;

import app.logging.AppLogger;

import behavior.BehaviorDefaults;
import behavior.TouchBehavior;
import behavior.TvBehavior;


import common.FloatPair;

import datastore.CorruptionException;

import geometry.AnimationResult;

import input.TextFieldValue;

import io.sentry.android.core.n0_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.PlacementScope;

import node.LocalConsumerNode;

import pointer.PointerInfo;

import random.Randoms;

import runtime.Composables;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import sessions.SessionConfigs;

/**
 * Function1 whose behavior is chosen by kind. Each case casts its argument to the type that case
 * expects, so a wrong argument type throws ClassCastException.
 */
public final class ObjectPool implements Function1 {
    /**
     * Read on every invoke; any value without its own case, including 3 to 8 and any negative
     * number, reaches the default branch, which expects a PlacementScope.
     */
    public final int kind;

    public ObjectPool(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AnimationResult animationResult = (AnimationResult) obj;
                long packed = animationResult.packedValue;
                // Both sign bits are masked off before the comparison, so a value equal to the
                // constant except for the signs still counts as unspecified.
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    // High 32 bits are the first float and low 32 bits the second. This is the
                    // reverse of case 1.
                    return new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (animationResult.packedValue & 4294967295L)));
                }
                // The shared default instance is returned rather than a new FloatPair, so callers
                // get the same object for every unspecified input.
                return MagnifierDefaults.unspecifiedOffset;
            }
            case 1: {
                FloatPair floatPair = (FloatPair) obj;
                float first = floatPair.first;
                // The low word is masked with 4294967295L because a float with its sign bit set
                // gives a negative int that would otherwise sign-extend and overwrite the high
                // word. Example: first = 1.0f (bits 0x3F800000) and second = 0.0f pack to
                // 0x3F80000000000000.
                float second = floatPair.second;
                // Raw bits keep NaN payloads intact, so unpack after pack gives back the same
                // bits.
                return new AnimationResult((Float.floatToRawIntBits(second) & 4294967295L) | ((long) Float.floatToRawIntBits(first) << 32));
            }
            case 2: {
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                // Only the cast happens here: a non-TextFieldValue argument throws
                // ClassCastException, while null passes the cast and still yields Unit.
                return Unit.INSTANCE;
            }
            case 9:
                // getClass on a null argument throws NullPointerException, so null is rejected
                // before a random number is drawn.
                obj.getClass();
                Randoms.companion.getClass();
                // The result lies in [65536, Integer.MAX_VALUE]: 2147418112 + 65536 = 2^31, and
                // the top is exclusive. The argument only needs to be non-null.
                return Integer.valueOf(Randoms.source.nextInt(2147418112) + 65536);
            case 12: {
                PointerInfo pointerInfo = (PointerInfo) obj;
                // Returns TRUE for every PointerInfo, and also for null, since the cast lets null
                // through.
                return Boolean.TRUE;
            }
            case 15: {
                LocalConsumerNode consumerNode = (LocalConsumerNode) obj;
                StaticProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.b;
                // The Context comes from the composition local seen by this node, and getClass
                // throws first if the node is null.
                consumerNode.getClass();
                // Devices that report the leanback feature get TV behavior; all others get touch
                // behavior.
                if (!((Context) Composables.currentValueOf(consumerNode, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    BehaviorDefaults.companion.getClass();
                    return TouchBehavior.standard;
                }
                return TvBehavior.standard;
            }
            case 16: {
                AnimationResult animationResult = (AnimationResult) obj;
                return Unit.INSTANCE;
            }
            case 17: {
                PointerInfo pointerInfo = (PointerInfo) obj;
                return Boolean.TRUE;
            }
            case 19: {
                PointerInfo pointerInfo = (PointerInfo) obj;
                boolean matches = false;
                // A null pointer counts as a non-match, so only type 2 makes this return false.
                if (pointerInfo != null && pointerInfo.type == 2) {
                    matches = true;
                }
                // Example: type 2 sets matches and yields FALSE; type 1 or a null pointer leaves
                // it false and yields TRUE.
                return Boolean.valueOf(!matches);
            }
            case 21: {
                CorruptionException corruptionException = (CorruptionException) obj;
                // A null exception throws NullPointerException here, before anything is logged.
                corruptionException.getClass();
                // A corrupt session-config store is logged and replaced with the defaults rather
                // than rethrown.
                n0_2.s("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                return SessionConfigs.defaults;
            }
            case 26: {
                PlacementScope placementScope = (PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 27: {
                PlacementScope placementScope = (PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                PlacementScope placementScope = (PlacementScope) obj;
                return Unit.INSTANCE;
            }
            // Kinds 26, 27 and 28 act exactly like this branch: they cast to PlacementScope and
            // return Unit.
            default: {
                PlacementScope placementScope = (PlacementScope) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
