/*
 * Checks a permission and then its app op for this process, returning 0 when both allow it, -1
 * when the permission is denied or the uid has no package, and -2 when the app op is not
 * MODE_ALLOWED. The other three methods take slices of a text value relative to its stored range:
 * the range itself, up to count characters after it, or up to count characters before it. The text
 * slices clamp their bounds against int overflow.
 */
package app.media;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.Objects;

public abstract class TextAndPermissionUtils {
    public static int checkPermissionAndOp(Context context, String str) {
        int result;
        String op;
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is PackageManager.PERMISSION_DENIED.
        if (context.checkPermission(str, myPid, myUid) != -1) {
            if ((op = AppOpsManager.permissionToOp(str)) == null) {
                // A permission with no app op attached passes on the permission check alone.
                return 0;
            }
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                // With several packages for the uid, the first is taken.
                packageName = packagesForUid[0];
            }
            int currentUid = android.os.Process.myUid();
            String currentPackageName = context.getPackageName();
            // myUid was read from the same Process.myUid call, so only a package that differs from
            // the context's can take this branch.
            if (currentUid != myUid || !Objects.equals(currentPackageName, packageName)) {
                return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName) != 0 ? -2 : 0;
            }
            if (Build.VERSION.SDK_INT < 29) {
                return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName) != 0 ? -2 : 0;
            }
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
            // A missing AppOpsManager counts as MODE_IGNORED (1), so the result becomes -2.
            int mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
            if (mode == 0) {
                // When the calling uid is allowed, the op is checked again for this process's own
                // uid, and both checks must return 0.
                mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, myUid, d4.a_2.b(context));
            }
            result = mode != 0 ? -2 : 0;
        } else {
            result = -1;
        }
        return result;
    }

    public static final k4.g_2 getSelectedText(p4.w_2 textLayout) {
        k4.g_2 textSelection = textLayout.a;
        long range = textLayout.b;
        return textSelection.subSequence(k4.p0_2.f(range), k4.p0_2.e(range));
    }

    public static final k4.g_2 getTextAfter(p4.w_2 textLayout, int count) {
        k4.g_2 textSelection = textLayout.a;
        k4.g_2 textSelection2 = textLayout.a;
        long range = textLayout.b;
        int end = k4.p0_2.e(range);
        // For example, end 5 with count 3 gives 8, which is then capped at
        // textSelection2.e.length().
        int limit = k4.p0_2.e(range) + count;
        // On int overflow, clamp to the text length.
        if (((count ^ limit) & (end ^ limit)) < 0) {
            limit = textSelection2.e.length();
        }
        return textSelection.subSequence(end, Math.min(limit, textSelection2.e.length()));
    }

    public static final k4.g_2 getTextBefore(p4.w_2 textLayout, int count) {
        k4.g_2 textSelection = textLayout.a;
        long range = textLayout.b;
        int start = k4.p0_2.f(range);
        int limit = start - count;
        // On int overflow, clamp to the start of the text.
        if (((start ^ limit) & (count ^ start)) < 0) {
            limit = 0;
        }
        return textSelection.subSequence(Math.max(0, limit), k4.p0_2.f(range));
    }
}
