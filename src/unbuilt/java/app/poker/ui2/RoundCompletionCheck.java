/*
 * Five boolean or tuple checks over combined state values, selected by label: invoke casts its
 * three values the way that label expects, stores them on a fresh instance with the same label,
 * and returns that instance's invokeSuspend result without suspending. The shared fields flags,
 * flag and others hold different types per label, so the casts in invoke and invokeSuspend must
 * agree for each label.
 */
package app.poker.ui2;

import java.util.List;
import java.util.Map;

import jk.Triple;
import kotlin.Unit;
import mk.Continuation;
import nk.CoroutineSingletons;
import ok.SuspendLambda;
import app.welvaro.GameType3;
import app.welvaro.Street;
import app.welvaro.TournamentStructure;

public final class RoundCompletionCheck extends SuspendLambda implements wk.o_2 {
   /**
    * Object-typed so each label can keep a list, game type or string here; others works the same
    * way.
    */
   public Object flags;
   public boolean flag;
   public Object others;
   /**
    * Labels 0 to 3 each have a case; any other value follows the default and creates label-4
    * instances.
    */
   public final int label;


   public RoundCompletionCheck(int arity, Continuation completion,int xlabel) {
      super(arity, completion);
      this.label = xlabel;
   }

   public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {


      switch(this.label){
         case 0:{
            List playerFlags = (List)arg1;
            // Unboxing into flag throws NullPointerException if this Boolean is null; the same
            // holds for the other labels.
            Boolean zz = (Boolean)arg2;
            List seatFlags = (List)arg3;


            Continuation e = (Continuation)arg4;


            RoundCompletionCheck iiie = new RoundCompletionCheck(4, e,0);
            iiie.flags = playerFlags;
            iiie.flag = zz;
            iiie.others = seatFlags;

            return iiie.invokeSuspend(Unit.INSTANCE);
         }
         case 1:{
            List playerFlags = (List)arg1;
            Street street = (Street)arg2;
            Boolean z = (Boolean)arg3;


            Continuation e = (Continuation)arg4;


            RoundCompletionCheck zzz = new RoundCompletionCheck(4, e,1);
            zzz.flags = playerFlags;
            zzz.others = street;
            zzz.flag = z;



            return zzz.invokeSuspend(Unit.INSTANCE);

         }
         case 2:{
            List playerFlags = (List)arg1;

            Boolean flag = (Boolean)arg2;
            Map sizes = (Map)arg3;


            Continuation v5 = (Continuation)arg4;


            RoundCompletionCheck e = new RoundCompletionCheck(4, v5,2);
            e.flags = playerFlags;
            e.flag = flag;
            e.others = sizes;



            return e.invokeSuspend(Unit.INSTANCE);

         }
         case 3:{
            Boolean enabled = (Boolean)arg1;
            GameType3 gameType = (GameType3)arg2;
            TournamentStructure tournament = (TournamentStructure)arg3;
            Continuation v11 = (Continuation)arg4;

            RoundCompletionCheck eee = new RoundCompletionCheck(4, v11,3);

            eee.flag = enabled;
            eee.flags = gameType;
            eee.others = tournament;


            return eee.invokeSuspend(Unit.INSTANCE);
         }


         default:{


            Boolean enabled = (Boolean)arg1;
            String first = (String)arg2;
            String second = (String)arg3;
            Continuation v12 = (Continuation)arg4;

            RoundCompletionCheck obj = new RoundCompletionCheck(4, v12,4);
            obj.flag = enabled;
            obj.flags = first;
            obj.others = second;


            return obj.invokeSuspend(Unit.INSTANCE);
         }




      }







   }

   public Object invokeSuspend(Object result) {
       boolean matches = false;
       int switchIntValue = label;


       switch(switchIntValue){
         case 0:{
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            km.d_2.f(result);
            List firstFlags = (List)this.flags;
            boolean ready = this.flag;
            List otherFlags = (List)this.others;

            // Needs at least four entries in the first list and three in the other; e.g. [true,
            // false, false, false], ready true and [false, false, false] give true, and changing
            // any single flag gives false.
            boolean first = ((Boolean)firstFlags.get(0)).booleanValue();
            boolean i = ((Boolean)firstFlags.get(1)).booleanValue();
            boolean i1 = ((Boolean)firstFlags.get(2)).booleanValue();
            boolean i2 = ((Boolean)firstFlags.get(3)).booleanValue();
            boolean i3 = ((Boolean)otherFlags.get(0)).booleanValue();
            boolean i4 = ((Boolean)otherFlags.get(1)).booleanValue();
            boolean i5 = ((Boolean)otherFlags.get(2)).booleanValue();

            matches = first && !i && !i1 && !i2 && ready && !i3 && !i4 && !i5;

             return matches;
         }
         case 1:{
             CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            km.d_2.f(result);

            List seatFlags = (List)this.flags;
            Street street = (Street)this.others;
            boolean flags = this.flag;
           // Same four-flag pattern as label 0, but additionally requires PREFLOP and a true flag
           // instead of checking a second list.
           matches = ((Boolean)seatFlags.get(0)).booleanValue() && !((Boolean)seatFlags.get(1)).booleanValue() && !((Boolean)seatFlags.get(2)).booleanValue() && !((Boolean)seatFlags.get(3)).booleanValue() && street == Street.PREFLOP && flags;

           return matches;
         }
         case 2: {

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            km.d_2.f(result);
            List seatFlags = (List)this.flags;
            boolean flags = this.flag;
            Map sizes = (Map)this.others;

            // An empty list always gives false; with flag false any non-empty list gives true;
            // with flag true the answer is true only when sizes has no non-null value for the list
            // size, e.g. 3 flags with {3: x} give false and with {2: x} give true.
            if(!seatFlags.isEmpty()){
               if(flags){
                  int variable = seatFlags.size();
                  if((sizes.get(new Integer(variable)) == null)){

                     return true;
                  }
               }
               else{
                  return true;
               }
            }

            return false;
         }
         case 3: {
             CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            km.d_2.f(result);


            boolean flag = this.flag;
            GameType3 variable = (GameType3)this.flags;
            TournamentStructure o1 = (TournamentStructure) this.others;

            // A tournament also needs a non-null TournamentStructure; other game types pass on
            // flag alone, so flag true with TOURNAMENT and a null structure gives false.
            matches = flag && (variable != GameType3.TOURNAMENT || o1 != null);

            return matches;
         }


         default:


             CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            km.d_2.f(result);


             boolean flag = this.flag;
             String first = (String)this.flags;
             String second = (String)this.others;

             // The default label only regroups its inputs into a Triple of flag, first string and
             // second string; nothing is checked.
             return new Triple(flag,first,second);
      }




   }
}
