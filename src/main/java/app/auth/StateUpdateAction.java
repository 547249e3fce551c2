/*
 * No-argument action that changes one piece of VerificationViewModel state, chosen by kind. Kinds
 * 0, 4 and 5 hide the date dialog, the error and the gender dialog. Kinds 1 and 2 set gender to
 * "M" or "F", kind 3 starts a submission, and any other value shows the gender dialog. Each call
 * writes to the model's MutableStateFlow fields and returns Unit.
 */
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

import kotlinx.coroutines.flow.MutableStateFlow;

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
         case 1: {
            MutableStateFlow gender = this.viewModel.gender;
            gender.getClass();
            gender.setValue("M");
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            MutableStateFlow gender = this.viewModel.gender;
            gender.getClass();
            gender.setValue("F");
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            VerificationViewModel viewModel = this.viewModel;
            // Formats as year, month and day joined by dashes. Locale.US keeps the digits ASCII
            // whatever the device locale, and the explicit GregorianCalendar fixes the calendar
            // used for the year.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setCalendar(new GregorianCalendar());
            String date = format.format((Date)viewModel.dateValue.getValue());
            // The error is cleared and loading is set to true before the coroutine is created, so
            // both values are in place when its work begins.
            viewModel.errorMessage.setValue(null);
            MutableStateFlow loading = viewModel.loading;
            Boolean value = Boolean.valueOf(true);
            loading.getClass();
            loading.setValue(value);
            // The coroutine receives the formatted date string, not the Date itself.
            c0_2.u(p0_2.h(viewModel), null, new ViewModelCoroutine(viewModel, date, null, 10), 3);
            result = Unit.INSTANCE;
            break;
         }
         case 4: {
            MutableStateFlow errorVisible = this.viewModel.errorVisible;
            Boolean value = Boolean.valueOf(false);
            errorVisible.getClass();
            errorVisible.setValue(value);
            result = Unit.INSTANCE;
            break;
         }
         case 5: {
            MutableStateFlow genderDialogVisible = this.viewModel.genderDialogVisible;
            Boolean value = Boolean.valueOf(false);
            genderDialogVisible.getClass();
            genderDialogVisible.setValue(value);
            result = Unit.INSTANCE;
            break;
         }
         // Listed before case 0, but switch order does not matter: any kind outside 0 to 5 lands
         // here, and case 0 needs no break because it is last.
         default: {
            MutableStateFlow genderDialogVisible = this.viewModel.genderDialogVisible;
            Boolean value = Boolean.valueOf(true);
            genderDialogVisible.getClass();
            genderDialogVisible.setValue(value);
            result = Unit.INSTANCE;
            break;
         }
         case 0: {
            MutableStateFlow dateDialogVisible = this.viewModel.dateDialogVisible;
            Boolean value = Boolean.valueOf(false);
            dateDialogVisible.getClass();
            dateDialogVisible.setValue(value);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
