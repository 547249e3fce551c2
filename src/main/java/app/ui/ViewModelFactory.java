/*
 * Holds two unrelated helpers. The first is a refresh icon built once from vector path calls and
 * cached statically. The second creates a ViewModel through the class's declared no-argument
 * constructor, turning reflective failures into RuntimeExceptions that name the class; the outer
 * catch passes any throwable on unchanged.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import io.sentry.j6_2;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import kotlin.collections.EmptyList;

public abstract class ViewModelFactory {
    /**
     * Null until getRefreshIcon first stores its result; after that, every call returns the same
     * instance.
     */
    public static ImageVector cachedRefreshIcon = null;

    public static final ImageVector getRefreshIcon() {
        ImageVector imageVector = cachedRefreshIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        EmptyList emptyPath = ImageVectorDefaults.emptyPath;
        SolidColor solidColor = new SolidColor(ColorAlpha.defaultColor);
        j6_2 path = StringUtils.startPath(17.65f, 6.35f);
        path.h(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
        path.i(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
        path.q(3.57f, 8.0f, 7.99f, 8.0f);
        path.i(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
        path.l(-2.08f);
        path.i(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
        path.i(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        path.q(2.69f, -6.0f, 6.0f, -6.0f);
        path.i(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        path.m(13.0f, 11.0f);
        path.l(7.0f);
        path.r(4.0f);
        path.n(-2.35f, 2.35f);
        path.g();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.a, 0, solidColor);
        ImageVector icon = imageVectorBuilder.build();
        cachedRefreshIcon = icon;
        return icon;
    }

    public static ViewModel createViewModel(Class cls) {
        try {
            Constructor declaredConstructor;
            try {
                // Only a constructor with no parameters is looked up. A class with only
                // parameterized constructors ends here in a RuntimeException whose cause is the
                // NoSuchMethodException.
                declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                throwRuntimeWithMessage(e, cls, "Cannot create an instance of ");
                // Not reached, since the helper always throws; the return only satisfies the
                // compiler.
                return null;
            }
            // A non-public constructor is refused with no cause attached. For a class app.Foo, the
            // message reads "Cannot create an instance of class app.Foo".
            if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + cls);
            }
            try {
                // An exception thrown by the constructor body arrives as
                // InvocationTargetException, which no inner catch takes, so the outer catch
                // rethrows it as is.
                Object newInstance = declaredConstructor.newInstance(new Object[0]);
                newInstance.getClass();
                // If cls is not a ViewModel, the cast throws ClassCastException, which is also
                // rethrown unchanged.
                return (ViewModel) newInstance;
            } catch (InstantiationException e) {
                throwRuntimeWithMessage(e, cls, "Cannot create an instance of ");
                return null;
            } catch (IllegalAccessException e) {
                throwRuntimeWithMessage(e, cls, "Cannot create an instance of ");
                return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // The helper the first commit names as MiscHelper.throwRuntimeWithMessage (in no file): the message and the class
    // name, with the reflective failure as the cause.
    private static void throwRuntimeWithMessage(Exception cause, Class cls, String message) {
        // Never returns normally, which is why each caller's following return null is never
        // reached.
        throw new RuntimeException(message + cls, cause);
    }

    // Rethrows any throwable (also checked ones from the constructor) without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and cannot fail. The RuntimeException return type
        // only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
