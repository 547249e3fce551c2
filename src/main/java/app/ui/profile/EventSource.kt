package app.ui.profile

/**
 * An item the full-screen media viewer shows (Photo, Video and GifSource): the type the gallery's
 * callers name. Written from its subclasses, as no file holds it; the viewer shows an item by its url
 * (MainViewModel.openGallery).
 */
abstract class EventSource
