/*
 * A two-argument suspend lambda whose kind picks one of two checks. Kind 0 reports whether a run
 * state is ShutDown. Kind 1 reports whether a command is anything other than START. invoke creates
 * a fresh instance of the same kind holding the argument and runs its body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateTransition extends SuspendBlock implements Function2 {
   public Object value;
   public final byte kind;

   public StateTransition(int arity, Continuation continuation, byte kind) {
      super(arity, continuation);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         RunState runState = (RunState)state;
         // Each call gets its own instance, so calls do not share the stored value.
         return ((StateTransition)this.create((Continuation)continuation, runState)).invokeSuspend(unit);
      default:
         Command command = (Command)state;
         return ((StateTransition)this.create((Continuation)continuation, command)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      StateTransition transition;
      switch(this.kind) {
      case 0:
         transition = new StateTransition(2, continuation, (byte)0);
         transition.value = value;
         break;
      default:
         transition = new StateTransition(2, continuation, (byte)1);
         transition.value = value;
      }

      return transition;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      boolean started = false;
      boolean shutDown = false;
      switch(kind) {
      case 0:
         // A failed incoming result is rethrown before the check is made.
         ResultChecks.throwOnFailure(result);
         RunState current = (RunState)this.value;
         RunState target = RunState.ShutDown;
         if (current == target) {
            shutDown = true;
         }
         return shutDown;
      default:
         ResultChecks.throwOnFailure(result);
         Command command = (Command)this.value;
         // Example: START gives false, and any other command gives true.
         if (command != Command.START) {
            started = true;
         }
         return started;
      }
   }
}
