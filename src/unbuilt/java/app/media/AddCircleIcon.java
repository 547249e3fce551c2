/*
 * Lazily builds and caches the filled add-circle vector icon, and starts a coroutine from a
 * two-argument function with a receiver and a completion. startCoroutine creates the task,
 * intercepts it and resumes it with Unit. If any of that throws, the completion is first resumed
 * with the failure and the error is then rethrown to the caller.
 */
package app.media;

import app.coroutine.Continuation;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import app.intrinsics.CoroutineIntrinsics;
import d0.StringUtils;
import app.result.FailureBox;
import app.result.ResultCompanion;
import app.result.ResultFactory;
import app.resume.Completion;
import app.screens.ResumeHelper;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class AddCircleIcon {
   /**
    * Cache for getAddCircle; null until the first call builds and stores the vector, and the same
    * instance is returned afterwards.
    */
   public static ImageVector addCircleIcon;

   public static final ImageVector getAddCircle() {
      ImageVector cached = addCircleIcon;
      if (cached != null) {
         return cached;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         kotlin.collections.g0_2 emptyPath = ImageVectorDefaults.emptyPath;
         SolidColor fill = new SolidColor(ColorAlpha.defaultColor);
         // The path calls below run in order on this one object; their order and arguments define
         // the outline.
         io.sentry.j6_2 path = StringUtils.newPath(12.0F, 2.0F);
         path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
         path.q(4.48F, 10.0F, 10.0F, 10.0F);
         path.q(10.0F, -4.48F, 10.0F, -10.0F);
         path.p(17.52F, 2.0F, 12.0F, 2.0F);
         path.g();
         path.o(17.0F, 13.0F);
         path.l(-4.0F);
         path.s(4.0F);
         path.l(-2.0F);
         path.s(-4.0F);
         path.m(7.0F, 13.0F);
         path.s(-2.0F);
         path.l(4.0F);
         path.m(11.0F, 7.0F);
         path.l(2.0F);
         path.s(4.0F);
         path.l(4.0F);
         path.s(2.0F);
         path.g();
         ImageVectorBuilder.addPath(builder, path.a, 0, fill);
         addCircleIcon = builder.build();
         cached = addCircleIcon;
         return cached;
      }
   }

   public static final void startCoroutine(Function2 function, Completion receiver, Completion completion) {
      try {
         Continuation continuation = CoroutineIntrinsics.intercept(CoroutineIntrinsics.createTask(function, receiver, completion));
         ResultCompanion companion = ResultFactory.companion;
         ResumeHelper.resumeCancellable(Unit.INSTANCE, continuation);
      } catch (Throwable error) {
         ResultCompanion failureCompanion = ResultFactory.companion;
         completion.resumeWith(new FailureBox(error));
         throw error;
      }
   }
}
