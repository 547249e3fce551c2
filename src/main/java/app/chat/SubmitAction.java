package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback with the text; kinds 0 and 1 wrap it as a Photo or a Video first. Built
 * half: the default (the text as it is); kinds 0 and 1 wait in src/unbuilt.
 */
public final class SubmitAction implements Function0 {
    public final String text;
    public final int actionType;
    public final Function1 callback;

 public SubmitAction(String text, int actionType, Function1 callback) {
 this.actionType = actionType;
 this.callback = callback;
 this.text = text;
 }

 @Override
 public final Object invoke() {
 // Any kind other than 0 or 1 passes the raw text string through unchanged, so the callback has to
 // accept a String, a Photo or a Video.
 switch (actionType) {
 default: {
 this.callback.invoke(this.text);
 return Unit.INSTANCE;
 }
 }
 }
}
