package unnamed;

/**
 * One suspend lambda serving two predicates picked by kind: 0 tests a RunState for ShutDown, any
 * other kind tests a Command.
 */
public final class StateTransition extends SuspendLambda implements Function2 {
   public Object value;
   public final byte kind;

   public StateTransition(int arity, Continuation continuation, byte kind) {
      super(arity, continuation);
      this.kind = kind;
   }

   @Override
   public final Object transition(Object state, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         RunState runState = (RunState)state;
         return ((StateTransition)this.copyWith((Continuation)continuation, runState)).isComplete(unit);
      default:
         Command command = (Command)state;
         return ((StateTransition)this.copyWith((Continuation)continuation, command)).isComplete(unit);
      }
   }

   @Override
   public final Continuation copyWith(Continuation continuation, Object value) {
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
   public final Object isComplete(Object result) {
      byte kind = this.kind;
      boolean started = false;
      boolean shutDown = false;
      switch(kind) {
      case 0:
         ResultKt.checkResult(result);
         RunState current = (RunState)this.value;
         RunState target = RunState.ShutDown;
         if (current == target) {
            shutDown = true;
         }
         return shutDown;
      default:
         ResultKt.checkResult(result);
         Command command = (Command)this.value;
         // True for every command except START.
         if (command != Command.START) {
            started = true;
         }
         return started;
      }
   }
}
