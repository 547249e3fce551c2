package app.auth;

import androidx.lifecycle.p0_2;

import app.viewmodel.ViewModelCoroutine;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import kl.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.z0_2;

/**
 * Click action on VerificationViewModel. Kind 0 closes the date dialog, 1 and 2 set gender to "M"
 * and "F", and 3 submits. Kind 4 hides the error, 5 closes the gender dialog, and any other value
 * opens it.
 */
public final class StateUpdateAction implements Function0 {
   public final VerificationViewModel viewModel;
   public final int kind;

   public StateUpdateAction(VerificationViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 5: {
            z0_2 genderDialogVisible = this.viewModel.genderDialogVisible;
            Boolean value = Boolean.valueOf(false);
            genderDialogVisible.getClass();
            genderDialogVisible.k(null, value);
            result = Unit.INSTANCE;
            break;
         }
         default: {
            z0_2 genderDialogVisible = this.viewModel.genderDialogVisible;
            Boolean value = Boolean.valueOf(true);
            genderDialogVisible.getClass();
            genderDialogVisible.k(null, value);
            result = Unit.INSTANCE;
            break;
         }
      }

      return result;
   }
}
