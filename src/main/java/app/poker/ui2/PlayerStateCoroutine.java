/*
 * Suspend lambda that packs a player name, a HandStrength and a HandModifier into a Triple without
 * suspending: invoke casts its three values, stores them on a fresh instance carrying the same
 * label, and returns that instance's invokeSuspend result. Both labels produce the same Triple, so
 * label only records which variant was built.
 */
package app.poker.ui2;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.welvaro.HandModifier;
import app.welvaro.HandStrength;

public final class PlayerStateCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
   /**
    * name, seat and stage are filled by invoke on the new instance only; seat holds the
    * HandStrength and stage the HandModifier.
    */
   public String name;
   public HandStrength seat;
   public HandModifier stage;
   /**
    * Fixed at construction and passed on to each instance invoke creates: label 0 yields label-0
    * instances, any other label yields label-1 instances.
    */
   public final int label;


   public PlayerStateCoroutine(int arity, Continuation completion,int xlabel) {
      super(arity, completion);
      this.label = xlabel;
   }

   public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      switch(this.label){
         case 0:{
            String playerName = (String)arg1;
            HandStrength strength = (HandStrength)arg2;
            HandModifier modifier = (HandModifier)arg3;
            Continuation v6 = (Continuation)arg4;
            PlayerStateCoroutine e = new PlayerStateCoroutine(4, v6,0);
            e.name = playerName;
            e.seat = strength;
            e.stage = modifier;

            return e.invokeSuspend(Unit.INSTANCE);
         }
         default:{
            String playerName = (String)arg1;
            HandStrength strength = (HandStrength)arg2;
            HandModifier modifier = (HandModifier)arg3;
            Continuation v6 = (Continuation)arg4;
            PlayerStateCoroutine e = new PlayerStateCoroutine(4, v6,1);
            e.name = playerName;
            e.seat = strength;
            e.stage = modifier;

            return e.invokeSuspend(Unit.INSTANCE);

         }




      }
   }

   public Object invokeSuspend(Object result) {
      switch(this.label){
         case 0:{




            String playerName = this.name;
            HandStrength strength = this.seat;
            HandModifier modifier = this.stage;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            km.d_2.f(result);
            // Element order is name, then strength, then modifier; null values pass through
            // unchecked.
            return new Triple(playerName,strength,modifier);
         }
         default:{
            String playerName = this.name;
            HandStrength strength = this.seat;
            HandModifier modifier = this.stage;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            km.d_2.f(result);
            return new Triple(playerName,strength,modifier);

         }



      }


   }
}
