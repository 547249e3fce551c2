package app.chat;

import app.ui.profile.Photo;
import app.ui.profile.Video;

// The waiting half of SubmitAction (src/main/java/app/chat/SubmitAction.java): kinds 0 and 1, whose
// Photo and Video are in no built file, in the switch's order.
public final class SubmitAction implements Function0 {
 public final Object invoke() {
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
 }
 }
}
