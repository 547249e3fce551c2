/*
 * Each invocation builds a new Payload, points its screen at one of two singleton screen constants
 * picked by index, hands it to the sink's launch and returns Unit. Indexes 0 and 3 pick
 * ScreenConstantsA; 1, 2, 4 and every other value pick ScreenConstantsB.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.nav.Sink;
import app.payload.Payload;
import app.screens.ScreenConstantsA;
import app.screens.ScreenConstantsB;

public final class ActionLambda implements Function0 {
  public final int index;
  public final Sink payload;

  public ActionLambda(Sink payload, int index) {
    this.index = index;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    Payload request;
    // Example: index 3 sends ScreenConstantsA; index 7 falls to default and sends
    // ScreenConstantsB.
    switch (index) {
      case 0:
        // A fresh Payload per call means each launch gets its own request object.
        request = new Payload();
        request.screen = ScreenConstantsA.INSTANCE;
        payload.launch(request);
        return Unit.INSTANCE;
      case 1:
        request = new Payload();
        request.screen = ScreenConstantsB.INSTANCE;
        payload.launch(request);
        return Unit.INSTANCE;
      case 2:
        request = new Payload();
        request.screen = ScreenConstantsB.INSTANCE;
        payload.launch(request);
        return Unit.INSTANCE;
      case 3:
        request = new Payload();
        request.screen = ScreenConstantsA.INSTANCE;
        payload.launch(request);
        return Unit.INSTANCE;
      case 4:
        request = new Payload();
        request.screen = ScreenConstantsB.INSTANCE;
        payload.launch(request);
        return Unit.INSTANCE;
      default:
        request = new Payload();
        request.screen = ScreenConstantsB.INSTANCE;
        payload.launch(request);
        return Unit.INSTANCE;
    }
  }
}
