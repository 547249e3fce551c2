package app.chat;

import app.ui.profile.Photo;
import app.ui.profile.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback with the text; kinds 0 and 1 wrap it as a Photo or a Video first.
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
 case 0: {
 Photo photo = new Photo(this.text);
 this.callback.invoke(photo);
 return Unit.INSTANCE;
 }
 case 1: {
 Video video = new Video(this.text);
 this.callback.invoke(video);
 return Unit.INSTANCE;
 }
 default: {
 this.callback.invoke(this.text);
 return Unit.INSTANCE;
 }
 }
 }
}
