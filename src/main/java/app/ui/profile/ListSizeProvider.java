/*
 * Lazily supplies a value read from a list, chosen by kind: the list's size, its third element as
 * an Integer, or the classifier of its first element taken as a KType.
 */
package app.ui.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    public final List<Object> list;
    public final int kind;

    public ListSizeProvider(int kind, List<Object> list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        Object num;
        switch (this.kind) {
            case 0:
                // The size is autoboxed to Integer; kinds 0 and 1 behave the same.
                num = this.list.size();
                return num;
            case 1:
                num = this.list.size();
                return num;
            case 2:
                Object obj = this.list.get(2);
                // A list shorter than three throws IndexOutOfBoundsException, a null element
                // throws NullPointerException here, and a non-Integer fails on the cast below.
                obj.getClass();
                num = (Integer) obj;
                return num;
            case 3:
                num = ((kotlin.reflect.KType) this.list.get(0)).getClassifier();
                return num;
            default:
                num = ((kotlin.reflect.KType) this.list.get(0)).getClassifier();
        }
        return num;
    }

}
